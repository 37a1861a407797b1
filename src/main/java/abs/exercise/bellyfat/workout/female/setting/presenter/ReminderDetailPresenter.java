/*
 * Passes a reminder's weekday details between the detail screen and ReminderDetailModel.
 * loadDetails builds seven default rows for a reminder that is not yet stored, which a negative id
 * marks, and otherwise loads the stored rows. The remaining methods pass inserts and updates
 * straight to the model.
 */
package abs.exercise.bellyfat.workout.female.setting.presenter;

import abs.exercise.bellyfat.workout.female.comm.BasePresenterImpl;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.model.ReminderClass;
import abs.exercise.bellyfat.workout.female.data.model.ReminderDetail;
import abs.exercise.bellyfat.workout.female.setting.contract.ReminderDetailContract;
import abs.exercise.bellyfat.workout.female.setting.model.ReminderDetailModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ReminderDetailPresenter extends BasePresenterImpl implements ReminderDetailContract.Controller {


    public ReminderDetailPresenter() {
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public MvpContract.MvpModel createModel() {
        return new ReminderDetailModel();
    }

    @Override
    public void loadDetails(long reminderId) {
        // A negative id stands for a reminder with nothing saved yet, so the defaults are built
        // here instead of read from storage.
        if (reminderId < 0) {
            List<ReminderDetail> details = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            // Every default row takes the current hour and minute. At 7:30, for example, all seven
            // rows are 7:30 and checked.
            int h = calendar.get(Calendar.HOUR_OF_DAY);
            int m = calendar.get(Calendar.MINUTE);

            // Weekdays are numbered 0 to 6, with one row for each.
            for (int i = 0; i < 7; i++) {
                ReminderDetail reminderDetail = new ReminderDetail();
                reminderDetail.setWeekday(i);
                reminderDetail.setIsChecked(true);
                reminderDetail.setHour(h);
                reminderDetail.setMinute(m);
                details.add(reminderDetail);
            }
            ((ReminderDetailContract.View) getView()).showDetails(details);
        } else{
            // An id of 0 or above reads the detail rows stored under that reminder id.
            List<ReminderDetail>details = ((ReminderDetailContract.Model) model).getDetails(reminderId);
            ((ReminderDetailContract.View) getView()).showDetails(details);
        }

    }

    @Override
    public long insert(ReminderClass reminderClass) {
        return ((ReminderDetailContract.Model) model).insert(reminderClass);
    }

    @Override
    public void save(ReminderClass reminderClass) {
        ((ReminderDetailContract.Model) model).save(reminderClass);
    }

    @Override
    public void updateDetails(List<ReminderDetail> details) {
        ((ReminderDetailContract.Model) model).updateDetails( details);
    }

    /**
     * saveDetails inserts new rows, while updateDetails rewrites rows that already exist. Which
     * one to call depends on whether the rows are already stored.
     */
    @Override
    public void saveDetails(List<ReminderDetail> details) {
        ((ReminderDetailContract.Model) model).saveDetails( details);
    }

}
