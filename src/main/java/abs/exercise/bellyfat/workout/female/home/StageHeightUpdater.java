/*
 * Copies the measured height of stage_list inside the activity's firstStageView into
 * stageListHeight; measured height is 0 before a measure pass, so run it after layout.
 */
package abs.exercise.bellyfat.workout.female.home;

import abs.exercise.bellyfat.workout.female.R;

final class StageHeightUpdater implements Runnable {

    private final HomeActivity activity;

    StageHeightUpdater(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.stageListHeight = activity.firstStageView.findViewById(R.id.stage_list).getMeasuredHeight();
    }
}
