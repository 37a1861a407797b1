/*
 * Lets the user set a weekly goal: a starting day of the week and a number of training days per
 * week. WeekPlanPresenterImpl fills the screen through showWeekPlan, which stores startDay and
 * trainingDays and displays them. Tapping either value opens a WeeksPicker or DaysPicker, each
 * preset to the current value and given a change handler built around this activity. Save passes
 * both values to the presenter's updateRange, posts "WEEK_PLAN_CHANGE" and closes the screen; a
 * FinishEvent also closes it.
 */
package abs.exercise.bellyfat.workout.female.training;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.CommMvpActivity;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.bus.event.FinishEvent;
import abs.exercise.bellyfat.workout.female.data.model.WeekPlan;
import abs.exercise.bellyfat.workout.female.helper.analytics.Analytics;
import abs.exercise.bellyfat.workout.female.training.contract.WeekPlanContract;
import abs.exercise.bellyfat.workout.female.training.presenter.WeekPlanPresenterImpl;
import abs.exercise.bellyfat.workout.female.training.widget.DaysPicker;
import abs.exercise.bellyfat.workout.female.training.widget.WeeksPicker;
import abs.exercise.bellyfat.workout.female.view.Toolbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

public class PlaningTrainingPlansActivity extends CommMvpActivity implements WeekPlanContract.WeekPlanView {

    private WeeksPicker weeksPicker;

    private DaysPicker daysPicker;

    @BindView(R.id.tool_bar)
    Toolbar mToolbar;

    @BindView(R.id.tv_days)
    TextView mStartDays;

    @BindView(R.id.tv_week_days)
    TextView mTrainingDays;

    /**
     * startDay is a zero-based index into weekNames, and trainingDays is a one-based count, so the
     * days picker opens at trainingDays - 1, e.g. 3 days gives position 2.
     */
    int startDay, trainingDays;

    /**
     * Format string from common_num_day, filled with trainingDays for the days label.
     */
    String dayFormat;

    String[] weekNames;

    @Override
    protected int getLayoutId() {
        // From Lollipop on, the status bar is made transparent and the layout is drawn beneath it;
        // on KitKat only the translucent status flag is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return R.layout.activity_formulate_training_plans;
    }

    @Override
    protected void initViews() {
        dayFormat = getResources().getString(R.string.common_num_day);
        weekNames = FitApplication.getInstance().getResources().getStringArray(R.array.week);
        mToolbar.setFinishListener(this::finish);
        mToolbar.setBackVisible(true);
        mToolbar.setTitle(R.string.set_weekly_goal);
        weeksPicker = new WeeksPicker();
        // Each picker's listener is built around this activity.
        weeksPicker.listener = new WeeksChangeHandler(this);
        daysPicker = new DaysPicker();
        daysPicker.listener = new DaysChangeHandler(this);
    }

    @Override
    protected MvpContract.MvpPresenter createPresenter() {
        return new WeekPlanPresenterImpl();
    }

    @OnClick({R.id.tv_save, R.id.tv_week_days, R.id.tv_days})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                Analytics.getInstance().logEvent("click_weeklygoal_save");
                ((WeekPlanContract.WeekPlanPresenter) presenter).updateRange(startDay, trainingDays);
                EventBus.post("WEEK_PLAN_CHANGE");
                finish();
                break;
            case R.id.tv_week_days:
                Analytics.getInstance().logEvent("click_weeklygoal_days");
                // Converts the one-based day count into the picker's zero-based position.
                daysPicker.initialPosition = trainingDays - 1;
                daysPicker.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_days:
                Analytics.getInstance().logEvent("click_weeklygoal_startday");
                // startDay is already zero-based, so it is used as the position directly.
                weeksPicker.initialPosition = startDay;
                weeksPicker.show(getSupportFragmentManager(), "");
                break;
        }
    }

    @Subscribe
    public void onFinishReceive(FinishEvent event) {
        finish();
    }

    @Override
    public void showWeekPlan(WeekPlan plan) {
        startDay = plan.getStartDay();
        // startDay indexes weekNames directly, so the plan's start day must lie within that array.
        mStartDays.setText(weekNames[startDay]);
        trainingDays = plan.getDays();
        mTrainingDays.setText(String.format(dayFormat, trainingDays));
    }

    @Override
    public Context getContext() {
        return this;
    }
}
