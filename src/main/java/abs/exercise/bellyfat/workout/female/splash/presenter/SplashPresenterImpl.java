package abs.exercise.bellyfat.workout.female.splash.presenter;

import abs.exercise.bellyfat.workout.female.data.repository.ReminderDetailRepository;
import abs.exercise.bellyfat.workout.female.helper.CloseUtils;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.splash.contract.SplashContract;

/**
 * Description:闪屏页业务实现类
 */
public final class SplashPresenterImpl implements SplashContract.SplashPresenter {

    /**
     * 启动任务的订阅
     */
    private a.b.b.b_2 bufferDisposable;
    private a.b.b.b_2 initDisposable;
    /**
     * 是否初始化过
     */
    private boolean initialized;

    @Override
    public void startSplash(SplashContract.SplashCallback callback) {
        initialized = PrefsManager.getInstance().getBoolean("KEY_IS_SETTING_APP_INIT_DATA", false);
        if (!initialized) {
            if (PrefsManager.getInstance().getLong("KEY_FIRST_START_APP_LONG_TIME", -1L) < 0L) {
                PrefsManager.getInstance().putLong("KEY_FIRST_START_APP_LONG_TIME", System.currentTimeMillis());
            }
            initDisposable = DateHelper.countdown(6).a(new InitConsumer(this, callback));
        } else {
            initDisposable = DateHelper.countdown(6).a(new CompleteConsumer(callback));
        }
        if (callback != null) {
            callback.onSplashStart();
        }
    }

    @Override
    public void onCreate() {
        bufferDisposable = a.b.d_2.a(StartAppAction.startAction, a.b.a_2.BUFFER)
                .b(a.b.g.a_2.b())
                .a(a.b.a.b.a_2.a())
                .b();
    }

    @Override
    public void onDestroy() {
        dispose();
    }

    @Override
    public void restartCountdown(SplashContract.SplashCallback callback) {
        CloseUtils.closeIfOpen(initDisposable);
        if (!initialized) {
            initDisposable = DateHelper.countdown(3).a(new LoadConsumer(this, callback));
        } else {
            initDisposable = DateHelper.countdown(3).a(new FinishConsumer(callback));
        }
    }

    @Override
    public void dispose() {
        CloseUtils.closeIfOpen(initDisposable);
        CloseUtils.closeIfOpen(bufferDisposable);
    }

    @Override
    public void resume(SplashContract.SplashCallback callback) {
        if (initialized) {
            callback.finishSplash();
        }
    }

    @Override
    public void pause() {
        CloseUtils.closeIfOpen(initDisposable);
    }

    @Override
    public void loadGuide(SplashContract.SplashCallback callback) {
        if (!initialized) {
            callback.prepareGuide();
            callback.showReminderDetails(ReminderDetailRepository.loadAll());
        }
    }

    @Override
    public void loadGuideOrFinish(SplashContract.SplashCallback callback) {
        if (!initialized) {
            callback.prepareGuide();
            callback.showReminderDetails(ReminderDetailRepository.loadAll());
        } else {
            callback.finishSplash();
        }
    }
}
