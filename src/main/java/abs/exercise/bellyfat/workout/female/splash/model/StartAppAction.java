/*
 * Records the app start time and clears the notify-sent flag in preferences, then completes the
 * Flowable without emitting any item. One shared instance is exposed as startAction.
 */
package abs.exercise.bellyfat.workout.female.splash.model;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import abs.exercise.bellyfat.workout.female.helper.PrefsManager;

final class StartAppAction implements FlowableOnSubscribe {

    static final FlowableOnSubscribe startAction = new StartAppAction();

    private StartAppAction() {}

    @Override
    public void subscribe(FlowableEmitter e) {
        // Runs again on every subscription, overwriting the previously stored start time.
        PrefsManager.getInstance().putLong("KEY_START_APP_TIME", System.currentTimeMillis());
        PrefsManager.getInstance().putBoolean("KEY_IS_SEND_NOTIFY_TIME", false);
        e.onComplete();
    }
}
