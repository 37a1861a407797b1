package abs.exercise.bellyfat.workout.female.training.contract;

import abs.exercise.bellyfat.workout.female.data.model.SportsAction;

import java.util.ArrayList;

public interface ActionContract {

    interface ActionPresenter extends TrainingBaseContract.BasePresenter<ActionView> {

        void addAction(SportsAction action);

        void insertAction(SportsAction action, int index);

        void setActions(ArrayList<SportsAction> actions);

        void loadActions();

        void refreshActions();

        void stopTimer();
    }

    interface ActionView extends TrainingBaseContract.BaseTrainingView {

        void showCount(int size);

        void showTitle(String title);

        void showEmpty();

        void showMessage(String message);

        void hideLoading();
    }

    interface ActionModelBase extends TrainingBaseContract.BaseModel {
    }
}
