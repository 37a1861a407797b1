/*
 * Keeps one shared course reference and action list behind a lazily created singleton; setActions
 * and clearActions change the list's contents in place, so the list object read from actions stays
 * the same.
 */
package abs.exercise.bellyfat.workout.female.training.util;

import abs.exercise.bellyfat.workout.female.data.model.SportsAction;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;

import java.util.ArrayList;

public class ActionCache {

    private static ActionCache instance;

    public static ActionCache getInstance() {
        if (instance == null) {
            synchronized (ActionCache.class) {
                if (instance == null) {
                    instance = new ActionCache();
                }
            }
        }
        return instance;
    }

    public SportsCourse course;
    public ArrayList<SportsAction> actions = new ArrayList<>();

    /**
     * A null argument leaves the current actions untouched; otherwise the old contents are dropped
     * before the new ones are copied in.
     */
    public final void setActions(ArrayList<SportsAction> actions) {
        if (actions != null) {
            this.actions.clear();
            this.actions.addAll(actions);
        }
    }

    public final void clearActions() {
        if (actions != null) {
            actions.clear();
        }
    }

}
