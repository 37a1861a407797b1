/*
 * Holds one text-to-speech wrapper and, in a, handles its initialisation status: it picks an
 * engine, applies the device language or falls back to English, records in PrefsManager whether
 * the device language is usable, and reports the outcome to the listener. Both tts and listener
 * are public fields set from outside; if tts is still null when a runs, failure is reported.
 */
package abs.exercise.bellyfat.workout.female.helper;

import abs.exercise.bellyfat.workout.female.FitApplication;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

public final class TtsManager implements com.google.tts.g.a_2 {
    private static TtsManager instance = new TtsManager();
    /**
     * Optional; every callback is skipped while it is null.
     */
    public TtsListener listener;
    public com.google.tts.g tts;

    private TtsManager() {
    }

    public static TtsManager getInstance() {
        return instance;
    }

    /**
     * Receives the engine's init status: onFailure when tts is null, the status is not SUCCESS, or
     * setup throws; onSuccess after setup completes.
     */
    @Override
    public final void a(int status) {
        PrefsManager prefs = PrefsManager.getInstance();
        if (tts == null) {
            DebugLog.logDebug("TTSManager", "====onError=======>>>1:");
            if (listener != null) {
                listener.onFailure();
            }
        } else if (status == TextToSpeech.SUCCESS) {
            try {
                // The first engine string is used when LanguageHelper reports it installed, the
                // second otherwise.
                String engine = LanguageHelper.isTtsInstalled() ? "com.google.tts" : "com.svox.pico";
                if (tts != null) {
                    tts.a(engine);
                }
                // Falls back to English when the device language is missing or unsupported.
                int language = tts.setLanguage(FitApplication.getInstance().getResources().getConfiguration().locale);
                // The saved flag tells other code whether speech uses the device language (true)
                // or the English fallback (false).
                if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
                    tts.setLanguage(Locale.ENGLISH);
                    prefs.putBoolean("KEY_LANGUAGE_TTS_ISENABLE", false);
                } else {
                    prefs.putBoolean("KEY_LANGUAGE_TTS_ISENABLE", true);
                }
                DebugLog.logDebug("TTSManager", "====onFinish=======>>>1:");
                if (listener != null) {
                    listener.onSuccess();
                }
            } catch (Exception e) {
                DebugLog.logDebug("TTSManager", "====onError=======>>>2:");
                if (listener != null) {
                    listener.onFailure();
                }
            }
        } else {
            DebugLog.logDebug("TTSManager", "====onError=======>>>3:");
            if (listener != null) {
                listener.onFailure();
            }
        }
    }

    public interface TtsListener {
        void onFailure();

        void onSuccess();
    }
}
