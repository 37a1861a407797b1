/*
 * Groups course progress entries under a numeric group id, with a sort order number.
 */
package abs.exercise.bellyfat.workout.female.data.model;

import java.util.ArrayList;
import java.util.List;

public final class AppGroup {
    public List<CourseProgress> apps = new ArrayList<>();
    public int groupId;
    public int sortOrder;
}
