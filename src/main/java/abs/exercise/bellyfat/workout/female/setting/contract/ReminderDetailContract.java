package abs.exercise.bellyfat.workout.female.setting.contract;

import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.model.ReminderClass;
import abs.exercise.bellyfat.workout.female.data.model.ReminderDetail;

import java.util.List;

/**
 * MVP contract for editing one reminder's details. The controller loads the details for a reminder
 * id into the view's showDetails, and saves, inserts or updates the ReminderClass and its
 * ReminderDetail list. Each controller method mirrors a model method of the same signature.
 */
public interface ReminderDetailContract {
    interface View extends MvpContract.BaseView {
        void showDetails(List<ReminderDetail> reminderDetails);
    }

    interface Controller extends MvpContract.MvpPresenter<View> {
        void loadDetails(long id);

        void save(ReminderClass reminderClass);

        void updateDetails(List<ReminderDetail> reminderDetails);

        /**
         * Returns a long, the same type loadDetails and getDetails take as an id.
         */
        long insert(ReminderClass reminderClass);

        void saveDetails(List<ReminderDetail> reminderDetails);
    }

    interface Model extends MvpContract.MvpModel {

        List<ReminderDetail> getDetails(long id);

        void save(ReminderClass reminderClass);

        void updateDetails(List<ReminderDetail> reminderDetails);

        long insert(ReminderClass reminderClass);

        void saveDetails(List<ReminderDetail> reminderDetails);
    }
}
