package abs.exercise.bellyfat.workout.female.helper;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Locale;

public final class DeviceInfo {

    private static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getAndroidIdLower(Context context) {
        return getAndroidId(context).toLowerCase(Locale.US);
    }

    /** The user's key (FitnessUser.deviceId, WeekPlan.name): the same on every call. */
    public static String getHashedAndroidId(Context context) {
        return Md5Utils.md5(getAndroidId(context));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getSimCountryCode(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : manager.getSimCountryIso();
    }
}
