/*
 * Profile screen: shows the user's growth score, current and next level, and a progress bar toward
 * the next level. It also lists entries that open records, physical data, settings and reminders.
 * Each onResume asks the presenter to load, and the presenter answers through showUser. An Otto
 * string event "UPDATE_SHOW" makes the new-item dot visible, as does showUpdateDot from the
 * presenter. The growth value cached by showUser is handed to the growth record screen when it is
 * opened.
 */
package abs.exercise.bellyfat.workout.female.setting;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.MvpFragment;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.comm.navigation.ActivityNavigator;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;
import abs.exercise.bellyfat.workout.female.health.BIMActivity;
import abs.exercise.bellyfat.workout.female.helper.LevelTable;
import abs.exercise.bellyfat.workout.female.helper.analytics.Analytics;
import abs.exercise.bellyfat.workout.female.setting.contract.ProfileContract;
import abs.exercise.bellyfat.workout.female.setting.presenter.UserInfoPresenter;
import abs.exercise.bellyfat.workout.female.training.TrainRecordingActivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

public class ContourFragment extends MvpFragment implements ProfileContract.View {
    @BindView(R.id.textView)
    TextView mTitle;
    @BindView(R.id.tv_score)
    TextView mScore;
    @BindView(R.id.tv_low_level)
    TextView mLowLevel;
    @BindView(R.id.tv_hight_level)
    TextView mHighLevel;
    @BindView(R.id.tv_level_start)
    TextView mLevelStart;
    @BindView(R.id.tv_level_end)
    TextView mLevelEnd;
    @BindView(R.id.tv_level_lack)
    TextView mLevelLack;
    @BindView(R.id.pl_progress)
    ProgressBar mProgress;

    @BindView(R.id.rl_group)
    ViewGroup mGroup;

    @BindView(R.id.img_new_point)
    ImageView mPoint;
    /**
     * Holds 0 until the first showUser call, so tapping the record entry before loading passes 0.
     */
    private int growth;

    /**
     * img_new_point is bound to this handler but has no case in the switch, so tapping it does
     * nothing.
     */
    @OnClick({R.id.tv_recoding, R.id.tv_workout_recording, R.id.tv_physical, R.id.tv_setting,
            R.id.tv_reaminder, R.id.img_new_point})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_recoding:
                Analytics.getInstance().logEvent("click_vitality_record");
                Intent intent = new Intent(getActivity(), GrowthRecordingActivity.class);
                // This key must match the one GrowthRecordingActivity reads to show its total.
                intent.putExtra("GROWTH_RECORD_VITALITY", growth);
                startActivity(intent);
                break;
            case R.id.tv_workout_recording:
                Analytics.getInstance().logEvent("click_profile_train_record");
                ActivityNavigator.start(getActivity(), TrainRecordingActivity.class, null);
                break;
            case R.id.tv_physical:
                Analytics.getInstance().logEvent("click_profile_physical_data");
                ActivityNavigator.start(getActivity(), BIMActivity.class, null);
                break;
            case R.id.tv_setting:
                Analytics.getInstance().logEvent("click_setting");
                ActivityNavigator.start(getActivity(), SettingActivity.class, null);
                ((ProfileContract.Controller) presenter).loadUpdateState();
                break;
            case R.id.tv_reaminder:
                // The reminder screen gets -1L as its reminder id.
                startActivity(new Intent(getActivity(), WorkReminderActivity.class).putExtra("KEY_REMINDER_ID", -1L));
                break;
        }
    }

    @Override
    public void onResume() {
        // Loading runs on every resume, so returning from another screen refreshes the score and
        // level.
        super.onResume();
        ((ProfileContract.Controller) presenter).load();
    }

    @Subscribe
    public void receive(String v) {
        // Other strings on the bus are ignored, and nothing happens while no presenter exists.
        if (TextUtils.equals(v, "UPDATE_SHOW") &&
                presenter != null) {
            showUpdateDot(true);
        }
    }


    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected final void initData() {
        super.initData();
    }

    @Override
    protected final void initViews() {
        mTitle.setText(R.string.profile);
    }


    @Override
    public final void showUser(FitnessUser user) {
        // Scores are shortened by integer division: 9999 shows "9999", 12345 shows "12K", 2500000
        // shows "2M".
        this.growth = user.getGrowth();
        mScore.setText(growth < 10000 ? String.valueOf(growth) :
                growth < 1000000 ?
                        String.valueOf(growth / 1000).concat("K") :
                        String.valueOf(growth / 1000000).concat("M"));
        String result = FitApplication.getInstance().getString(R.string.sports_course_level_desc);
        mLowLevel.setText(String.format(result, user.getLevel()));
        mHighLevel.setText(String.format(result, user.getLevel() + 1));
        // LevelTable gives cumulative totals. For example, a level starting at 1000 with the next
        // at 2000 shows 1000 and 2000 at the bar's ends.
        int nextLevelTotal = LevelTable.getTotalForLevel(user.getLevel() + 1);
        int levelStartTotal = LevelTable.getTotalForLevel(user.getLevel());
        mLevelStart.setText(String.valueOf(levelStartTotal));
        mLevelEnd.setText(String.valueOf(nextLevelTotal));
        String text = FitApplication.getInstance().getString(R.string.lack_worse_upgrade);
        // The remaining amount is computed from the next level's total, not from the range.
        mLevelLack.setText(String.format(text, nextLevelTotal - user.getGrowth()));
        mProgress.setMax(nextLevelTotal - levelStartTotal);
        // progress below 3% of the level range is padded by that amount
        int thumb = (int) ((nextLevelTotal - levelStartTotal) * .03);
        // Example: a range of 1000 gives a thumb of 30. Progress 10 shows as 40, and progress 500
        // shows as 500.
        int levelProgress = (user.getGrowth() - levelStartTotal);
        mProgress.setProgress(levelProgress < thumb ? levelProgress + thumb : levelProgress);

    }


    @Override
    public final void showUpdateDot(boolean visible) {
        // GONE removes the dot from layout, not just from sight.
        int visibility = visible ? View.VISIBLE : View.GONE;
        mPoint.setVisibility(visibility);
    }

    @Override
    protected final MvpContract.MvpPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    public final Context getViewContext() {
        // getActivity returns null while the fragment is not attached.
        return getActivity();
    }
}
