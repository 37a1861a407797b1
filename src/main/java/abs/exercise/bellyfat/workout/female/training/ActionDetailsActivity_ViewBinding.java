/*
 * Butter Knife binding that wires ActionDetailsActivity's views and click handlers. The
 * constructor looks up each required view in the source view, assigns it to the activity's field
 * and attaches debouncing listeners that call onLastAction, onNextAction and onClose. It keeps its
 * own references to the three clickable views so unbind can detach their listeners. unbind may run
 * only once: a second call throws IllegalStateException because target has already been cleared.
 */
package abs.exercise.bellyfat.workout.female.training;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActionDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the bindings; unbind sets it to null, which marks the bindings as
     * cleared.
     */
    private ActionDetailsActivity target;

    /**
     * The clickable views are retained only so unbind can remove their listeners; the close button
     * has no activity field, so closeView is its only reference.
     */
    private View lastView;

    private View nextView;

    private View closeView;

    @UiThread
    public ActionDetailsActivity_ViewBinding(ActionDetailsActivity target, View source) {
        this.target = target;

        // Butter Knife throws, naming the quoted field, when the id is missing or the view is not
        // of the requested type.
        target.mActionAnimIv = Utils.findRequiredViewAsType(source, R.id.image_animation, "field 'mActionAnimIv'", ImageView.class);
        target.mActionCountTv = Utils.findRequiredViewAsType(source, R.id.txt_action_count, "field 'mActionCountTv'", TextView.class);
        target.mActionTitleTv = Utils.findRequiredViewAsType(source, R.id.txt_action_title, "field 'mActionTitleTv'", TextView.class);
        target.mActionDescTv = Utils.findRequiredViewAsType(source, R.id.txt_action_desc, "field 'mActionDescTv'", TextView.class);
        View view;
        // One lookup serves both the mLastView field and the onLastAction click target.
        view = Utils.findRequiredView(source, R.id.btn_action_switch_last, "field 'mLastView' and method 'onLastAction'");
        target.mLastView = view;
        lastView = view;
        // The debouncing listener drops a click that arrives while another is still being handled,
        // in addition to the activity's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLastAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_action_switch_next, "field 'mNextView' and method 'onNextAction'");
        target.mNextView = view;
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextAction();
            }
        });
        target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", FrameLayout.class);
        // The toolbar back button is bound only to a method, not to a field.
        view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "method 'onClose'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActionDetailsActivity target = this.target;
        // Guards against a second unbind, since every reference below is nulled after the first.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.mActionAnimIv = null;
        target.mActionCountTv = null;
        target.mActionTitleTv = null;
        target.mActionDescTv = null;
        target.mLastView = null;
        target.mNextView = null;
        target.mBannerLayout = null;

        // Removing the listeners stops the views from reaching the activity through the anonymous
        // click handlers.
        lastView.setOnClickListener(null);
        lastView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
