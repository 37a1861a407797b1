package abs.exercise.bellyfat.workout.female.training.presenter;

import a.b.e_2;
import a.b.f_2;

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

public final class HistoryPresenter implements RecordContract.RecordModel {

  private a.b.b.a_2 disposables = new a.b.b.a_2();

  boolean loading = false;
  int page = 0;
  private boolean firstLoad = true;

  @Override public final void resetContinueDay() {

    if (CourseRecordRepository.hasNoRecentRecords() || !BitmapUtils.isNotNull(
        CourseRecordRepository.loadWithinRange())) {
      return;
    }

    PrefsManager.getInstance().putInt("KEY_CURRENT_CONTINUE_DAY", 0);
  }

  @Override public final void attachView(final RecordContract.RecordView view) {

    a.b.b.b_2 disposable = a.b.d_2.b("")
        .a(new a.b.d.e() {
          @Override public Object a(Object stringObservable) throws Exception {
            int continueDay =
                PrefsManager.getInstance().getInt("KEY_CURRENT_CONTINUE_DAY", 0);
            int maxContinueDay = PrefsManager.getInstance().getInt("KEY_MAX_CONTINUE_DAY", 0);
            return ProgressStats.buildWeekStats(continueDay, maxContinueDay);
          }
        })
        .b(a.b.g.a_2.b())
        .a(a.b.a.b.a_2.a())
        .a(new a.b.d.d_2() {
          @Override public void a(Object o) throws Exception {
            TrainingSummary weekDetail = (TrainingSummary) o;
            if (null != view) {
              view.showCourse(weekDetail);
            }
          }
        }, new ErrorConsumer());

    disposables.a(disposable);
  }

  @Override public final void dispose() {

    disposables.c();
  }

  @Override public final void detachView(final RecordContract.RecordView view) {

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
    a.b.b.b_2 disposable = a.b.d_2.a(new f_2<List<TrainingItem>>() {
      @Override public final void a(e_2<List<TrainingItem>> emitter) throws Exception {

        int pagePer = page;

        List<CourseRecord> courseRecords = org.a.a.d.f.a(CourseRecordRepository.getDao())
            .a(CourseRecordDao.Properties.isFinish.a(true), new org.a.a.d.h[0])
            .b(CourseRecordDao.Properties.date)
            .a(pagePer * 20)
            .a()
            .b()
            .b();

        ArrayList<TrainingItem> items = new ArrayList<>();
        for (int i = 0; i < courseRecords.size(); i++) {

          CourseRecord courseRecord = courseRecords.get(i);

          if (courseRecord.getIsFinish()) {

            String mDate = DateHelper.formatDate(courseRecord.getDate());

            TrainingItem item = new TrainingItem();
            item.date = courseRecord.getDate();
            item.tag = mDate;
            item.course = courseRecord;
            items.add(item);
          }
        }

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
          if (i == 0) {
            items.get(i).finished = true;
          } else {
            String prevTag = items.get(i - 1).tag;
            items.get(i).finished = !TextUtils.equals(prevTag, tag);
          }

          items.get(i).time = totalTime.get(tag);
          items.get(i).index = totalCalories.get(tag);
        }

        emitter.a(items);
        emitter.s_();
      }
    }, a.b.a_2.BUFFER).a(delay, TimeUnit.MILLISECONDS)
        .b(a.b.g.a_2.b())
        .a(a.b.a.b.a_2.a())
        .a(new a.b.d.d_2() {
          @Override public void a(Object o) throws Exception {

            List<TrainingItem> items = (List<TrainingItem>) o;

            if (null != view) {
              view.setLoading(false);

              if (page == 0 && items.size() == 0) {
                view.showEmptyState();
              } else {
                if (items.size() > 0) {

                  if (page == 0 && items.size() < 20) {
                    view.showEmptyState();
                  }

                  view.showCalendar(items);
                  page++;
                } else {

                  view.showEmptyState();
                  view.hideEmptyState();
                }
              }
            }
          }
        }, new ErrorConsumer() {
          @Override public void a(Throwable throwable) {
            super.a(throwable);

            DebugLog.logPairTagged("loadMore", "============getParticipateCourse=========>>>1:" + throwable);

            if (null != view) {

              if (page != 0) {
                view.hideEmptyState();
              }

              view.showEmptyState();
              view.setLoading(false);

              loading = false;
            }
          }
        }, new a.b.d.a_2() {
          @Override public void a() throws Exception {

            loading = false;
          }
        }, new SubscriptionConsumer());
    disposables.a(disposable);
  }

  @Override public final void setView(final RecordContract.RecordView view) {

    a.b.b.b_2 disposable = a.b.d_2.b("")
        .a(new a.b.d.e() {
          @Override public Object a(Object date) throws Exception {

            List<CourseRecord> courseRecords = CourseRecordRepository.loadAll();

            HashMap<String, CourseRecord> hashMap = new HashMap<String, CourseRecord>();
            for (int i = 0; i < courseRecords.size(); i++) {
              String coureDay = DateHelper.formatDate(courseRecords.get(i).getDate());
              hashMap.put(coureDay, courseRecords.get(i));
            }

            return hashMap;
          }
        })
        .b(a.b.g.a_2.b())
        .a(a.b.a.b.a_2.a())

        .a(new a.b.d.d_2() {
          @Override public void a(Object o) throws Exception {
            HashMap<String, CourseRecord> courseRecords = (HashMap<String, CourseRecord>) o;
            if (null != view) {
              view.showRecords(courseRecords);
            }
          }
        }, new ErrorConsumer());
    disposables.a(disposable);
  }
}
