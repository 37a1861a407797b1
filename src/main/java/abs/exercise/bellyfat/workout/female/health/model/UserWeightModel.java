/*
 * Reads this device's user and saves profile edits on the caller's thread. Each save also copies
 * the user's weight into today's daily weight record, updating the record if one exists and
 * inserting one if not. In both cases it then posts "UPDATE_WEIGHT_DIALOG" on the app's event bus,
 * which DayWeightPresenter uses to reload the weight list.
 */
package abs.exercise.bellyfat.workout.female.health.model;

import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.repository.DayWeightRepository;
import abs.exercise.bellyfat.workout.female.data.repository.FitnessUserRepository;
import abs.exercise.bellyfat.workout.female.data.model.DayWeight;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;
import abs.exercise.bellyfat.workout.female.health.contract.UserContract;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.helper.DeviceInfo;

import android.content.Context;
import android.text.TextUtils;

import java.util.Date;
import java.util.List;

public final class UserWeightModel implements UserContract.UserModel {

    @Override
    public FitnessUser loadUser(Context context) {
        return FitnessUserRepository.findByDeviceId(DeviceInfo.getHashedAndroidId(context));
    }

    @Override
    public void saveUser(FitnessUser user) {
        // The user is saved before any weight handling, so the profile is already stored even if
        // the weight parsing below throws.
        FitnessUserRepository.save(user);
        // A record counts as today's when DateHelper.formatDate gives the same string for its date
        // as for now.
        String today = DateHelper.formatDate(new Date());
        List<DayWeight> dayWeights = DayWeightRepository.loadAll();
        for (int i = 0; i < dayWeights.size(); i++) {
            DayWeight dayWeight = dayWeights.get(i);
            String date = DateHelper.formatDate(dayWeight.getDate());
            if (TextUtils.equals(date, today)) {
                // getWeight is a String. Float.parseFloat throws NumberFormatException for
                // non-numeric text and NullPointerException for null.
                dayWeight.setWeight(Float.parseFloat(user.getWeight()));
                DayWeightRepository.save(dayWeight);

                EventBus.post("UPDATE_WEIGHT_DIALOG");
                // Only the first matching record is updated; any later record with the same
                // formatted date is left alone.
                return;
            }
        }
        // no entry for today yet: add one dated at the start of today
        Date date = new Date(DateHelper.parseDateToMillis(today));
        DayWeight dayWeight = new DayWeight();
        dayWeight.setWeight(Float.parseFloat(user.getWeight()));
        dayWeight.setDate(date);
        // dateTime holds the same milliseconds as date, so both fields agree for new records.
        dayWeight.setDateTime(date.getTime());
        DayWeightRepository.insert(dayWeight);

        // The same key is posted on the update path and the insert path, so listeners reload
        // whichever branch ran.
        EventBus.post("UPDATE_WEIGHT_DIALOG");
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

}
