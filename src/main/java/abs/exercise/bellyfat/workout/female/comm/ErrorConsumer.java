package abs.exercise.bellyfat.workout.female.comm;

import abs.exercise.bellyfat.workout.female.helper.DebugLog;

import io.reactivex.functions.Consumer;

/**
 * onError consumer of a subscription; logs the error so that it does not reach the global handler.
 */
public class ErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        DebugLog.logThrowable(throwable);
    }
}
