package abs.exercise.bellyfat.workout.female.setting;

import abs.exercise.bellyfat.workout.female.AppRunner;
import abs.exercise.bellyfat.workout.female.R;
import abs.exercise.bellyfat.workout.female.TestFitApplication;
import abs.exercise.bellyfat.workout.female.helper.PrefsManager;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

import static abs.exercise.bellyfat.workout.female.setting.ReminderTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestFitApplication.class)
public class VoiceTest {

    @Test
    public void testVoiceSpeaksThenAskedWhetherHeardAndYesEnablesTheVoice() throws Exception {
        AppRunner runner = new AppRunner();
        Activity voice = runner.start(new Intent(RuntimeEnvironment.getApplication(), SoundSelectActivity.class));
        click(voice.findViewById(R.id.voice_option_test));

        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(voice.getString(R.string.individual_test_voice), shadowOf(tts).getLastSpokenText());
        runner.idle(3);
        assertTrue(AppRunner.texts(voice).contains(voice.getString(R.string.individual_test_notice_content)));
        click(AppRunner.dialogOf(voice).findViewById(R.id.personal_dialog_ok));
        assertTrue(PrefsManager.getInstance().getBoolean("KEY_LANGUAGE_TTS_ISENABLE", false));
    }
}
