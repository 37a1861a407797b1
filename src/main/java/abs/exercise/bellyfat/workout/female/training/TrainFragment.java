/*
 * Runs the training tab: a vertical list whose adapter holds a summary, the user's own courses and
 * all courses. A course-list presenter fills each of these through the show methods. initViews has
 * to run before any show method or click, because it creates the adapter those methods write to.
 * Row clicks arrive in onItemClick, keyed by the adapter's view type, and open the record screen,
 * the weekly plan screen or a course's detail screen. String messages from the event bus make the
 * presenter load or reload the courses.
 */
package abs.exercise.bellyfat.workout.female.training;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.MvpFragment;
import abs.exercise.bellyfat.workout.female.comm.BaseRecyclerAdapter;
import abs.exercise.bellyfat.workout.female.comm.MvpContract;
import abs.exercise.bellyfat.workout.female.comm.navigation.ActivityNavigator;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;
import abs.exercise.bellyfat.workout.female.helper.DisplayUtils;
import abs.exercise.bellyfat.workout.female.helper.analytics.Analytics;
import abs.exercise.bellyfat.workout.female.helper.analytics.AnalyticsTracker;
import abs.exercise.bellyfat.workout.female.training.adapter.WorkoutAdapter;
import abs.exercise.bellyfat.workout.female.training.adapter.WorkoutSectionDecoration;
import abs.exercise.bellyfat.workout.female.training.util.ActionCache;
import abs.exercise.bellyfat.workout.female.training.contract.CourseListContract;
import abs.exercise.bellyfat.workout.female.training.dialog.UpgradeDialog;
import abs.exercise.bellyfat.workout.female.training.model.TrainingSummary;
import abs.exercise.bellyfat.workout.female.training.presenter.CourseListPresenterImpl;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import java.util.List;

public class TrainFragment extends MvpFragment
        implements BaseRecyclerAdapter.OnItemClickListener, CourseListContract.CourseListView {

    /**
     * Null until initViews runs. Its header rows shift list positions away from course indexes.
     */
    private WorkoutAdapter adapter;
    @BindView(R.id.textView)
    TextView mTitle;

    @BindView(R.id.rv_train_content)
    RecyclerView mTrainList;

    @Override
    public final void showLevelUp(int level) {
        if (getActivity() != null) {
            UpgradeDialog dialog = UpgradeDialog.newInstance(getActivity().getSupportFragmentManager())
                    .enableCancel();
            dialog.title = DisplayUtils.getString(R.string.exp_upgrade_tips, level);
            dialog.showDialog();
        }
    }

    @Override
    public final void onItemClick(int viewType, int position, View view) {
        // training record entry
        if (viewType == 247) {
            Analytics.getInstance().logEvent("click_train_record");
            ActivityNavigator.start(getActivity(), TrainRecordingActivity.class, null);
        } else if (viewType == 601) {
            // course item
            int actPosition = position - adapter.getHeaderCount();
            // The index has the header rows taken away: with two headers, a tap at list position 5
            // asks the presenter for course 3.
            SportsCourse bean = ((CourseListContract.CourseListPresenter) presenter).getCourse(actPosition);
            // The chosen course reaches the detail screen through this shared cache, because the
            // intent carries no extras. It has to be set before the activity starts.
            ActionCache.getInstance().course = bean;
            Intent intent = new Intent(getActivity(), WorkoutDetailsActivity.class);
            // Shared-element transitions need Lollipop or later. On those versions the tapped
            // row's image, name, time, calorie and level views are paired with their transition
            // names, and each lookup needs all five views to be present in the row layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View imgBg = view.findViewById(R.id.img_course_bg);
                View name = view.findViewById(R.id.tv_course_name);
                View time = view.findViewById(R.id.tv_course_time);
                View kcal = view.findViewById(R.id.tv_course_k_cal);
                View level = view.findViewById(R.id.tv_level);
                Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(getActivity(),
                        new Pair<>(imgBg, imgBg.getTransitionName()),
                        new Pair<>(name, name.getTransitionName()),
                        new Pair<>(time, time.getTransitionName()),
                        new Pair<>(kcal, kcal.getTransitionName()),
                        new Pair<>(level, level.getTransitionName())).toBundle();
                startActivity(intent, bundle);
            } else {
                startActivity(intent);
            }
            AnalyticsTracker.trackCourse(bean.getCourseId(), bean.getName());
        }
        // weekly goal entry
        if (viewType == 258) {
            Analytics.getInstance().logEvent("click_weeklygoal");
            ActivityNavigator.start(getActivity(), PlaningTrainingPlansActivity.class, null);
        }
    }

    @Override
    public final void showCourseDetail(TrainingSummary summary) {
        adapter.summary = summary;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showMyCourses(List<SportsCourse> courses) {
        adapter.myCourses = courses;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showAllCourses(List<SportsCourse> courses) {
        adapter.courses = courses;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final Context getContext() {
        return getActivity();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_train;
    }

    @Override
    protected final void initViews() {
        mTitle.setText(R.string.action);
        mTrainList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTrainList.addItemDecoration(new WorkoutSectionDecoration());
        adapter = new WorkoutAdapter();
        mTrainList.setAdapter(adapter);
        adapter.listener = new CourseClickHandler(this);
        adapter.onItemClickListener = this;
    }

    @Override
    protected final MvpContract.MvpPresenter createPresenter() {
        return new CourseListPresenterImpl();
    }

    @Subscribe
    public void receive(String msg) {
        if (TextUtils.equals(msg, "WEEK_PLAN_CHANGE")) {
            ((CourseListContract.CourseListPresenter) presenter).loadCourses();
        }
        if (TextUtils.equals(msg, "PARTICIPATE_COURSE")) {
            ((CourseListContract.CourseListPresenter) presenter).reloadCourses();
        }
    }
}
