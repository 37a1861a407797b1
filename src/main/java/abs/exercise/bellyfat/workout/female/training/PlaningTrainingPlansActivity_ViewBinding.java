/*
 * Butter Knife binding for PlaningTrainingPlansActivity. It finds the toolbar and the two text
 * views and assigns them to the activity's fields. Clicks on both text views and on the Save
 * button go through debouncing listeners to the single onClick(View), which switches on the view
 * id. The three clickable views are kept so unbind can detach their listeners, and a second unbind
 * throws IllegalStateException.
 */
package abs.exercise.bellyfat.workout.female.training;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.view.Toolbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PlaningTrainingPlansActivity_ViewBinding implements Unbinder {
    private PlaningTrainingPlansActivity target;

    private View startDaysView;

    private View trainingDaysView;

    private View saveView;

    @UiThread
    public PlaningTrainingPlansActivity_ViewBinding(PlaningTrainingPlansActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolbar'", Toolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_days, "field 'mStartDays' and method 'onClick'");
        // castView reuses the view already found, so one lookup serves both the field and the
        // click target; it throws if the view is not a TextView.
        target.mStartDays = Utils.castView(view, R.id.tv_days, "field 'mStartDays'", TextView.class);
        startDaysView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_week_days, "field 'mTrainingDays' and method 'onClick'");
        target.mTrainingDays = Utils.castView(view, R.id.tv_week_days, "field 'mTrainingDays'", TextView.class);
        trainingDaysView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Save is bound only to the method, with no activity field.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlaningTrainingPlansActivity target = this.target;
        // Guards against a second unbind, since every reference below is nulled after the first.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.mToolbar = null;
        target.mStartDays = null;
        target.mTrainingDays = null;

        // Removing the listeners stops the views from reaching the activity through the anonymous
        // click handlers.
        startDaysView.setOnClickListener(null);
        startDaysView = null;
        trainingDaysView.setOnClickListener(null);
        trainingDaysView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
