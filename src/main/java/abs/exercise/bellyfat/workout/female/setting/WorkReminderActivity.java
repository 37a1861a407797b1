/*
 * Edits one weekly workout reminder: a course, a time of day, and a checked flag for each of seven
 * days, held as seven ReminderDetail rows. initViews reads the reminder id from the intent and
 * asks the presenter to load the details. showDetails, the view callback for loaded details, fills
 * reminderDetails, courseId, hour, minute and the checkboxes. Checkbox changes, course picks and
 * the time picker then edit these values in memory only. saveData writes them, inserting a new
 * ReminderClass when the id is -1 or otherwise updating the stored one with its rows. Delete
 * removes the class and every detail row with its id through the repositories.
 */
package abs.exercise.bellyfat.workout.female.setting;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.helper.AnimationFactory;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.comm.CommMvpActivity;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.bus.event.FinishEvent;
import abs.exercise.bellyfat.workout.female.helper.analytics.Analytics;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderClassRepository;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderDetailRepository;
import abs.exercise.bellyfat.workout.female.data.repository.SportsCourseRepository;
import abs.exercise.bellyfat.workout.female.data.model.ReminderClass;
import abs.exercise.bellyfat.workout.female.data.model.ReminderDetail;
import abs.exercise.bellyfat.workout.female.setting.contract.ReminderDetailContract;
import abs.exercise.bellyfat.workout.female.setting.presenter.ReminderDetailPresenter;
import abs.exercise.bellyfat.workout.female.setting.widget.TimePickFragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import java.util.List;

