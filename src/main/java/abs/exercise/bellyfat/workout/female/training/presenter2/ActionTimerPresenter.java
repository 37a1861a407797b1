package abs.exercise.bellyfat.workout.female.training.presenter2;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.mvp.MvpModel;
import abs.exercise.bellyfat.workout.female.data.model.SportsAction;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;
import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.helper.LanguageHelper;
import abs.exercise.bellyfat.workout.female.helper.TimeUtils;
import abs.exercise.bellyfat.workout.female.training.contract.ActionContract;
import abs.exercise.bellyfat.workout.female.training.model.ActionTimerInteractor;
import abs.exercise.bellyfat.workout.female.training.session.TrainingSession;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ActionTimerPresenter extends BaseTrainPresenter
    implements ActionContract.ActionPresenter {

  private a.b.b.b_2 countdownSubscription;
  private a.b.b.b_2 elapsedSubscription;
  private a.b.b.b_2 actionSubscription;

  @Override public final void insertAction(final SportsAction action, final int last) { // action count down
    if (getView() == null) return;
    int duration =
        LanguageHelper.isEnglishLocale() ? 10 : 5;
    dispose(countdownSubscription);
    countdownSubscription = TimeUtils.countdown(duration).a(
        new a.b.d.d_2() {
          @Override public final void a(Object o) throws Exception {
            Integer integer = (Integer) o;
            ((ActionContract.ActionView) getView()).showCount(integer.intValue());
            switch (integer) {
              case 0:
                ((ActionContract.ActionView) getView()).hideLoading();
                break;
              case 1:
                ((ActionContract.ActionView) getView()).showTitle(LanguageHelper.getLocalizedString(R.string.tts_action_go));
                break;
              case 2:
                ((ActionContract.ActionView) getView()).showTitle(Integer.toString(1));
                break;
              case 3:
                ((ActionContract.ActionView) getView()).showTitle(Integer.toString(2));
                break;
              case 4:
                ((ActionContract.ActionView) getView()).showTitle(Integer.toString(3));
                break;
              case 5:
                ((ActionContract.ActionView) getView()).showTitle(LanguageHelper.getLocalizedString(R.string.tts_action_ready));
                break;
              case 10:
                int currentSet = TrainingSession.getInstance().actionIndex;
                String name = action.getName();
                String unit;
                if (BitmapUtils.isNotNull(action.getUnit())) {
                  unit = FitApplication.getInstance().getString(R.string.tts_times_unit);
                } else {
                  unit = FitApplication.getInstance().getString(R.string.tts_seconds_unit);
                }
                String separator = action.getTime() + unit;
                String message = currentSet == 1 ? DisplayUtils.formatString(R.string.tts_action_action_desc_first, name, separator)
                    : currentSet == last ? DisplayUtils.formatString(R.string.tts_action_action_desc_last, name, separator)
                        : DisplayUtils.formatString(R.string.tts_action_action_desc_next, name, separator);
                ((ActionContract.ActionView) getView()).showTitle(message);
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
        int actionDuration = action.getDuration() == 0 ? 1000 : action.getDuration();
        durations.add(action.getTime() * actionDuration);
        total += action.getTime() * actionDuration;
      }
    }
    for (int duration : durations) {
      float percent = ((float) duration / (float) total);
      percents.add(percent);
    }
    TrainingSession.getInstance().actionPercents = percents;
  }

  @Override public final void loadActions() {
    dispose(elapsedSubscription);
    // sports elapsed subscription
    elapsedSubscription = a.b.i.a(1L, TimeUnit.SECONDS)
        .b(a.b.g.a_2.b())
        .a(a.b.a.b.a_2.a())
        .a(new a.b.d.e() {
          @Override public final Object a(Object o) throws Exception {
            return ((Long) o).intValue();
          }
        })
        .a(
            new a.b.d.d_2() {
              @Override public final void a(Object o) throws Exception {
                TrainingSession.getInstance().elapsedSeconds++;
                ((ActionContract.ActionView) ActionTimerPresenter.this.getView())
                    .showMessage(TimeUtils.formatDuration(TrainingSession.getInstance().elapsedSeconds));
              }
            }
        );
  }

  @Override public final void refreshActions() {
    dispose(actionSubscription);
    TrainingSession.getInstance().actionProgress = 0;
  }

  @Override public final void addAction(SportsAction action) {
    dispose(actionSubscription);
    actionSubscription = a.b.i.a(action.getDuration(), TimeUnit.MILLISECONDS)
        .b(a.b.g.a_2.b())
        .a(a.b.a.b.a_2.a())
        .a(new a.b.d.e() {
          @Override public final Object a(Object o) throws Exception {
            return ((Long) o).intValue();
          }
        })
        .a(action.getTime() + 2 - TrainingSession.getInstance().actionProgress)
        .a(
            new a.b.d.d_2() {
              @Override public final void a(Object o) throws Exception {
                TrainingSession.getInstance().actionProgress++;
                ((ActionContract.ActionView) ActionTimerPresenter.this.getView()).showEmpty();
              }
            }
        );
  }

  @Override public final void onDestroy() {
    start();
    super.onDestroy();
  }

  @Override public final void start() {
    dispose(countdownSubscription);
    dispose(actionSubscription);
    dispose(elapsedSubscription);
  }

  @Override public final MvpModel createModel() {
    return new ActionTimerInteractor();
  }
}
