package abs.exercise.bellyfat.workout.female.helper.analytics;

import abs.exercise.bellyfat.workout.female.helper.DebugLog;

/** No analytics service is used: each event is written to the log. */
public final class Analytics {
    private static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }

    public void logEvent(String event) {
        DebugLog.logPairLabeled("Analytics", event);
    }
}
