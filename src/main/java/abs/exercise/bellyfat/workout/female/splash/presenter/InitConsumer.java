package abs.exercise.bellyfat.workout.female.splash.presenter;

import abs.exercise.bellyfat.workout.female.data.repository.ReminderDetailRepository;
import abs.exercise.bellyfat.workout.female.splash.contract.SplashContract;

final class InitConsumer implements io.reactivex.functions.Consumer {

    private final SplashContract.SplashCallback callback;
    private final SplashPresenterImpl presenter;

    InitConsumer(SplashPresenterImpl presenter, SplashContract.SplashCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void accept(Object value) {
        SplashContract.SplashCallback callback = this.callback;
        if (((Integer) value).intValue() == 0 && callback != null) {
            callback.prepareGuide();
            callback.showReminderDetails(ReminderDetailRepository.loadAll());
        }
    }
}
