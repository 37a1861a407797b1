package abs.exercise.bellyfat.workout.female.splash.presenter;

import a.b.e_2;
import a.b.f_2;

import abs.exercise.bellyfat.workout.female.helper.PrefsManager;

final class StartAppAction implements f_2 {

    static final f_2 startAction = new StartAppAction();

    private StartAppAction() {}

    @Override
    public void a(e_2 e) {
        PrefsManager.getInstance().putLong("KEY_START_APP_TIME", System.currentTimeMillis());
        PrefsManager.getInstance().putBoolean("KEY_IS_SEND_NOTIFY_TIME", false);
        e.s_();
    }
}
