/*
 * Presenter that, when started, shows the week plan its model holds, and passes range changes to
 * the model so that it reloads.
 */
package abs.exercise.bellyfat.workout.female.training.presenter;

import abs.exercise.bellyfat.workout.female.comm.BasePresenterImpl;
import abs.exercise.bellyfat.workout.female.comm.MvpContract.MvpModel;
import abs.exercise.bellyfat.workout.female.training.contract.WeekPlanContract;

public final class WeekPlanPresenterImpl
    extends BasePresenterImpl
    implements WeekPlanContract.WeekPlanPresenter {

  @Override public final void onStart() {
    super.onStart();
    // The inherited model field is cast with no null check, so it must already be set when onStart
    // runs.
    WeekPlanContract.WeekPlanModel model = (WeekPlanContract.WeekPlanModel) this.model;
    ((WeekPlanContract.WeekPlanView) getView()).showWeekPlan(model.getWeekPlan());
  }

  /**
   * Only asks the model to reload; the view is not updated here.
   */
  @Override public final void updateRange(int start, int end) {
    ((WeekPlanContract.WeekPlanModel) model).loadWeekPlan(start, end);
  }

  @Override public final MvpModel createModel() {
    return new WeekPlanInteractor();
  }
}
