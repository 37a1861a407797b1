/*
 * Reacts to a system locale change by reapplying the system locale, reinitialising text-to-speech
 * with a null argument and posting a FinishEvent on the app's event bus.
 */
package abs.exercise.bellyfat.workout.female.receiver;

import abs.exercise.bellyfat.workout.female.FitApplication;
import abs.exercise.bellyfat.workout.female.data.bus.EventBus;
import abs.exercise.bellyfat.workout.female.data.bus.event.FinishEvent;
import abs.exercise.bellyfat.workout.female.helper.DebugLog;
import abs.exercise.bellyfat.workout.female.helper.LanguageHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ChangeLanguageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the locale-changed action is handled; any other action leaves the app untouched.
        if (intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {

            DebugLog.logPairLabeled(ChangeLanguageReceiver.class.getSimpleName(),
                    "ACTION_LOCALE_CHANGED");

            LanguageHelper.applySystemLocale();

            // Runs after the new locale has been applied, so the speech engine is set up once the
            // locale update is done.
            FitApplication.getInstance().initTts(null);

            //notify listeners that the locale has changed
            EventBus.post(new FinishEvent());
        }
    }

}
