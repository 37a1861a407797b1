package abs.exercise.bellyfat.workout.female.setting.contract;

import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.model.ReminderClass;

import java.util.List;

public interface ReminderContract {
    interface View2 extends MvpContract.BaseView {

        void showReminders(List<ReminderClass> reminders);

        void showError();
    }

    interface Controller extends MvpContract.MvpPresenter<View2> {

        void showReminders(List<ReminderClass> reminders);

        void load();

        void addReminder();

        void save();

        void cancel();

        void refresh();
    }

    interface Model extends MvpContract.MvpModel {
        void attachView(View2 view2);

        void setReminderEnabled(Long id, boolean enabled);

        void showReminders(List<ReminderClass> reminders);

        List<ReminderClass> getReminders();
    }
}
