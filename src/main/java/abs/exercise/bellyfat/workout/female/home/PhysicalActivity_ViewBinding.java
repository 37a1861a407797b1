/*
 * Binds PhysicalActivity's content frame and toolbar from the inflated layout and clears them in
 * unbind; each lookup throws if its id is missing or has the wrong type.
 */
package abs.exercise.bellyfat.workout.female.home;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PhysicalActivity_ViewBinding implements Unbinder {
  private PhysicalActivity target;

  @UiThread
  public PhysicalActivity_ViewBinding(PhysicalActivity target, View source) {
    this.target = target;

    target.mPhysicalContent = Utils.findRequiredViewAsType(source, R.id.fl_physical_content, "field 'mPhysicalContent'", FrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalActivity target = this.target;
    // unbind works once: the target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhysicalContent = null;
    target.mToolbar = null;
  }
}
