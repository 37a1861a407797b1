package abs.exercise.bellyfat.workout.female.splash.model;

import abs.exercise.bellyfat.workout.female.data.repository.ReminderDetailRepository;
import abs.exercise.bellyfat.workout.female.helper.CloseUtils;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.splash.contract.SplashContract;

/**
 * Description:闪屏页业务实现类
 */
public final class SplashModelImpl implements SplashContract.SplashModel {

    /**
     * 启动任务的订阅
     */
    private io.reactivex.disposables.Disposable bufferDisposable;
    private io.reactivex.disposables.Disposable initDisposable;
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
            initDisposable = DateHelper.countdown(6).subscribe(new InitConsumer(callback));
        } else {
            initDisposable = DateHelper.countdown(6).subscribe(new CompleteConsumer(callback));
        }
        if (callback != null) {
            callback.onSplashStart();
        }
    }

    @Override
    public void onCreate() {
        bufferDisposable = io.reactivex.Flowable.create(StartAppAction.startAction, io.reactivex.BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe();
    }

    @Override
    public void onDestroy() {
        dispose();
    }

    @Override
    public void restartCountdown(SplashContract.SplashCallback callback) {
        CloseUtils.closeIfOpen(initDisposable);
        if (!initialized) {
            initDisposable = DateHelper.countdown(3).subscribe(new LoadConsumer(callback));
        } else {
            initDisposable = DateHelper.countdown(3).subscribe(new FinishConsumer(callback));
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
