/*
 * Formats chart point values by putting three spaces in front of the value's text for every two
 * characters it has, rounded up.
 */
package abs.exercise.bellyfat.workout.female.health;

import abs.exercise.bellyfat.workout.female.health.widget.chart.AxisValueFormatter;

final class PaddedAxisFormatter implements AxisValueFormatter {

    private final HealthFragment fragment;

    PaddedAxisFormatter(final HealthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final String getFormattedValue(final float value) {
        String valueText = String.valueOf(value);
        StringBuffer sb = new StringBuffer("");
        // "12.5" has 4 characters, which gives 2 groups and 6 spaces; "52.35" has 5, and ceil(2.5)
        // = 3 gives 9 spaces.
        int ceil = (int) Math.ceil(valueText.length() / 2.0);
        for (int i = 0; i < ceil; i++) {
            sb.append("   ");
        }
        return sb.append(valueText).toString();
    }
}
