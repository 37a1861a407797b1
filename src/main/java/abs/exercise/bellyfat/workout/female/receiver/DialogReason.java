/*
 * Mutable holder for why system dialogs closed, passed to observers.
 */
package abs.exercise.bellyfat.workout.female.receiver;

public final class DialogReason {

    public boolean homeKey;
    public boolean recentApps;

}
