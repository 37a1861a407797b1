/*
 * Declares the roles for an action screen: the presenter takes the action list, runs an action
 * timer, a countdown with an action count and an elapsed-time timer, and can reset ticks or stop;
 * the view receives a count, a title, each tick, elapsed-time text and the end of a countdown.
 */
package abs.exercise.bellyfat.workout.female.training.contract;

import abs.exercise.bellyfat.workout.female.data.model.SportsAction;

import java.util.ArrayList;

public interface ActionContract {

    interface ActionPresenter extends TrainingBaseContract.BasePresenter<ActionView> {

        void startActionTimer(SportsAction action);

        void startCountdown(SportsAction action, int actionCount);

        void setActions(ArrayList<SportsAction> actions);

        void startElapsedTimer();

        void resetActionTicks();

        void stopTimer();
    }

    interface ActionView extends TrainingBaseContract.BaseTrainingView {

        void showCount(int size);

        void showTitle(String title);

        void onActionTick();

        void showElapsedTime(String message);

        void onCountdownEnd();
    }

    interface ActionModelBase extends TrainingBaseContract.BaseModel {
    }
}
