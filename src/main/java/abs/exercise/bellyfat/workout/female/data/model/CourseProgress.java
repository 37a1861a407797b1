/*
 * Mutable progress record for one SportsCourse, with a status code, step and count counters, and
 * finished and paused flags. The STATE_ codes are status values 0, 1 and 2.
 */
package abs.exercise.bellyfat.workout.female.data.model;

public final class CourseProgress {
    public int status;
    public boolean finished;
    public int currentStep;
    public int totalCount;
    public int completedCount;
    public SportsCourse course;
    public boolean paused;

    public static int STATE_IDLE = 0;
    public static int STATE_RUNNING = 1;
    public static int STATE_DONE = 2;
}
