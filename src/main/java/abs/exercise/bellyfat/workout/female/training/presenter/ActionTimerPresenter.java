/*
 * Drives the timers of a workout screen with RxJava: a pre-action countdown that pushes titles to
 * the view, a per-action tick stream and a once-a-second elapsed clock. Each timer keeps its own
 * Disposable, and every start method disposes the previous one first, so only one stream of each
 * kind feeds the view. Tick count, elapsed seconds, set number and progress weights live in the
 * TrainingState singleton. That is why pausing with stopTimer and starting again resumes from the
 * stored values instead of from zero.
 */
package abs.exercise.bellyfat.workout.female.training.presenter;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.data.model.SportsAction;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;
import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.helper.LanguageHelper;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.training.contract.ActionContract;
import abs.exercise.bellyfat.workout.female.training.util.TrainingState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ActionTimerPresenter extends BaseTrainPresenter<ActionContract.ActionView, ActionContract.ActionModelBase>
    implements ActionContract.ActionPresenter {

  /**
   * Each field holds the live subscription of one timer; it is null until that timer first starts,
   * and dispose handles either case.
   */
  private io.reactivex.disposables.Disposable countdownSubscription;
  private io.reactivex.disposables.Disposable elapsedSubscription;
  private io.reactivex.disposables.Disposable actionSubscription;

  @Override public final void startCountdown(final SportsAction action, final int last) { // action count down
    if (getView() == null) return;
    // Non-English locales get a 5-second countdown, so the case-10 action announcement below runs
    // only if DateHelper.countdown emits 10.
    int duration =
        LanguageHelper.isEnglishLocale() ? 10 : 5;
    dispose(countdownSubscription);
    countdownSubscription = DateHelper.countdown(duration).subscribe(
        new io.reactivex.functions.Consumer() {
          @Override public final void accept(Object o) throws Exception {
            Integer secondsLeft = (Integer) o;
            getView().showCount(secondsLeft.intValue());
            // Titles run one step ahead of the number shown: at 4 seconds left the title is 3, at
            // 2 it is 1, at 1 it is the localized go string, and at 0 the view is told the
            // countdown ended.
            switch (secondsLeft) {
              case 0:
                getView().onCountdownEnd();
                break;
              case 1:
                getView().showTitle(LanguageHelper.getLocalizedString(R.string.tts_action_go));
                break;
              case 2:
                getView().showTitle(Integer.toString(1));
                break;
              case 3:
                getView().showTitle(Integer.toString(2));
                break;
              case 4:
                getView().showTitle(Integer.toString(3));
                break;
              case 5:
                getView().showTitle(LanguageHelper.getLocalizedString(R.string.tts_action_ready));
                break;
              case 10:
                int currentSet = TrainingState.getInstance().sets;
                String name = action.getName();
                String unit;
                // A non-blank unit picks the seconds word, otherwise the repetitions word; for
                // example, getTime 30 with a unit gives a separator of "30" followed by the
                // seconds string.
                if (BitmapUtils.isNotBlank(action.getUnit())) {
                  unit = FitApplication.getInstance().getString(R.string.tts_seconds_unit);
                } else {
                  unit = FitApplication.getInstance().getString(R.string.tts_times_unit);
                }
                String separator = action.getTime() + unit;
                // Set 1 is tested first, so when last is also 1 the first-set wording wins; the
                // last-set wording needs currentSet == last, and every other set gets the next-set
                // wording.
                String message = currentSet == 1 ? DisplayUtils.getString(R.string.tts_action_action_desc_first, name, separator)
                    : currentSet == last ? DisplayUtils.getString(R.string.tts_action_action_desc_last, name, separator)
                        : DisplayUtils.getString(R.string.tts_action_action_desc_next, name, separator);
                getView().showTitle(message);
                break;
              default:
                break;
            }
          }
        }
    );
  }

  @Override public final void setActions(ArrayList<SportsAction> actions) {
    int total = 0;
    List<Integer> durations = new ArrayList<>();
    ArrayList<Float> percents = new ArrayList<>();
    for (SportsAction action : actions) {
      if (BitmapUtils.isNotNull(action)) {
        // Each action weighs getTime times its duration, with a duration of 0 counted as 1000 ms.
        // For example, (10, 0) and (5, 2000) both weigh 10000, the total is 20000, and the
        // percents are 0.5 and 0.5. Null actions are skipped, so percents can be shorter than
        // actions.
        int actionDuration = action.getDuration() == 0 ? 1000 : action.getDuration();
        durations.add(action.getTime() * actionDuration);
        total += action.getTime() * actionDuration;
      }
    }
    for (int duration : durations) {
      float percent = ((float) duration / (float) total);
      percents.add(percent);
    }
    // Replaces the shared progress list; an empty action list stores an empty list.
    TrainingState.getInstance().progressValues = percents;
  }

  @Override public final void startElapsedTimer() {
    dispose(elapsedSubscription);
    // sports elapsed subscription
    elapsedSubscription = io.reactivex.Observable.interval(1L, TimeUnit.SECONDS)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .map(new io.reactivex.functions.Function() {
          @Override public final Object apply(Object o) throws Exception {
            return ((Long) o).intValue();
          }
        })
        .subscribe(
            new io.reactivex.functions.Consumer() {
              @Override public final void accept(Object o) throws Exception {
                // The emitted index is ignored; counting on the shared elapsedSeconds lets a
                // restarted timer carry on from the stored total.
                TrainingState.getInstance().elapsedSeconds++;
                ActionTimerPresenter.this.getView()
                    .showElapsedTime(DateHelper.formatDuration(TrainingState.getInstance().elapsedSeconds));
              }
            }
        );
  }

  @Override public final void resetActionTicks() {
    dispose(actionSubscription);
    // Zeroing count makes the next startActionTimer take the full getTime + 2 ticks.
    TrainingState.getInstance().count = 0;
  }

  @Override public final void startActionTimer(SportsAction action) {
    dispose(actionSubscription);
    // a tick per duration; an action without one ticks each second, as setActions counts it
    actionSubscription = io.reactivex.Observable.interval(action.getDuration() == 0 ? 1000 : action.getDuration(), TimeUnit.MILLISECONDS)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .map(new io.reactivex.functions.Function() {
          @Override public final Object apply(Object o) throws Exception {
            return ((Long) o).intValue();
          }
        })
        .take(action.getTime() + 2 - TrainingState.getInstance().count)
        .subscribe(
            new io.reactivex.functions.Consumer() {
              @Override public final void accept(Object o) throws Exception {
                TrainingState.getInstance().count++;
                ActionTimerPresenter.this.getView().onActionTick();
              }
            }
        );
  }

  @Override public final void onDestroy() {
    // Timers are disposed before the base teardown so their callbacks stop calling getView first.
    stopTimer();
    super.onDestroy();
  }

  @Override public final void stopTimer() {
    // Only the subscriptions are disposed; TrainingState counters are kept, which is what lets the
    // start methods resume.
    dispose(countdownSubscription);
    dispose(actionSubscription);
    dispose(elapsedSubscription);
  }

  @Override public final ActionContract.ActionModelBase createModel() {
    return new ActionTimerInteractor();
  }
}
