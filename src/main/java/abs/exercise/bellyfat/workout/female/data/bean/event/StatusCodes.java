/*
 * Holds a public int status, with static int codes 0, 1 and 2 shared by every instance.
 */
package abs.exercise.bellyfat.workout.female.data.bean.event;

public final class StatusCodes {

    public static int STATUS_PENDING = 0;

    public static int STATUS_ACTIVE = 1;

    public static int STATUS_DONE = 2;

    public int status;
}
