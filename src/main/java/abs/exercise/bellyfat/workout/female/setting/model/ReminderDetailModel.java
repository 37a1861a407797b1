/*
 * Stores reminders and their weekday detail rows by passing each call to the static
 * ReminderClassRepository and ReminderDetailRepository. It holds no state, so start() and stop()
 * do nothing.
 */
package abs.exercise.bellyfat.workout.female.setting.model;

import abs.exercise.bellyfat.workout.female.data.repository.ReminderClassRepository;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderDetailRepository;
import abs.exercise.bellyfat.workout.female.data.model.ReminderClass;
import abs.exercise.bellyfat.workout.female.data.model.ReminderDetail;
import abs.exercise.bellyfat.workout.female.setting.contract.ReminderDetailContract;

import java.util.List;

public final class ReminderDetailModel implements ReminderDetailContract.Model {


    public ReminderDetailModel() {

    }

    @Override
    public void start() {

    }

    @Override
    public long insert(ReminderClass reminderClass) {
        // Returns whatever the DAO insert gives back, and the presenter hands it on unchanged.
        return ReminderClassRepository.getDao().insert(reminderClass);
    }

    @Override
    public void save(ReminderClass reminderClass) {
        ReminderClassRepository.getDao().update(reminderClass);
    }

    @Override
    public List<ReminderDetail>getDetails(long reminderId) {
        return ReminderDetailRepository.loadByReminderId(reminderId);
    }

    @Override
    public void updateDetails(List<ReminderDetail> details) {
        // Updates rows one at a time, so each element is expected to exist in storage already; an
        // empty list writes nothing.
        for (int i = 0; i < details.size(); i++) {
            ReminderDetailRepository.getDao().update(details.get(i));
        }
    }

    @Override
    public void saveDetails(List<ReminderDetail> reminderDetails) {
        // Uses the repository's insert rather than the DAO, one call per element, for detail rows
        // not yet stored.
        for (int i = 0; i < reminderDetails.size(); i++) {
            ReminderDetailRepository.insert(reminderDetails.get(i));
        }
    }

    @Override
    public void stop() {

    }
}
