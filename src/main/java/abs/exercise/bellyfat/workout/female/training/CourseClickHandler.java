/*
 * Opens the course details screen when a course item in the training list is tapped. The tapped
 * course is stored in the ActionCache singleton first, because WorkoutDetailsActivity reads it
 * from there rather than from the intent. On Lollipop and later the launch animates three views of
 * the tapped item as shared elements, and a course-click analytics event is sent after either
 * launch path.
 */
package abs.exercise.bellyfat.workout.female.training;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.data.model.SportsCourse;
import abs.exercise.bellyfat.workout.female.helper.analytics.AnalyticsTracker;
import abs.exercise.bellyfat.workout.female.training.adapter.WorkoutAdapter;
import abs.exercise.bellyfat.workout.female.training.util.ActionCache;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.util.Pair;
import android.view.View;

final class CourseClickHandler implements WorkoutAdapter.ItemClickListener {
    private final TrainFragment fragment;

    CourseClickHandler(TrainFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, SportsCourse course) {
        // Must be set before startActivity, since the details screen finishes at once if it finds
        // no cached course.
        ActionCache.getInstance().course = course;

        Intent intent = new Intent(fragment.getActivity(), WorkoutDetailsActivity.class);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View imageView = view.findViewById(R.id.fiv_course);
            View timeView = view.findViewById(R.id.tv_training_time);
            View nameView = view.findViewById(R.id.tv_course_name);

            // Each pair links a view to its own transition name, so the details screen must
            // declare views with the same names for the animation to match.
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(fragment.getActivity(),
                    new Pair<>(imageView, imageView.getTransitionName()),
                    new Pair<>(timeView, timeView.getTransitionName()),
                    new Pair<>(nameView, nameView.getTransitionName()));
            fragment.startActivity(intent, options.toBundle());
        } else {
            fragment.startActivity(intent);
        }
        AnalyticsTracker.trackCourse(course.getCourseId(), course.getName());
    }
}
