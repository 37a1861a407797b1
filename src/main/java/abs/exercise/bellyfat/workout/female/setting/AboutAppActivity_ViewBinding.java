/*
 * Wires AboutAppActivity to its inflated layout. The constructor looks up each required view,
 * assigns the activity's fields, and attaches click listeners that call the activity's handlers.
 * unbind undoes all of this. Each view with a listener is kept in a field so unbind can detach it
 * later.
 */
package abs.exercise.bellyfat.workout.female.setting;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutAppActivity_ViewBinding implements Unbinder {
  private AboutAppActivity target;

  private View licenceView;

  private View privacyView;

  private View updateVersionView;

  @UiThread
  public AboutAppActivity_ViewBinding(final AboutAppActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout change fails at bind time, not at first use.
    target.mVersionName = Utils.findRequiredViewAsType(source, R.id.tv_offcial_version, "field 'mVersionName'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    // One lookup serves both the mPrivacyTv field and the clickPrivacy handler, so the same view
    // is cast and stored in privacyView.
    view = Utils.findRequiredView(source, R.id.privacy_policy_tv, "field 'mPrivacyTv' and method 'clickPrivacy'");
    target.mPrivacyTv = Utils.castView(view, R.id.privacy_policy_tv, "field 'mPrivacyTv'", TextView.class);
    privacyView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not open the
    // privacy screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrivacy();
      }
    });
    target.mNew = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'mNew'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.privacy_licence, "method 'clickLicence'");
    licenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLicence();
      }
    });
    // The clicked view is passed on because OnClick branches on its id.
    view = Utils.findRequiredView(source, R.id.ll_update_version, "method 'OnClick'");
    updateVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutAppActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersionName = null;
    target.mToolbar = null;
    target.mPrivacyTv = null;
    target.mNew = null;

    privacyView.setOnClickListener(null);
    privacyView = null;
    licenceView.setOnClickListener(null);
    licenceView = null;
    updateVersionView.setOnClickListener(null);
    updateVersionView = null;
  }
}
