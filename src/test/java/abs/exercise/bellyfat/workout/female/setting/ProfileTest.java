package abs.exercise.bellyfat.workout.female.setting;

import abs.exercise.bellyfat.workout.female.AppRunner;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.TestFitApplication;
import abs.exercise.bellyfat.workout.female.data.model.FitnessUser;
import abs.exercise.bellyfat.workout.female.data.model.VitalityRecord;
import abs.exercise.bellyfat.workout.female.data.repository.FitnessUserRepository;
import abs.exercise.bellyfat.workout.female.data.repository.VitalityRepository;
import abs.exercise.bellyfat.workout.female.helper.DeviceInfo;
import abs.exercise.bellyfat.workout.female.home.HomeActivity;
import abs.exercise.bellyfat.workout.female.home.PhysicalActivity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import static abs.exercise.bellyfat.workout.female.setting.ReminderTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestFitApplication.class)
public class ProfileTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void profileFromTheDrawerShowsScoreAndLevelAndOpensTheReminderEditorAsNew() throws Exception {
        FitnessUser user = FitnessUserRepository.findByDeviceId(DeviceInfo.getHashedAndroidId(app));
        user.setGrowth(150000);
        FitnessUserRepository.save(user);
        AppRunner runner = new AppRunner();
        Activity home = runner.start(new Intent(app, HomeActivity.class));
        click(home.findViewById(R.id.tv_profile));
        runner.follow();

        Activity profile = runner.topActivity();
        assertEquals(PhysicalActivity.class, profile.getClass());
        assertEquals("150K", ((TextView) profile.findViewById(R.id.tv_score)).getText().toString());
        assertEquals(profile.getString(R.string.sports_course_level_desc, user.getLevel()),
                ((TextView) profile.findViewById(R.id.tv_low_level)).getText().toString());
        click(profile.findViewById(R.id.tv_reaminder));
        runner.follow();
        assertEquals(WorkReminderActivity.class, runner.topActivity().getClass());
        assertEquals(-1L, runner.topActivity().getIntent().getLongExtra("KEY_REMINDER_ID", 0));
    }

    @Test
    public void vitalityHistoryPagesTwentyNewestFirstThenSaysNoMore() throws Exception {
        for (int i = 0; i < 25; i++) {
            VitalityRepository.save(new VitalityRecord(null, new Date(1000000000000L + i * 60000L), 0, i, "record " + i));
        }
        AppRunner runner = new AppRunner();
        Activity history = runner.start(new Intent(app, GrowthRecordingActivity.class).putExtra("GROWTH_RECORD_VITALITY", 300));
        runner.idle(1);
        RecyclerView rows = history.findViewById(R.id.rv_content);
        assertEquals(20, rows.getAdapter().getItemCount());
        assertTrue(AppRunner.texts(history).contains("record 24"));
        rows.scrollBy(0, 100000);
        runner.idle(1);
        assertEquals(25, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 100000);
        runner.idle(1);
        assertEquals(history.getString(R.string.common_no_more_text), ShadowToast.getTextOfLatestToast());
    }
}
