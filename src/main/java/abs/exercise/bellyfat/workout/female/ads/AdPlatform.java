/*
 * Lists the ad networks that AdFactory can build adapters for; ADMOB is the only one.
 */
package abs.exercise.bellyfat.workout.female.ads;

public enum AdPlatform {
    ADMOB
}
