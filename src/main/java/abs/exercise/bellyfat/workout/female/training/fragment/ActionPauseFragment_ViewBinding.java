/*
 * Connects ActionPauseFragment to its layout: the four display fields are looked up by id and
 * type, and the close and restore icons send their clicks to onClose and onPauseRestore. Those two
 * icons are the only views this object keeps, because unbind has to remove their listeners; the
 * display fields are only nulled on the fragment. The constructor needs a root that contains all
 * six ids, or Utils throws. unbind may run only once.
 */
package abs.exercise.bellyfat.workout.female.training.fragment;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.training.widget.ProgressLine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActionPauseFragment_ViewBinding implements Unbinder {
    private ActionPauseFragment target;

    private View pauseCloseView;

    private View pauseRestoreView;

    /**
     * If a lookup fails, it throws before the later fields are assigned, which leaves the fragment
     * partly bound.
     */
    @UiThread
    public ActionPauseFragment_ViewBinding(final ActionPauseFragment target, View source) {
        this.target = target;

        View view;
        target.mPauseTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_workout_pause_time, "field 'mPauseTimeTv'", TextView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_workout_title, "field 'mTitleTv'", TextView.class);
        target.mProgressLine = Utils.findRequiredViewAsType(source, R.id.progressline, "field 'mProgressLine'", ProgressLine.class);
        target.mNativeLayout = Utils.findRequiredViewAsType(source, R.id.native_layout, "field 'mNativeLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.ic_pause_close, "method 'onClose'");
        pauseCloseView = view;
        // Debounced, so a quick double tap calls onClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_pause_restore, "method 'onPauseRestore'");
        pauseRestoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPauseRestore();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActionPauseFragment target = this.target;
        // target is cleared before the fields, so a second unbind is rejected at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPauseTimeTv = null;
        target.mTitleTv = null;
        target.mProgressLine = null;
        target.mNativeLayout = null;

        // Both listeners capture target, so they are removed before the view references are
        // dropped.
        pauseCloseView.setOnClickListener(null);
        pauseCloseView = null;
        pauseRestoreView.setOnClickListener(null);
        pauseRestoreView = null;
    }
}
