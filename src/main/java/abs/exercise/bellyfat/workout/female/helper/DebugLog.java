package abs.exercise.bellyfat.workout.female.helper;

import android.util.Log;

/**
 * The app's log: every debug line and analytics event goes through here.
 */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logDebug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logLabeled(String label, Object value) {
        Log.i(label, String.valueOf(value));
    }

    public static void logMessage(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void logObject(Object value) {
        Log.v(TAG, String.valueOf(value));
    }

    public static void logPair(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void logPairLabeled(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logPairTagged(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void logThrowable(Throwable t) {
        Log.w(TAG, t);
    }
}
