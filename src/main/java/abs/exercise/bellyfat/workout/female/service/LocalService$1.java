package abs.exercise.bellyfat.workout.female.service;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import abs.exercise.bellyfat.workout.female.data.model.DayRecord;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;
import abs.exercise.bellyfat.workout.female.data.model.WorkoutTime;
import abs.exercise.bellyfat.workout.female.data.repository.DayRecordRepository;
import abs.exercise.bellyfat.workout.female.data.repository.FitnessUserRepository;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

// Finds the hour trained most often over the last 15 days and stores it on the user.
final class LocalService$1 implements FlowableOnSubscribe<String> {
    final LocalService this$0;

    LocalService$1(LocalService this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void subscribe(FlowableEmitter<String> emitter) throws Exception {
        Date startOfToday = DateHelper.startOfToday();
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(DateHelper.startOfToday().getTime() - 1296000000);
        List loadBetween = DayRecordRepository.loadBetween(instance.getTime(), startOfToday);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < loadBetween.size(); i++) {
            arrayList.addAll(((DayRecord) loadBetween.get(i)).getHourList());
        }
        Map hashMap = new HashMap();
        for (WorkoutTime workoutTime : (List<WorkoutTime>) arrayList) {
            Integer num = (Integer) hashMap.get(workoutTime);
            hashMap.put(workoutTime, Integer.valueOf(num == null ? 1 : num.intValue() + 1));
        }
        Comparator comparator = new LocalService$1$1(this);
        List arrayList2 = new ArrayList(hashMap.entrySet());
        Collections.sort(arrayList2, comparator);
        if (arrayList2.size() > 0) {
            DebugLog.logPairTagged("LocalService", "calculateCommonTime:" + ((WorkoutTime) ((Entry) arrayList2.get(0)).getKey()).getHour());
            FitnessUser byDeviceId = FitnessUserRepository.findByDeviceId(this.this$0.reminderTimeZone);
            byDeviceId.setHour(((WorkoutTime) ((Entry) arrayList2.get(0)).getKey()).getHour());
            FitnessUserRepository.save(byDeviceId);
        } else {
            DebugLog.logPairTagged("LocalService", "calculateCommonTime no list:");
        }
        emitter.onComplete();
    }
}
