/*
 * Looks up an exercise action's name or description by index from string-array resources, through
 * the application singleton's Resources. Both methods return an empty string when the lookup
 * throws, for example for an index outside the array.
 */
package abs.exercise.bellyfat.workout.female.data.repository;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;

public final class ActionTextProvider {

    public static String getActionName(int gifId) {
        String name = "";
        try {
            name = FitApplication.getInstance().getResources()
                    .getStringArray(R.array.abs_action_name)[gifId];
        } catch (Exception e) {

        }
        return name;
    }

    public static String getActionDescription(int gifId) {
        String description = "";
        try {
            description = FitApplication.getInstance().getResources()
                    .getStringArray(R.array.abs_action_description)[gifId];
        } catch (Exception e) {

        }
        return description;
    }
}
