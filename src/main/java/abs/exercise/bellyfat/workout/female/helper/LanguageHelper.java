package abs.exercise.bellyfat.workout.female.helper;

import abs.exercise.bellyfat.workout.female.FitApplication;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/** App language and the text-to-speech engine it speaks with. */
public final class LanguageHelper {
    private static final String GOOGLE_TTS = "com.google.android.tts";

    /** Puts the system's current language on the app's resources (the TTS speaks it). */
    public static void applySystemLocale() {
        Resources resources = FitApplication.getInstance().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(Locale.getDefault());
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static String getLocalizedString(int resId) {
        return FitApplication.getInstance().getResources().getString(resId);
    }

    public static boolean isEnglishLocale() {
        return Locale.ENGLISH.getLanguage().equals(
                FitApplication.getInstance().getResources().getConfiguration().locale.getLanguage());
    }

    public static boolean isTtsInstalled() {
        return AppInstallChecker.isAppInstalled(GOOGLE_TTS);
    }

    public static void openTtsStore(Context context) {
        StoreNavigator.openStoreListing("", GOOGLE_TTS);
    }

    public static void openTtsSettings(Context context) {
        start(context, new Intent("com.android.settings.TTS_SETTINGS"));
    }

    public static void installTtsVoiceData(Context context) {
        start(context, new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA).setPackage(GOOGLE_TTS));
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            DebugLog.logThrowable(e);
        }
    }
}
