/*
 * Consumes countdown values for CountdownPresenter: it shows each value minus one, speaks that
 * number while it is 3, 2 or 1, and posts an IntHolder(4) event when it reaches 0. It calls
 * onCountdownEnd only when the raw value itself is 0.
 */
package abs.exercise.bellyfat.workout.female.training.presenter;

import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.bean.event.IntHolder;

final class CountdownObserver implements io.reactivex.functions.Consumer {

  private final CountdownPresenter presenter;

  CountdownObserver(final CountdownPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void accept(Object o) {
    Integer time = (Integer) o;
    if (time > 0) presenter.getView().showSecondsLeft(time - 1);
    if (time - 1 <= 3 && time - 1 > 0) {
      presenter.getView().speak(String.valueOf(time - 1));
    } else if (time - 1 == 0) {
      EventBus.post(new IntHolder(4));
    } else if (time == 0) {
      presenter.getView().onCountdownEnd();
    }
  }
}
