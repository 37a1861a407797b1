/*
 * Shows the privacy policy page in an in-app WebView that has JavaScript, pinch zoom and a
 * fit-to-width layout. Every link followed inside the page loads in the same view. The back key
 * steps through the WebView history before it leaves the screen, and a FinishEvent posted on the
 * Otto bus closes the screen.
 */
package abs.exercise.bellyfat.workout.female.setting;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.CommActivity;
import abs.exercise.bellyfat.workout.female.data.bus.event.FinishEvent;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

public class PrivacyActivity extends CommActivity {

  @BindView(R.id.common_toolbar) Toolbar mToolbar;
  @BindView(R.id.browser_web) WebView mWebView;

  /**
   * Loading the URL into mWebView and returning true keeps every link inside this view, so none
   * opens in an external browser. The null check covers callbacks that arrive after unbind has
   * cleared the field.
   */
  WebViewClient webViewClient = new WebViewClient() {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      if (mWebView != null) {
        mWebView.loadUrl(url);
      }
      return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
    }
  };

  public static void start(Context context) {
    context.startActivity(new Intent(context, PrivacyActivity.class));
  }

  @Override
  protected final int getLayoutId() {
    return R.layout.activity_setting_privacy;
  }

  @Override protected final void initViews() {
  }

  @Override
  protected final void initData() {
    setupToolbar(mToolbar, R.string.common_privacy_policy_text);
    setStatusBarColor(FitApplication.getInstance().getResources().getColor(R.color.common_state_bar_light),
        true);
    mWebView.setWebViewClient(webViewClient);
    WebView.setWebContentsDebuggingEnabled(false);
    WebSettings webSettings = mWebView.getSettings();
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setSupportZoom(true);
    webSettings.setBuiltInZoomControls(true);
    webSettings.setDisplayZoomControls(false);
    // Wide viewport together with overview mode loads the page zoomed out to fit the screen width.
    // Zoom gestures stay on while the on-screen zoom buttons are hidden.
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);
    mWebView.loadUrl(getString(R.string.privacy_url));
  }

  @Override protected final void initListeners() {
  }

  /**
   * Lets a single FinishEvent on the bus close this screen along with the other subscribers.
   */
  @Subscribe
  public void onFinishReceive(FinishEvent result) {
    finish();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The WebView history is popped only when it has entries. On the first page the key falls
    // through to the activity default, which closes the screen.
    if (mWebView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
      mWebView.goBack();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
