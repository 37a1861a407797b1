package abs.exercise.bellyfat.workout.female.training.presenter2;

import abs.exercise.bellyfat.workout.female.comm.mvp.MvpModel;
import abs.exercise.bellyfat.workout.female.helper.TimeUtils;
import abs.exercise.bellyfat.workout.female.training.contract.ExerciseContract;
import abs.exercise.bellyfat.workout.female.training.presenter.SettingsPresenter;

public final class CountdownPresenter extends BaseTrainPresenter
    implements ExerciseContract.ExercisePresenter {

  private a.b.b.b_2 countdownSubscription;

  @Override public final void selectItem(int time) {
    if (getView() == null) return;
    dispose(countdownSubscription);
    countdownSubscription = TimeUtils.countdown(time + 1).a(new CountdownObserver(this));
  }

  @Override public final void loadItems() {
    dispose(countdownSubscription);
  }

  @Override public final void start() {
    dispose(countdownSubscription);
  }

  @Override public final MvpModel createModel() {
    return new SettingsPresenter();
  }
}
