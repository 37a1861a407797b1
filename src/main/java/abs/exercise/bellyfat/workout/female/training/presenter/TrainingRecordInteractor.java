/*
 * Feeds the training-history screen. It resets the stored streak when it has lapsed, builds the
 * weekly summary, pages through finished course records grouped by day, and maps each day to a
 * record for a calendar. Every query runs on the RxJava io scheduler and reports to the view on
 * the Android main thread. Each subscription goes into one CompositeDisposable that onDestroy
 * clears. loadNextPage keeps its paging position across calls in the fields page, loading and
 * firstLoad.
 */
package abs.exercise.bellyfat.workout.female.training.presenter;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import abs.exercise.bellyfat.workout.female.comm.ErrorConsumer;
import abs.exercise.bellyfat.workout.female.comm.SubscriptionConsumer;
import abs.exercise.bellyfat.workout.female.data.repository.CourseRecordRepository;
import abs.exercise.bellyfat.workout.female.data.local.gen.CourseRecordDao;
import abs.exercise.bellyfat.workout.female.data.model.CourseRecord;
import abs.exercise.bellyfat.workout.female.helper.BitmapUtils;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.training.contract.RecordContract;
import abs.exercise.bellyfat.workout.female.training.model.TrainingItem;
import abs.exercise.bellyfat.workout.female.training.model.TrainingSummary;
import abs.exercise.bellyfat.workout.female.training.util.ProgressStats;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TrainingRecordInteractor implements RecordContract.RecordModel {

  /**
   * Holds every subscription started here so that onDestroy can drop them all and no callback
   * reaches a view that has been torn down.
   */
  private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  /**
   * True while a page request is in flight, and loadNextPage returns early while it is set; only
   * the completion action or the error handler clears it.
   */
  boolean loading = false;
  /**
   * Zero-based index of the next page to fetch; it goes up by one only after a non-empty page has
   * been handed to the view.
   */
  int page = 0;
  /**
   * Makes the first page load at once and without the loading indicator; later pages show the
   * indicator and wait 500 ms.
   */
  private boolean firstLoad = true;

  /**
   * Sets the current streak to 0 when there was no record yesterday and nothing has been finished
   * today, so a streak broken by a missed day does not show as still running; otherwise the stored
   * value is left alone.
   */
  @Override public final void onCreate() {

    if (CourseRecordRepository.hasRecordsYesterday() || BitmapUtils.isNotEmptyCollection(
        CourseRecordRepository.loadFinishedToday())) {
      return;
    }

    PrefsManager.getInstance().putInt("KEY_CURRENT_CONTINUE_DAY", 0);
  }

  /**
   * Reads the current and longest streak off the main thread, builds the week statistics from them
   * and hands the TrainingSummary to the view; a missing preference counts as 0, and failures go
   * to ErrorConsumer.
   */
  @Override public final void loadSummary(final RecordContract.RecordView view) {

    io.reactivex.disposables.Disposable disposable = io.reactivex.Flowable.just("")
        .map(new io.reactivex.functions.Function() {
          @Override public Object apply(Object stringObservable) throws Exception {
            int continueDay =
                PrefsManager.getInstance().getInt("KEY_CURRENT_CONTINUE_DAY", 0);
            int maxContinueDay = PrefsManager.getInstance().getInt("KEY_MAX_CONTINUE_DAY", 0);
            return ProgressStats.buildWeekStats(continueDay, maxContinueDay);
          }
        })
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new io.reactivex.functions.Consumer() {
          @Override public void accept(Object o) throws Exception {
            TrainingSummary weekDetail = (TrainingSummary) o;
            if (null != view) {
              view.showCourse(weekDetail);
            }
          }
        }, new ErrorConsumer());

    disposables.add(disposable);
  }

  /**
   * Clearing disposes of pending loads, so their main-thread callbacks do not run after teardown.
   */
  @Override public final void onDestroy() {

    disposables.clear();
  }

  /**
   * Fetches the next 20 finished records and returns without doing anything if the view is null or
   * a load is already running.
   */
  @Override public final void loadNextPage(final RecordContract.RecordView view) {

    if (view == null || loading) {
      return;
    }

    loading = true;

    long delay = 500L;

    if (!firstLoad) {
      view.setLoading(true);
    } else {
      delay = 0L;
      firstLoad = false;
    }

    // loads the next page of 20 finished records
    io.reactivex.disposables.Disposable disposable = io.reactivex.Flowable.create(new FlowableOnSubscribe<List<TrainingItem>>() {
      @Override public final void subscribe(FlowableEmitter<List<TrainingItem>> emitter) throws Exception {

        int pagePer = page;

        // Selects finished records, newest date first, 20 per page: page 2 gives offset 40 and
        // returns rows 41 to 60.
        List<CourseRecord> courseRecords = org.greenrobot.greendao.query.QueryBuilder.internalCreate(CourseRecordRepository.getDao())
            .where(CourseRecordDao.Properties.IsFinish.eq(true), new org.greenrobot.greendao.query.WhereCondition[0])
            .orderDesc(CourseRecordDao.Properties.Date)
            .offset(pagePer * 20)
            .limit(20)
            .build()
            .list();

        ArrayList<TrainingItem> items = new ArrayList<>();
        for (int i = 0; i < courseRecords.size(); i++) {

          CourseRecord courseRecord = courseRecords.get(i);

          // Each kept record becomes an item tagged with its formatted date, and that tag is the
          // key for grouping by day.
          if (courseRecord.getIsFinish()) {

            String mDate = DateHelper.formatDate(courseRecord.getDate());

            TrainingItem item = new TrainingItem();
            item.date = courseRecord.getDate();
            item.tag = mDate;
            item.course = courseRecord;
            items.add(item);
          }
        }

        // The totals are keyed by day tag and cover only the records in this page, so a day split
        // across two pages gets a separate sum on each page.
        HashMap<String, Long> totalTime = new HashMap<>();
        HashMap<String, Integer> totalCalories = new HashMap<>();

        // sum time and calories per day
        for (int i = 0; i < items.size(); i++) {

          TrainingItem trainingItem = items.get(i);

          String tagDate = trainingItem.tag;
          int calories = trainingItem.course.getCalories();
          long time = trainingItem.course.getTime();

          Long _time = totalTime.get(tagDate);
          Integer _calories = totalCalories.get(tagDate);

          // Two records on the same day with times of 600000 and 300000 leave 900000 in totalTime
          // for that tag.
          if (_time != null) {
            totalTime.put(tagDate, _time + time);
          } else {
            totalTime.put(tagDate, time);
          }

          if (_calories != null) {
            totalCalories.put(tagDate, _calories + calories);
          } else {
            totalCalories.put(tagDate, calories);
          }
        }

        // mark the first item of each day
        for (int i = 0; i < items.size(); i++) {

          String tag = items.get(i).tag;
          // The rows are sorted by date descending, so the records of one day sit next to each
          // other, and comparing each tag with the previous one marks the first row of every day
          // group; the first row of a page always starts a group.
          if (i == 0) {
            items.get(i).firstOfDay = true;
          } else {
            String prevTag = items.get(i - 1).tag;
            items.get(i).firstOfDay = !TextUtils.equals(prevTag, tag);
          }

          // Every item carries its day's totals, not only its own time and calories.
          items.get(i).time = totalTime.get(tag);
          items.get(i).dayKcal = totalCalories.get(tag);
        }

        emitter.onNext(items);
        emitter.onComplete();
      }
    }, io.reactivex.BackpressureStrategy.BUFFER).delay(delay, TimeUnit.MILLISECONDS)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new io.reactivex.functions.Consumer() {
          @Override public void accept(Object o) throws Exception {

            List<TrainingItem> items = (List<TrainingItem>) o;

            if (null != view) {
              view.setLoading(false);

              // The cases: an empty first page means there are no records at all. A first page
              // with fewer than 20 rows is the only page, but its rows are still added. An empty
              // later page means the end was reached and also shows a toast. page advances only
              // when rows are added.
              if (page == 0 && items.size() == 0) {
                view.setNoMore();
              } else {
                if (items.size() > 0) {

                  if (page == 0 && items.size() < 20) {
                    view.setNoMore();
                  }

                  view.addRecords(items);
                  page++;
                } else {

                  view.setNoMore();
                  view.showNoMoreToast();
                }
              }
            }
          }
        }, new ErrorConsumer() {
          // On failure the list is closed. A toast appears only when earlier pages exist, then the
          // no-more state is set and loading is cleared.
          @Override public void accept(Throwable throwable) {
            super.accept(throwable);

            DebugLog.logPairTagged("loadMore", "============getParticipateCourse=========>>>1:" + throwable);

            if (null != view) {

              if (page != 0) {
                view.showNoMoreToast();
              }

              view.setNoMore();
              view.setLoading(false);

              loading = false;
            }
          }
        }, new io.reactivex.functions.Action() {
          // Runs after the single emission and releases the guard so that the next call can fetch.
          @Override public void run() throws Exception {

            loading = false;
          }
        }, new SubscriptionConsumer());
    disposables.add(disposable);
  }

  /**
   * Builds a map from formatted day to a CourseRecord of that day, using every record that loadAll
   * returns without checking the finish flag. When a day has several records, the one later in
   * loadAll order replaces the earlier ones.
   */
  @Override public final void loadRecordDays(final RecordContract.RecordView view) {

    io.reactivex.disposables.Disposable disposable = io.reactivex.Flowable.just("")
        .map(new io.reactivex.functions.Function() {
          @Override public Object apply(Object date) throws Exception {

            List<CourseRecord> courseRecords = CourseRecordRepository.loadAll();

            HashMap<String, CourseRecord> hashMap = new HashMap<String, CourseRecord>();
            for (int i = 0; i < courseRecords.size(); i++) {
              String coureDay = DateHelper.formatDate(courseRecords.get(i).getDate());
              hashMap.put(coureDay, courseRecords.get(i));
            }

            return hashMap;
          }
        })
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

        .subscribe(new io.reactivex.functions.Consumer() {
          @Override public void accept(Object o) throws Exception {
            HashMap<String, CourseRecord> courseRecords = (HashMap<String, CourseRecord>) o;
            if (null != view) {
              view.showRecordDays(courseRecords);
            }
          }
        }, new ErrorConsumer());
    disposables.add(disposable);
  }
}
