package abs.exercise.bellyfat.workout.female.util;

public final class IconPaths {

    /** Asset path of a course or action picture named in the sports database. */
    public static String resolveIconPath(String imagePath) {
        return "images/" + imagePath;
    }
}
