/*
 * MVP roles for the weight screen. The model loads the user and the daily weights into a view that
 * is passed in, and returns the app list directly. The view shows all three, and the presenter
 * adds nothing to its base contract.
 */
package abs.exercise.bellyfat.workout.female.health.contract;

import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.model.DayWeight;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;
import abs.exercise.bellyfat.workout.female.data.model.HealthAppListModel;

import java.util.List;

public interface DayWeightContract {

    interface DayWeightModel extends MvpContract.MvpModel {

        void loadUser(DayWeightView view);

        /**
         * The results reach the given view through showDayWeights, not through a return value.
         */
        void loadDayWeights(DayWeightView view);

        List<HealthAppListModel> getAppList();
    }

    interface DayWeightView extends MvpContract.BaseView {

        void showUser(FitnessUser user);

        void showAppList(List<HealthAppListModel> healthAppListModels);

        void showDayWeights(List<DayWeight> dayWeights);

    }

    interface DayWeightPresenter extends MvpContract.MvpPresenter {

    }

}
