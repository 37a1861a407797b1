/*
 * Converts dp to pixels using the display density, read once from the application's resources and
 * cached, and formats string resources.
 */
package abs.exercise.bellyfat.workout.female.helper;

import abs.exercise.bellyfat.workout.female.FitApplication;

public final class DisplayUtils {
    public static int screenWidth;
    private static float density = 0.0f;

    public static float getDensity() {
        if (density <= 0.0f) {
            density = FitApplication.getInstance().getResources().getDisplayMetrics().density;
        }
        return density;
    }

    public static int dpToPx(float dp) {
        // Rounds rather than truncates: at density 1.5, 3 dp gives 4.5 and becomes 5.
        return Math.round(getDensity() * dp);
    }

    public static String getString(int id, Object... args) {
        return FitApplication.getInstance().getResources().getString(id, args);
    }
}
