package abs.exercise.bellyfat.workout.female.helper.analytics;

import abs.exercise.bellyfat.workout.female.helper.DebugLog;

import java.util.Map;

/** No analytics service is used: each event is written to the log. */
public final class AnalyticsTracker {

    public static void trackEvent(String event, Map<String, Object> params) {
        DebugLog.logPairLabeled("Analytics", event + " " + params);
    }

    /** An ad event: placement, ad type and what happened. */
    public static void track(String placement, String type, String action) {
        DebugLog.logPairLabeled("Analytics", action + " " + type + " " + placement);
    }

    public static void trackCourse(int courseId, String name) {
        DebugLog.logPairLabeled("Analytics", "course " + courseId + " " + name);
    }

    public static void trackCourseComplete(int courseId, String name) {
        DebugLog.logPairLabeled("Analytics", "course_complete " + courseId + " " + name);
    }

    public static void logGuidePlan(int plan, String name) {
        DebugLog.logPairLabeled("Analytics", "guide_plan " + plan + " " + name);
    }
}
