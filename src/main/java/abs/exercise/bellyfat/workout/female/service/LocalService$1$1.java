package abs.exercise.bellyfat.workout.female.service;

import java.util.Comparator;
import java.util.Map;

// Orders map entries by their count, highest first.
final class LocalService$1$1 implements Comparator {
    final LocalService$1 this$1;

    LocalService$1$1(LocalService$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Map.Entry entry = (Map.Entry) obj;
        return ((Integer) ((Map.Entry) obj2).getValue()).intValue() - ((Integer) entry.getValue()).intValue();
    }
}
