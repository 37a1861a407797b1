package abs.exercise.bellyfat.workout.female.splash;

import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.comm.CommActivity;
import abs.exercise.bellyfat.workout.female.helper.AppInstallChecker;
import abs.exercise.bellyfat.workout.female.helper.DateHelper;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.home.HomeActivity;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

public class StartActivity extends CommActivity {

    private PackageManager packageManager;

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final void initParams() {

    }

    @Override
    public final void loadData() {

    }

    @Override
    protected final void initData() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Toast.makeText(this, getString(R.string.android_version_low_des), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            final Intent intent = getIntent();
            if (null != intent && intent.getBooleanExtra("CLOSE_REST_TIMING_REMIND", false)) {
                PrefsManager.getInstance().putLong("KEY_CLOSE_APP_TIME", -1L);
            }
            final Intent splash = new Intent(this, SplashActivity.class);
            final Intent home = new Intent(this, HomeActivity.class);
            try {
                PendingIntent.getActivities(this, 0, new Intent[]{home, splash}, PendingIntent.FLAG_ONE_SHOT).send();
            } catch (Exception e) {
                startActivities(new Intent[]{home, splash});
            }
            finish();
        }
    }

    @Override
    protected final void initViews() {
        //根据安装时间判断，满足条件时开启新图标组件并关闭当前图标组件
        if (DateHelper.isOlderThanOneDay(AppInstallChecker.getInstallDate().getTime())) {
            ComponentName newIcon = new ComponentName(this, "abs.exercise.bellyfat.workout.female.splash.iconActivity");
            ComponentName oldIcon = getComponentName();
            packageManager = this.getPackageManager();
            if (packageManager.getComponentEnabledSetting(newIcon) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
                packageManager.setComponentEnabledSetting(newIcon, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            if (packageManager.getComponentEnabledSetting(oldIcon) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
                packageManager.setComponentEnabledSetting(oldIcon, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
