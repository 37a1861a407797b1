package abs.exercise.bellyfat.workout.female.comm.navigation;

import android.content.Context;
import android.content.Intent;

/**
 * Opens activities; a configurer adds what the opened screen reads from its intent.
 */
public final class ActivityNavigator {

    public interface IntentConfigurer {
        void configure(Intent intent);
    }

    private ActivityNavigator() {
    }

    public static void start(Context context, Class<?> activityClass, IntentConfigurer configurer) {
        Intent intent = new Intent(context, activityClass);
        if (configurer != null) {
            configurer.configure(intent);
        }
        context.startActivity(intent);
    }
}
