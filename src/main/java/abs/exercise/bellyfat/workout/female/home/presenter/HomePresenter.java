/*
 * Drives the home screen. onStart pushes the model's plan, promotion and course-group data to the
 * view at once, then starts background flows for the daily first-open check, update info and the
 * rating prompt. Each flow does its work on the io scheduler and delivers its result to the view
 * on the Android main thread. The subscriptions are kept in fields so onDestroy can release them,
 * and model comes from createModel, which builds a HomeModel.
 */
package abs.exercise.bellyfat.workout.female.home.presenter;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import abs.exercise.bellyfat.workout.female.comm.BasePresenterImpl;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.local.gen.CourseRecordDao;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;
import abs.exercise.bellyfat.workout.female.data.model.TrainingGuideModel;
import abs.exercise.bellyfat.workout.female.data.network.model.UpdateModel;
import abs.exercise.bellyfat.workout.female.data.repository.CourseRecordRepository;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;
import abs.exercise.bellyfat.workout.female.helper.CloseUtils;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.home.contract.HomeContract;
import abs.exercise.bellyfat.workout.female.home.source.HomeModel;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public final class HomePresenter extends BasePresenterImpl implements HomeContract.Presenter {

  private Disposable rateCheckDisposable;
  private Disposable updateDisposable;
  private Disposable dataDisposable;
  private Disposable rateDisposable;

  @Override
  public void onStart() {
    super.onStart();
    // Defaults to 0. It indexes the three-item days list below, so a stored value outside 0..2
    // would make days.get(pager) throw.
    int pager = PrefsManager.getInstance().getInt("KEY_GUIDE_PAGE", 0);
    List<TrainingGuideModel> days = ((HomeContract.Model) model).getDayItems();
    ((HomeContract.View) getView()).showHomeData(days, ((HomeContract.Model) model).getAdItems(),
      pager, ((HomeContract.Model) model).getWeekGroups());

    // Reads and rewrites the stored first-open marker off the main thread. When a day has passed,
    // the marker is set to the start of today, so a launch soon after finds a recent marker and
    // emits false instead of repeating the prompt.
    dataDisposable = Flowable.create(new FlowableOnSubscribe<Boolean>() {
      @Override public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
        long lastDate = PrefsManager.getInstance().getLong("KEY_EVERY_DAY_FIRST_OPEN_TIME", 0L);
        boolean isOneDay = DateHelper.isOlderThanOneDay(lastDate);
        if (isOneDay) {
          PrefsManager.getInstance()
            .putLong("KEY_EVERY_DAY_FIRST_OPEN_TIME", DateHelper.startOfToday().getTime());
        }
        emitter.onNext(isOneDay);
        emitter.onComplete();
      }
    }, BackpressureStrategy.BUFFER)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Consumer<Boolean>() {
        @Override public void accept(Boolean aBoolean) throws Exception {
          if (aBoolean) {
            DebugLog.logPairLabeled(tag, "每日首次启动");
            ((HomeContract.View) getView()).showDailyFirstOpen();
          }
        }
      });

    // The days view is shown only the first time the selected plan reports exactly 28 training
    // days. The flag is stored before showing so it is not shown again, and the empty branch
    // covers every other case.
    if (PrefsManager.getInstance().getBoolean("HAS_FINISH_CHECKED_COURSE", false)
      || days.get(pager).trainingDays != 28) {
    } else {
      PrefsManager.getInstance().putBoolean("HAS_FINISH_CHECKED_COURSE", true);
      ((HomeContract.View) getView()).showDays(days, pager);
    }

    // Passing false shows only the update icon and badge on start, never the optional update
    // dialog.
    loadUpdateInfo(false);

    // Emits true only when the user has not tapped rate, the prompt has been shown fewer than five
    // times, the calendar-day gap since first launch is 1, 4 or 9, and the last close time's day
    // started at least 24 hours ago.
    rateDisposable = Flowable.create(new FlowableOnSubscribe<Boolean>() {
      @Override public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
        boolean isClicked = PrefsManager.getInstance().getBoolean("KEY_CLICK_RATE", false);
        int showNum = PrefsManager.getInstance().getInt("KEY_RATE_SHOW_NUM", 0);
        boolean doubleCheck = false;
        if (!isClicked && showNum < 5) {
          long firstLaunch = PrefsManager.getInstance().getLong("KEY_FIRST_START_APP_LONG_TIME", -1L);
          Date firstLaunchDateTime = DateHelper.startOfDay(firstLaunch);

          long showTime = PrefsManager.getInstance().getLong("KEY_RATE_CLOSE_TIME", -1L);
          Date showDateTime = DateHelper.startOfDay(showTime);
          // Compares the start of the close day with now. A close yesterday at 18:00 gives a gap
          // of at least 24 hours today, while a close earlier today gives less, so the prompt
          // waits until the next calendar day.
          boolean pastDay = (Math.abs(showDateTime.getTime() - System.currentTimeMillis()))
            >= (long) 24 * 60 * 60 * 1000;

          long date = System.currentTimeMillis();
          Calendar dateCal = Calendar.getInstance();
          dateCal.setTimeInMillis(date);
          Calendar launchCal = Calendar.getInstance();
          launchCal.setTimeInMillis(firstLaunchDateTime.getTime());
          int d1 = dateCal.get(Calendar.YEAR);
          int d2 = launchCal.get(Calendar.YEAR);

          int di = dateCal.get(Calendar.DAY_OF_YEAR);
          int da = launchCal.get(Calendar.DAY_OF_YEAR);
          int offsetDay;
          // Across a year boundary, the length of the first launch's year is added. A launch on
          // day 365 of a 365-day year with today as day 1 gives 365 + (1 - 365) = 1.
          if (d1 - d2 > 0) { //不同年
            offsetDay = launchCal.getActualMaximum(Calendar.DAY_OF_YEAR) + (di - da);
          } else {
            if (d1 - d2 < 0) {
              offsetDay = (di - da - dateCal.getActualMaximum(Calendar.DAY_OF_YEAR));
            } else {
              offsetDay = (di - da);
            }
          }
          DebugLog.logPairTagged("checkShowRateDialog", "offsetDay:" + offsetDay);
          DebugLog.logPairTagged("checkShowRateDialog", "pastDay:" + pastDay);
          if ((offsetDay == 1 || offsetDay == 4 || offsetDay == 9) && pastDay) {
            doubleCheck = true;
          }
        }
        emitter.onNext(doubleCheck);
        emitter.onComplete();
      }
    }, BackpressureStrategy.BUFFER)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Consumer<Boolean>() {
        @Override public void accept(Boolean aBoolean) throws Exception {
          if (aBoolean) {
            ((HomeContract.View) getView()).showRateRequest();
          }
        }
      });
  }

  @Override
  public void loadUpdateInfo(final boolean showDialog) {
    updateDisposable = Flowable.create(new FlowableOnSubscribe<UpdateModel>() {
      @Override public void subscribe(FlowableEmitter<UpdateModel> emitter) throws Exception {
        emitter.onNext(((HomeContract.Model) model).getUpdateInfo());
        emitter.onComplete();
      }
    }, BackpressureStrategy.BUFFER)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Consumer<UpdateModel>() {
        @Override public void accept(UpdateModel info) throws Exception {
          // forceVersion must parse as an int. A value above 2 shows only the forced dialog and
          // skips the icon, the badge and the optional dialog.
          if (2 < Integer.valueOf(info.forceVersion)) {
            ((HomeContract.View) getView()).showForcedUpdateDialog(info);
          } else {
            ((HomeContract.View) getView()).showUpdateIcon(info.isUpdateRequired());
            ((HomeContract.View) getView()).showUpdateBadge(info.isUpdateRequired());
            // The count is raised and saved before showing, so with the config saved and reloaded
            // the dialog appears at most three times, and only when the caller passed true and the
            // stored info asks for it.
            if (showDialog
              && info.showDialog
              && info.countDialog < 3) {
              info.countDialog++;
              ((HomeContract.Model) model).saveUpdateInfo(info);
              ((HomeContract.View) getView()).showUpdateDialog(info);
            }
          }
        }
      });
  }

  @Override
  public void checkRateCondition() {
    // Times the rating prompt after training by the number of finished course records, behind the
    // same not-clicked and fewer-than-five-shows guard as onStart.
    rateCheckDisposable = Flowable.create(new FlowableOnSubscribe<Boolean>() {
      @Override public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
        boolean isClicked = PrefsManager.getInstance().getBoolean("KEY_CLICK_RATE", false);
        int showNum = PrefsManager.getInstance().getInt("KEY_RATE_SHOW_NUM", 0);
        boolean doubleCheck = false;
        if (!isClicked && showNum < 5) {
          List list =
            QueryBuilder.internalCreate(CourseRecordRepository.getDao()).where(
              CourseRecordDao.Properties.IsFinish.eq(Boolean.valueOf(true)), new WhereCondition[0])
              .orderAsc(new Property[]{CourseRecordDao.Properties.Date}).build().list();
          int finishAllTimes =
            BitmapUtils.isNullOrEmptyCollection(list) ? 0 : list.size();
          // Java's remainder keeps the sign. Zero finishes give (0 - 1) % 4 = -1, so no prompt; 1,
          // 5, 9 and 13 finishes give 0 and prompt, while 2 gives 1.
          int count = (finishAllTimes - 1) % 4;
          DebugLog.logPairTagged("checkTrainingShowRate", "finishAllTimes:" + finishAllTimes);
          DebugLog.logPairTagged("checkTrainingShowRate", "count:" + count);
          if (finishAllTimes == 1) {
            doubleCheck = true;
          } else if (count == 0) {
            doubleCheck = true;
          }
        }
        emitter.onNext(doubleCheck);
        emitter.onComplete();
      }
    }, BackpressureStrategy.BUFFER)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Consumer<Boolean>() {
        @Override public void accept(Boolean aBoolean) throws Exception {
          if (aBoolean) {
            ((HomeContract.View) getView()).showRateRequest();
          }
        }
      });
  }

  @Override
  public MvpContract.MvpModel createModel() {
    return new HomeModel();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Hands each of the four subscriptions to CloseUtils after the base teardown. A flow that was
    // never started, such as the one in checkRateCondition, leaves its field null.
    CloseUtils.closeIfOpen(updateDisposable);
    CloseUtils.closeIfOpen(dataDisposable);
    CloseUtils.closeIfOpen(rateDisposable);
    CloseUtils.closeIfOpen(rateCheckDisposable);
  }

  @Override
  public SportsCourse getCourse(final int type, final int day) {
    // Passes both arguments through to the model unchanged and in order.
    return ((HomeContract.Model) model).getCourse(type, day);
  }
}
