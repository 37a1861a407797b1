package abs.exercise.bellyfat.workout.female.setting;

import abs.exercise.bellyfat.workout.female.AppRunner;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.TestFitApplication;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static abs.exercise.bellyfat.workout.female.setting.ReminderTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestFitApplication.class)
public class SettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsAndAboutRowsOpenWhatTheySay() throws Exception {
        Activity settings = new AppRunner().start(new Intent(app, SettingActivity.class));
        assertEquals(SoundSelectActivity.class.getName(), opened(settings, R.id.ll_voice_option).getComponent().getClassName());
        assertEquals(AboutAppActivity.class.getName(), opened(settings, R.id.ll_about_us).getComponent().getClassName());
        Intent share = opened(settings, R.id.ll_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        assertEquals("market://details?id=" + app.getPackageName(), opened(settings, R.id.ll_rate_us).getDataString());
        assertEquals(Intent.ACTION_SENDTO, opened(settings, R.id.ll_feedback).getAction());

        AppRunner runner = new AppRunner();
        Activity about = runner.start(new Intent(app, AboutAppActivity.class));
        assertTrue(AppRunner.texts(about).contains(about.getString(R.string.offcial_version, "1.0")));
        click(about.findViewById(R.id.privacy_policy_tv));
        assertEquals(app.getString(R.string.privacy_url), loadedUrl(runner, PrivacyActivity.class));
        click(runner.topActivity().findViewById(R.id.privacy_licence));
        assertEquals(app.getString(R.string.licence_url), loadedUrl(runner, LicenceActivity.class));
    }

    private Intent opened(Activity screen, int row) {
        click(screen.findViewById(row));
        return shadowOf(app).getNextStartedActivity();
    }

    private static String loadedUrl(AppRunner runner, Class<?> page) throws Exception {
        runner.follow();
        assertEquals(page, runner.topActivity().getClass());
        String url = shadowOf((WebView) runner.topActivity().findViewById(R.id.browser_web)).getLastLoadedUrl();
        runner.topActivity().onBackPressed();
        runner.follow();
        return url;
    }
}
