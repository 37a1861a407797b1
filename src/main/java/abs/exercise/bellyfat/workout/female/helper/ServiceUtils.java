/*
 * Reports whether a given service class of this app's package is running, by scanning the list
 * from ActivityManager.getRunningServices.
 */
package abs.exercise.bellyfat.workout.female.helper;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ServiceUtils {
    private static final String TAG = ServiceUtils.class.getSimpleName();

    public static boolean isServiceRunning(Context context, Class<?> cls) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }

        // Integer.MAX_VALUE asks for every entry; a null or empty list, like a missing
        // ActivityManager, gives false.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null || services.isEmpty()) {
            return false;
        }

        android.os.Process.myPid();
        for (int i = 0; i < services.size(); i++) {
            ActivityManager.RunningServiceInfo service = services.get(i);

            // Both must match: the class name against cls.getName() and the package against the
            // app's fixed package string, so a same-named class in another package is ignored.
            if (!service.service.getClassName().equals(cls.getName())) {
                continue;
            }

            if ("abs.exercise.bellyfat.workout.female".equals(service.service.getPackageName())) {
                return true;
            }

        }
        return false;
    }
}
