/*
 * A lazily created singleton carries the running session's mutable fields: course, current and
 * next action, record, counters and per-action progress values, which callers read and write
 * directly. getFragmentClass maps a component type to a Fragment class and stores that type in
 * fragmentType. reset returns every field to its starting value.
 */
package abs.exercise.bellyfat.workout.female.training.util;

import abs.exercise.bellyfat.workout.female.comm.MvpFragment;
import abs.exercise.bellyfat.workout.female.data.model.CourseRecord;
import abs.exercise.bellyfat.workout.female.data.model.SportsAction;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;
import abs.exercise.bellyfat.workout.female.training.fragment.ActionCompleteFragment;
import abs.exercise.bellyfat.workout.female.training.fragment.ActionDetailsFragment;
import abs.exercise.bellyfat.workout.female.training.fragment.ActionPauseFragment;
import abs.exercise.bellyfat.workout.female.training.fragment.ActionReadyFragment;
import abs.exercise.bellyfat.workout.female.training.fragment.ActionRestFragment;

import java.util.ArrayList;

/**
 * Holds the training session's live state and maps a component type to the
 * Fragment class that shows it.
 */
public class TrainingState {

    private static TrainingState instance;

    public static TrainingState getInstance() {
        if (instance == null) {
            synchronized (TrainingState.class) {
                if (instance == null) {
                    instance = new TrainingState();
                }
            }
        }
        return instance;
    }

    public SportsCourse course;
    public SportsAction currentAction;
    public SportsAction nextAction;
    public CourseRecord courseRecord;

    /**
     * Cleared in place by reset rather than reallocated, so a reference handed out elsewhere, such
     * as the ProgressLine values, keeps pointing at the live list.
     */
    public ArrayList<Float> progressValues = new ArrayList<>();

    public int elapsedSeconds = 0;
    public int fragmentType;

    public int courseTime = 0;
    /**
     * kcal and sets start at 1 rather than 0, and reset restores 1.
     */
    public int kcal = 1;

    public int actionCount = 0;
    public int restTime = 0;
    public int calories = 0;

    public int sets = 1;
    public int count = 0;
    public int stage = 0;
    public int continuousDays = 0;

    public boolean weekGoalReached = false;

    /**
     * Records which Fragment type is about to be shown and returns the Fragment
     * class for that type, or null for an unknown type.
     */
    public final Class<? extends MvpFragment> getFragmentClass(int component) {
        Class<? extends MvpFragment> fragmentClass = null;
        // Stored even when the type is unknown and null is returned.
        fragmentType = component;
        switch (component) {
            // Types 1 to 3 all map to the same ready Fragment.
            case 1:
            case 2:
            case 3:
                fragmentClass = ActionReadyFragment.class;
                break;
            case 4:
                fragmentClass = ActionRestFragment.class;
                break;
            case 5:
                fragmentClass = ActionPauseFragment.class;
                break;
            case 6:
                fragmentClass = ActionCompleteFragment.class;
                break;
            case 7:
                fragmentClass = ActionDetailsFragment.class;
                break;
        }
        return fragmentClass;
    }

    /**
     * Restores the same values as the field initializers; a new field must be added here too, or
     * its value would carry into the next session.
     */
    public final void reset() {
        elapsedSeconds = 0;
        courseTime = 0;
        fragmentType = 0;
        kcal = 1;
        actionCount = 0;
        restTime = 0;
        calories = 0;
        sets = 1;
        count = 0;
        stage = 0;
        continuousDays = 0;
        weekGoalReached = false;
        nextAction = null;
        currentAction = null;
        courseRecord = null;
        course = null;
        progressValues.clear();
    }
}
