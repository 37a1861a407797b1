/*
 * Shows the licence page in a WebView whose URL comes from a string resource, under a toolbar.
 * Links open in the same WebView, and the back key steps back through its history before leaving
 * the screen. An Otto FinishEvent closes the activity.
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

public class LicenceActivity extends CommActivity {
    @BindView(R.id.browser_web)
    WebView mWebView;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    /**
     * Starts the screen with a plain intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LicenceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_setting_privacy;
    }

    @Override
    protected final void initData() {

    }

    @Override
    protected final void initViews() {
        setupToolbar(mToolbar, R.string.common_privacy_licence);

        int colorPrimary =
                FitApplication.getInstance().getResources().getColor(R.color.common_state_bar_light);
        setStatusBarColor(colorPrimary, true);
        // webViewClient is a field initializer, so it already exists when initViews runs.
        mWebView.setWebViewClient(webViewClient);
        // This is a static setting: it turns off WebView remote debugging for the whole process,
        // not just this view.
        WebView.setWebContentsDebuggingEnabled(false);

        WebSettings settings = mWebView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Wide viewport and overview mode together scale the page to fit the screen width, and
        // pinch zoom stays available with the on-screen buttons hidden.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.loadUrl(getString(R.string.licence_url));

    }

    @Override
    protected final void loadData() {

    }

    @Subscribe
    public void onFinishReceive(FinishEvent finish) {
        finish();
    }

    WebViewClient webViewClient=new WebViewClient() {
        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            if(null != mWebView){
                mWebView.loadUrl(url);
            }
            return true;
        }
        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The history is checked first, so back steps through visited pages until none remain, and
        // only then is the key passed on.
        if (mWebView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
