package abs.exercise.bellyfat.workout.female.comm;

import abs.exercise.bellyfat.workout.female.helper.DebugLog;

import io.reactivex.functions.Consumer;

/**
 * onNext consumer of a subscription; logs what it receives.
 */
public class SuccessConsumer<T> implements Consumer<T> {

    @Override
    public void accept(T t) throws Exception {
        DebugLog.logObject(t);
    }
}
