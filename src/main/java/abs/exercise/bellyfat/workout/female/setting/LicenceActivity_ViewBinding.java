/*
 * Fills LicenceActivity's toolbar and web view fields from the inflated layout and empties them
 * again on unbind. Both views are required, so the layout must already hold common_toolbar and
 * browser_web when the constructor runs. unbind works once; a second call finds target already
 * null and throws.
 */
package abs.exercise.bellyfat.workout.female.setting;

import abs.exercise.bellyfat.workout.female.R;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LicenceActivity_ViewBinding implements Unbinder {
  private LicenceActivity target;

  @UiThread
  public LicenceActivity_ViewBinding(LicenceActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.browser_web, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LicenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast instead of nulling fields twice.
    this.target = null;

    target.mToolbar = null;
    target.mWebView = null;
  }
}
