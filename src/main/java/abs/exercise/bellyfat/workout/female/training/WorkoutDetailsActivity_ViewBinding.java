/*
 * Connects WorkoutDetailsActivity's annotated view fields and click methods to the inflated
 * layout. The constructor finds each required view by id, casts it to the field type and assigns
 * it, and it routes clicks on the back and start views to onClose and gotoWorkout. unbind reverses
 * this: it nulls the fields and detaches both click listeners, and it may run only once.
 */
package abs.exercise.bellyfat.workout.female.training;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WorkoutDetailsActivity_ViewBinding implements Unbinder {
    private WorkoutDetailsActivity target;

    /**
     * Kept so that unbind can remove the click listeners it set; the target fields alone would not
     * be enough, because unbind nulls them.
     */
    private View backView;
    private View startView;

    @UiThread
    public WorkoutDetailsActivity_ViewBinding(final WorkoutDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mActionRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_action, "field 'mActionRecycler'", RecyclerView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.training_program_title, "field 'mTitle'", TextView.class);
        // One lookup serves both the field and the click handler, so the view found is stored as
        // mBack and also gets the listener.
        view = Utils.findRequiredView(source, R.id.training_program_back, "field 'mBack' and method 'onClose'");
        target.mBack = Utils.castView(view, R.id.training_program_back, "field 'mBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_start, "field 'mStartView' and method 'gotoWorkout'");
        target.mStartView = Utils.castView(view, R.id.button_start, "field 'mStartView'", FrameLayout.class);
        startView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.gotoWorkout();
            }
        });
        target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkoutDetailsActivity target = this.target;
        // The target reference is nulled first, so a second unbind call reaches this throw instead
        // of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionRecycler = null;
        target.mTitle = null;
        target.mBack = null;
        target.mStartView = null;
        target.mBannerLayout = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer call back into the activity.
        backView.setOnClickListener(null);
        backView = null;
        startView.setOnClickListener(null);
        startView = null;
    }
}
