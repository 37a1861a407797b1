/*
 * Butter Knife binding that assigns mContentLayout from the source view and fails if
 * content_layout is missing or not a FrameLayout; unbind clears the field and throws
 * IllegalStateException if it is called a second time.
 */
package abs.exercise.bellyfat.workout.female.training;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ActionMainActivity_ViewBinding implements Unbinder {
    private ActionMainActivity target;

    @UiThread
    public ActionMainActivity_ViewBinding(ActionMainActivity target, View source) {
        this.target = target;

        target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActionMainActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.mContentLayout = null;
    }
}
