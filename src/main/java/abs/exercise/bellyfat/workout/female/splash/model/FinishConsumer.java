/*
 * Calls finishSplash on its callback only when the received value is the Integer 0 and a callback
 * exists.
 */
package abs.exercise.bellyfat.workout.female.splash.model;

import abs.exercise.bellyfat.workout.female.splash.contract.SplashContract;

final class FinishConsumer implements io.reactivex.functions.Consumer {

    private final SplashContract.SplashCallback callback;

    FinishConsumer(SplashContract.SplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object value) {
        // The cast comes first, so a non-Integer value throws ClassCastException.
        if (((Integer) value).intValue() == 0 && callback != null) {
            callback.finishSplash();
        }
    }
}
