/*
 * On the Integer 0 with a non-null callback, prepares the guide on the view and then passes it all
 * reminder details read from the repository.
 */
package abs.exercise.bellyfat.workout.female.splash.model;

import abs.exercise.bellyfat.workout.female.data.repository.ReminderDetailRepository;
import abs.exercise.bellyfat.workout.female.splash.contract.SplashContract;

final class LoadConsumer implements io.reactivex.functions.Consumer {

    private final SplashContract.SplashCallback callback;

    LoadConsumer(SplashContract.SplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object value) {
        if (((Integer) value).intValue() == 0 && callback != null) {
            // The view is prepared before it receives data. Any other Integer is ignored, and a
            // non-Integer value fails the cast.
            callback.prepareGuide();
            callback.showReminderDetails(ReminderDetailRepository.loadAll());
        }
    }
}
