package abs.exercise.bellyfat.workout.female.comm;

/**
 * onError consumer of a network request, handed on to {@link #onError(Throwable)}.
 */
public class ErrorObserver extends ErrorConsumer {

    @Override
    public final void accept(Throwable throwable) {
        onError(throwable);
    }

    public void onError(Throwable throwable) {
        super.accept(throwable);
    }
}