public class WorkReminderActivity extends CommMvpActivity implements
  ReminderDetailContract.View, CompoundButton.OnCheckedChangeListener {
  @BindView(R.id.fl_font)
  FrameLayout mFont;
  @BindView(R.id.select_one_tv)
  TextView mOneTv;
  @BindView(R.id.select_two_tv)
  TextView mTwoTv;
  @BindView(R.id.select_three_tv)
  TextView mThreeTv;
  @BindView(R.id.tv_repeat)
  TextView mRepeat;
  @BindView(R.id.tv_time)
  TextView mTime;
  @BindView(R.id.cb_sunday)
  CheckBox mSunday;
  @BindView(R.id.cb_monday)
  CheckBox mMonday;
  @BindView(R.id.cb_tuesday)
  CheckBox mTuesday;
  @BindView(R.id.cb_wednesday)
  CheckBox mWednesday;
  @BindView(R.id.cb_thursday)
  CheckBox mThursday;
  @BindView(R.id.cb_friday)
  CheckBox mFriday;
  @BindView(R.id.cb_saturday)
  CheckBox mSaturday;
  @BindView(R.id.current_movement_name)
  TextView mCurrentMovementName;
  @BindView(R.id.select_sports_root)
  LinearLayout mSelectSportsRoot;
  @BindView(R.id.iv_arrow)
  ImageView mArrow;
  @BindView(R.id.iv_delete)
  ImageView mDelete;
  @BindView(R.id.ll_sunday)
  ViewGroup mGroupSunday;
  @BindView(R.id.ll_monday)
  ViewGroup mGroupMonday;
  @BindView(R.id.ll_tuesday)
  ViewGroup mGroupTuesday;
  @BindView(R.id.ll_wednesday)
  ViewGroup mGroupWednesday;
  @BindView(R.id.ll_thursday)
  ViewGroup mGroupThursday;
  @BindView(R.id.ll_friday)
  ViewGroup mGroupFriday;
  @BindView(R.id.ll_saturday)
  ViewGroup mGroupSaturday;
  @BindView(R.id.ll_time)
  ViewGroup timeGroup;
  /**
   * Time of the reminder. showDetails sets it from the first row, and the time picker replaces it.
   * saveData copies it onto every row.
   */
  private int hour;
  private int minute;
  /**
   * -1 marks a new reminder, as the save branch shows, and the value is 0 if the intent lacks the
   * extra. After an insert it holds the new id.
   */
  private long reminderId;

  /**
   * Seven rows, Sunday at index 0 through Saturday at 6, in the checkbox order used by showDetails
   * and onCheckedChanged. Null until showDetails accepts a list.
   */
  private List<ReminderDetail> reminderDetails;
  /**
   * Index of the chosen course, 0 to 2 from the three selector entries. It is shared by all seven
   * rows.
   */
  private int courseId;

  /**
   * 选择运动类型，并更新所有提醒明细的运动类型
   *
   * @param index 哪个运动类型
   */

  private void selectCourse(int index) {
    // Rows are rewritten only on a real change. The name update and selector reset run either way,
    // so the panel always closes.
    if (courseId != index) {
      courseId = index;
      for (ReminderDetail details : reminderDetails) {
        details.setCourseId(courseId);
      }
    }
    mCurrentMovementName.setText(ReminderClassRepository.getCourseName(index));
    resetCourseSelector();
  }

  /**
   * 重置运动类型选择器
   */

  private void resetCourseSelector() {
    // Turns the arrow back from 90 to 0 degrees, the reverse of the opening rotation in
    // onViewClicked.
    AnimationFactory.createRotation(mArrow, 90, 0).start();
    mSelectSportsRoot.setVisibility(View.GONE);
    mCurrentMovementName.setVisibility(View.VISIBLE);
  }

  @Override
  protected final int getLayoutId() {
    return R.layout.activity_action_reminder;
  }

  @Override
  public final void showDetails(List<ReminderDetail> reminderDetails) {
    // A list of any other size is ignored, leaving every field as it was.
    if (reminderDetails.size() != 7) {
      return;
    }
    this.reminderDetails = reminderDetails;
    // Course and time are read from the Sunday row only. selectCourse and saveData write the same
    // course and time to all seven rows.
    courseId = reminderDetails.get(0).getCourseId();
    mCurrentMovementName.setText(ReminderClassRepository.getCourseName(courseId));
    hour = reminderDetails.get(0).getHour();
    minute = reminderDetails.get(0).getMinute();
    // Setting a box fires onCheckedChanged, which writes the same value back to its row because
    // reminderDetails is already assigned above.
    mSunday.setChecked(reminderDetails.get(0).getIsChecked());
    mMonday.setChecked(reminderDetails.get(1).getIsChecked());
    mTuesday.setChecked(reminderDetails.get(2).getIsChecked());
    mWednesday.setChecked(reminderDetails.get(3).getIsChecked());
    mThursday.setChecked(reminderDetails.get(4).getIsChecked());
    mFriday.setChecked(reminderDetails.get(5).getIsChecked());
    mSaturday.setChecked(reminderDetails.get(6).getIsChecked());
    String h = String.valueOf(hour);
    String m = String.valueOf(minute);
    // Pads each part to two digits, e.g. hour 7 and minute 5 show as "07:05", while hour 14 and
    // minute 30 stay "14:30".
    if (h.length() < 2) {
      h = "0".concat(h);
    }
    if (m.length() < 2) {
      m = "0".concat(m);
    }
    mTime.setText(h.concat(":").concat(m));
  }

  @Override
  protected final void initViews() {
    // Falls back to 0 when the extra is absent.
    reminderId = getIntent().getLongExtra("KEY_REMINDER_ID", 0);
    List<ReminderClass> reminderClassList = ReminderClassRepository.loadAll();
    // Delete is hidden for a new reminder and whenever at most one reminder exists, so the last
    // one cannot be removed from here.
    if (reminderClassList.size() <= 1 || reminderId == -1) {
      mDelete.setVisibility(View.GONE);
    }
    ((ReminderDetailContract.Controller) presenter).loadDetails(reminderId);
    mOneTv.setText(SportsCourseRepository.getCourseName(0));
    mTwoTv.setText(SportsCourseRepository.getCourseName(1));
    mThreeTv.setText(SportsCourseRepository.getCourseName(2));
    // Until showDetails stores a seven-row list, onCheckedChanged ignores these boxes.
    mSunday.setOnCheckedChangeListener(this);
    mMonday.setOnCheckedChangeListener(this);
    mTuesday.setOnCheckedChangeListener(this);
    mWednesday.setOnCheckedChangeListener(this);
    mThursday.setOnCheckedChangeListener(this);
    mFriday.setOnCheckedChangeListener(this);
    mSaturday.setOnCheckedChangeListener(this);
    setStatusBarColor(FitApplication.getInstance().getResources().getColor(R.color.common_state_bar_light), true);
  }

  @Override
  public final Context getContext() {
    return this;
  }

  @Override
  protected final MvpContract.MvpPresenter createPresenter() {
    return new ReminderDetailPresenter();
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Before a list is loaded, a toggle changes only the checkbox and no row.
    if (reminderDetails == null || reminderDetails.size() != 7) {
      return;
    }
    // Indexes follow the Sunday-first order used in showDetails.
    switch (buttonView.getId()) {
      case R.id.cb_sunday:
        reminderDetails.get(0).setIsChecked(isChecked);
        break;
      case R.id.cb_monday:
        reminderDetails.get(1).setIsChecked(isChecked);
        break;
      case R.id.cb_tuesday:
        reminderDetails.get(2).setIsChecked(isChecked);
        break;
      case R.id.cb_wednesday:
        reminderDetails.get(3).setIsChecked(isChecked);
        break;
      case R.id.cb_thursday:
        reminderDetails.get(4).setIsChecked(isChecked);
        break;
      case R.id.cb_friday:
        reminderDetails.get(5).setIsChecked(isChecked);
        break;
      case R.id.cb_saturday:
        reminderDetails.get(6).setIsChecked(isChecked);
        break;
    }
  }

  @Subscribe
  public void onFinishReceive(FinishEvent event) {
    // Closes this screen whenever a FinishEvent is posted on the bus.
    finish();
  }

  @OnClick(
    {
      R.id.training_program_back, R.id.iv_delete, R.id.reminders_for, R.id.select_one_tv, R.id.select_two_tv,
      R.id.select_three_tv
    })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.training_program_back:
        finish();
        break;
      case R.id.iv_delete:
        // If no stored reminder has this id, e.g. a new one at -1, nothing is deleted and the
        // screen stays open.
        if (ReminderClassRepository.findById(reminderId) == null) {
          return;
        }
        // Removes the class row first, then every detail row whose remind id matches.
        deleteReminderClass(reminderId);
        deleteReminderDetail(reminderId);
        Toast.makeText(WorkReminderActivity.this, getString(R.string.common_success), Toast.LENGTH_SHORT).show();
        finish();
        break;
      case R.id.reminders_for:
        // Toggles the course panel. Opening rotates the arrow from 0 to 90 and swaps the course
        // name for the three choices, and closing reverses this.
        if (mSelectSportsRoot.getVisibility() != View.VISIBLE) {
          AnimationFactory.createRotation(mArrow, 0, 90).start();
          mCurrentMovementName.setVisibility(View.GONE);
          mSelectSportsRoot.setVisibility(View.VISIBLE);
        } else {
          resetCourseSelector();
        }
        break;
      case R.id.select_one_tv:
        selectCourse(0);
        break;
      case R.id.select_two_tv:
        selectCourse(1);
        break;
      case R.id.select_three_tv:
        selectCourse(2);
        break;
    }
  }

  @OnClick(R.id.ll_time)
  void onclick(View view) {
    switch (view.getId()) {
      case R.id.ll_time:
        TimePickFragment timePickFragment = new TimePickFragment();
        // The picker opens at the current time. Its callback updates the label and the two fields
        // but no row until saveData.
        timePickFragment.selectedHour = hour;
        timePickFragment.selectedMinute = minute;
        timePickFragment.listener = new TimePickFragment.OnTimeSetListener() {
          @Override
          public void onTimeSet(String hourString, String minuteString) {
            mTime.setText(hourString.concat(":".concat(minuteString)));
            // The picker's strings become ints, e.g. "08" and "05" become 8 and 5.
            hour = Integer.parseInt(hourString);
            minute = Integer.parseInt(minuteString);
            Analytics.getInstance().logEvent("EVENT_REMINDER");
          }
        };
        timePickFragment.show(getSupportFragmentManager(), "");
        break;
    }
  }

  @OnClick(R.id.tv_save)
  public void saveData(View v) {
    try {
      // isClose ends true only when no day is checked. The class is then stored unchecked, while
      // checking only Monday stores it checked.
      boolean isClose = true;
      for (ReminderDetail details : reminderDetails) {
        isClose = isClose && !details.getIsChecked();
      }
      // -1 表示新建提醒
      if (reminderId == -1) {
        ReminderClass reminderClass = new ReminderClass();
        reminderClass.setCourseId(courseId);
        reminderClass.setMinute(minute);
        reminderClass.setHour(hour);
        reminderClass.setIsChecked(!isClose);
        // The insert returns the new id. It replaces -1 in reminderId and becomes every row's
        // remind id before the rows are saved.
        reminderId = ((ReminderDetailContract.Controller) presenter).insert(reminderClass);
        for (ReminderDetail details : reminderDetails) {
          details.setRemindId(reminderId);
          details.setHour(hour);
          details.setMinute(minute);
        }
        ((ReminderDetailContract.Controller) presenter).saveDetails(reminderDetails);
      } else {
        // Existing rows already carry their remind id, so only the time is copied before the
        // update.
        for (ReminderDetail details : reminderDetails) {
          details.setHour(hour);
          details.setMinute(minute);
        }
        ((ReminderDetailContract.Controller) presenter).updateDetails(reminderDetails);
        // Course, time and enabled flag are written to the stored class so it agrees with the
        // rows.
        ReminderClass reminderClass = ReminderClassRepository.findById(reminderId);
        reminderClass.setCourseId(courseId);
        reminderClass.setMinute(minute);
        reminderClass.setHour(hour);
        reminderClass.setIsChecked(!isClose);
        ((ReminderDetailContract.Controller) presenter).save(reminderClass);
      }
    } catch (Exception e) {
      // Any exception is logged and the method returns before the toast and finish, so the screen
      // stays open.
      DebugLog.logThrowable(e);
      return;
    }
    Toast.makeText(WorkReminderActivity.this, getString(R.string.common_success), Toast.LENGTH_SHORT).show();
    finish();
  }

  private void deleteReminderClass(long reminderId) {
    // Stops at the first class whose id matches.
    List<ReminderClass> list = ReminderClassRepository.loadAll();
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i).getId().longValue() == reminderId) {
        ReminderClassRepository.getDao().delete(list.get(i));
        break;
      }
    }
  }

  private void deleteReminderDetail(long reminderId) {
    // Keeps scanning after a match, so every matching detail row is removed.
    List<ReminderDetail> list = ReminderDetailRepository.loadAll();
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i).getRemindId().longValue() == reminderId) {
        ReminderDetailRepository.getDao().delete(list.get(i));
      }
    }
  }
}
