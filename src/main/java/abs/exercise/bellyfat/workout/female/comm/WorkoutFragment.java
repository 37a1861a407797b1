package abs.exercise.bellyfat.workout.female.comm;

import abs.exercise.bellyfat.workout.female.data.model.SportsAction;
import abs.exercise.bellyfat.workout.female.training.navigation.FragmentSwitcher;
import abs.exercise.bellyfat.workout.female.training.util.ActionCache;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;

/**
 * Base fragment of the workout screens: the actions of the workout, the host's fragment switcher
 * and the workout hooks.
 */
public abstract class WorkoutFragment extends MvpFragment {

    protected ArrayList<SportsAction> actionList;
    protected FragmentSwitcher navigator;
    private long lastClickTime;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        navigator = (FragmentSwitcher) context;
    }

    @Override
    protected void initData() {
        loadActions();
    }

    @Override
    protected void initViews() {
        initWidgets();
        startRest();
        updateView();
        initWorkoutView();
    }

    /** Takes the actions of the running workout. */
    protected void loadActions() {
        actionList = ActionCache.getInstance().actions;
    }

    protected void initWidgets() {
    }

    protected void startRest() {
    }

    protected void updateView() {
    }

    protected void initWorkoutView() {
    }

    /**
     * The presenters of the workout screens stop their timers in start(): they are not started
     * with the view.
     */
    @Override
    protected void startPresenter() {
    }

    @Override
    public void onResume() {
        super.onResume();
        onSafeResume();
    }

    protected void onSafeResume() {
    }

    protected boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < 500L) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
