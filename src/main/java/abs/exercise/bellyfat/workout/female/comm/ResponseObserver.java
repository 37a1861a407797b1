package abs.exercise.bellyfat.workout.female.comm;

/**
 * onNext consumer of a network response, handed on to {@link #onNext(Object)}.
 */
public class ResponseObserver extends SuccessConsumer<Object> {

    @Override
    public final void accept(Object o) throws Exception {
        onNext(o);
    }

    public void onNext(Object o) throws Exception {
        super.accept(o);
    }
}
