/*
 * Declares a week-plan screen: the presenter updates the range by term and week, the model loads a
 * WeekPlan for a term and week and returns it on request, and the view shows a plan.
 */
package abs.exercise.bellyfat.workout.female.training.contract;

import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.model.WeekPlan;

public interface WeekPlanContract {

    interface WeekPlanPresenter extends MvpContract.MvpPresenter<WeekPlanView> {

        void updateRange(int term, int week);
    }

    interface WeekPlanModel extends MvpContract.MvpModel {

        void loadWeekPlan(int term, int week);

        WeekPlan getWeekPlan();
    }

    interface WeekPlanView extends MvpContract.BaseView {

        void showWeekPlan(WeekPlan plan);
    }
}
