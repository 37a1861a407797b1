package abs.exercise.bellyfat.workout.female.comm;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.training.navigation.FragmentSwitcher;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

/**
 * Base activity: sets the layout of getLayoutId(), binds the views, runs the init hooks in onCreate
 * and stays registered on the bus while alive.
 */
public abstract class CommActivity extends AppCompatActivity implements FragmentSwitcher {

    protected String tag = getClass().getSimpleName();
    private long lastClickTime;

    /**
     * Layout of the screen; 0 sets no content view.
     */
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        EventBus.register(this);
        initParams();
        initData();
        initViews();
        initListeners();
        loadData();
    }

    /** Reads what the screen needs before anything else (intent, arguments). */
    protected void initParams() {
    }

    /** Loads the data the views show; runs before {@link #initViews()}. */
    protected void initData() {
    }

    protected void initViews() {
    }

    protected void initListeners() {
    }

    /** Runs last, once the views are set up. */
    protected void loadData() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!isFinishing()) {
            showStopNotification();
        }
    }

    /**
     * Called when the screen leaves the foreground without finishing.
     */
    public void showStopNotification() {
    }

    @Override
    protected void onDestroy() {
        EventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void setupToolbar(Toolbar toolbar, int titleRes) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(titleRes);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Colours the status bar; a light bar gets dark icons.
     */
    protected void setStatusBarColor(int color, boolean light) {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        window.getDecorView().setSystemUiVisibility(light ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }

    /**
     * Lays the screen under a transparent status bar; a light screen gets dark icons.
     */
    protected void setStatusBarStyle(boolean light) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | (light ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0));
    }

    public void setEnabled(boolean enabled) {
    }

    protected void setOptionEnabled(boolean enabled) {
    }

    /**
     * True when the last accepted click is less than the given time ago.
     */
    protected boolean isFastClick(long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < intervalMillis) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    protected void attachTo(Activity activity) {
    }

    protected void refresh() {
    }

    /**
     * Shows a new instance of the fragment class in R.id.content_layout.
     */
    @Override
    public void switchFragment(Class<? extends BaseFragment> fragmentClass, boolean addToBackStack) {
        Fragment fragment = Fragment.instantiate(this, fragmentClass.getName());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_layout, fragment, fragmentClass.getSimpleName());
        if (addToBackStack) {
            transaction.addToBackStack(fragmentClass.getSimpleName());
        }
        transaction.commitAllowingStateLoss();
    }
}
