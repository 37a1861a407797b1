package abs.exercise.bellyfat.workout.female.splash;

import abs.exercise.bellyfat.workout.female.AppRunner;
import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.TestFitApplication;
import abs.exercise.bellyfat.workout.female.data.model.Reminder;
import abs.exercise.bellyfat.workout.female.data.model.ReminderDetail;
import abs.exercise.bellyfat.workout.female.data.network.model.AdsConfigModel;
import abs.exercise.bellyfat.workout.female.data.repository.FitnessUserRepository;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderClassRepository;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderDetailRepository;
import abs.exercise.bellyfat.workout.female.data.repository.ReminderRepository;
import abs.exercise.bellyfat.workout.female.data.repository.WeekPlanRepository;
import abs.exercise.bellyfat.workout.female.helper.DeviceInfo;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;
import abs.exercise.bellyfat.workout.female.home.HomeActivity;
import abs.exercise.bellyfat.workout.female.service.InitService;

import android.app.NotificationManager;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher, the app's start behind the signature check, the splash and its plan guide. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestFitApplication.class)
public class StartJobsTest {

    private final AppRunner runner = new AppRunner();

    @Test
    public void launcherOpensHomeWithSplashOnTop() throws Exception {
        runner.start(AppRunner.launcherIntent());
        assertEquals(2, runner.stack.size());
        assertTrue(runner.stack.get(0).get() instanceof HomeActivity);
        assertTrue(runner.topActivity() instanceof SplashActivity);
        // the services started for the foreground run there, each with its notification
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(notifications).getNotification(3)); // InitService
        assertNotNull(shadowOf(notifications).getNotification(2)); // LocalService
    }

    @Test
    public void appStartCreatesUserWeekPlanAndReminders() {
        String deviceId = DeviceInfo.getHashedAndroidId(RuntimeEnvironment.getApplication());
        assertEquals(20, FitnessUserRepository.findByDeviceId(deviceId).getHour());
        assertEquals(3, WeekPlanRepository.findByDeviceId(deviceId).getDays());
        assertEquals(7, ReminderDetailRepository.loadAll().size());
        assertTrue(ReminderClassRepository.findById(1L) != null);
    }

    @Test
    public void initMovesLegacyRemindersIntoReminderDetails() {
        ReminderClassRepository.getDao().deleteAll();
        ReminderDetailRepository.getDao().deleteAll();
        ReminderRepository.getDao().insert(new Reminder(null, 7, 30, 2, true));
        Robolectric.buildIntentService(InitService.class, new Intent(RuntimeEnvironment.getApplication(),
                InitService.class).setAction("abs.exercise.bellyfat.workout.female.service.action.INIT")).create().handleIntent();
        assertTrue(ReminderRepository.getDao().loadAll().isEmpty());
        List<ReminderDetail> details = ReminderDetailRepository.loadAll();
        assertEquals(1, details.size());
        ReminderDetail moved = details.get(0);
        assertEquals(7, moved.getHour());
        assertEquals(30, moved.getMinute());
        assertEquals(2, moved.getWeekday());
        assertEquals(Long.valueOf(1L), moved.getRemindId());
    }

    @Test
    public void firstRunGuidePicksThePlanHomeShows() throws Exception {
        runner.start(AppRunner.launcherIntent());
        RecyclerView guide = runner.topActivity().findViewById(R.id.splash_guide_one_recycler);
        guide.findViewHolderForAdapterPosition(2).itemView.performClick();
        runner.follow();
        assertEquals(1, runner.stack.size());
        BGABanner plans = runner.topActivity().findViewById(R.id.home_banner);
        assertEquals(2, plans.getCurrentItem());
        assertTrue(PrefsManager.getInstance().getBoolean("KEY_IS_SETTING_APP_INIT_DATA", false));
    }

    @Test
    public void laterRunWithoutOpeningAdClosesSplashAfterCountdown() throws Exception {
        PrefsManager.getInstance().putBoolean("KEY_IS_SETTING_APP_INIT_DATA", true);
        AdsConfigModel noOpeningAd = new AdsConfigModel();
        noOpeningAd.openAppFrequency = 0;
        FitApplication.setAdConfig(noOpeningAd);
        runner.start(AppRunner.launcherIntent());
        runner.idle(2);
        assertTrue(runner.topActivity() instanceof SplashActivity);
        runner.idle(2);
        assertTrue(runner.topActivity() instanceof HomeActivity);
    }
}
