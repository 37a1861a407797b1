/*
 * Static conversions between centimetres and inches and between kilograms and pounds, each rounded
 * to four significant digits, plus a count of the digits after a decimal point in a string.
 */
package abs.exercise.bellyfat.workout.female.health.units;

import android.text.TextUtils;

public final class UnitConverter {

    // rounds to 4 significant digits
    private static double roundSignificant(double value) {
        // Zero is returned as is, because log10(0) is negative infinity and would make the scale
        // meaningless.
        if (0 != value) {
            final int digits = 4;
            // The scale moves the fourth significant digit to the units place. For 123.456, log10
            // is about 2.09, its ceiling is 3 and scale is 10, so round(1234.56) / 10 gives 123.5.
            final double scale = Math.pow(10, digits - (int) Math.ceil(Math.log10(value < 0 ? -value : value)));
            return (double) Math.round(value * scale) / scale;
        }
        return 0;
    }

    // from cm to inch
    public static float cmToInch(float cm) {
        return (float) roundSignificant(cm / 2.54f);
    }

    public static int countDecimals(String string) {
        int decimals = 0;
        if (!TextUtils.isEmpty(string) && string.contains(".")) {
            String[] split = string.split("\\.");
            if (split.length == 2) {
                // "12.345" gives 3. "12" gives 0, and so does "1.2.3" because it splits into three
                // parts.
                decimals = split[split.length - 1].length();
            }
        }
        return decimals;
    }

    // from inch to cm
    public static float inchToCm(float inch) {
        return (float) roundSignificant(inch * 2.54f);
    }

    public static float kgToLb(float kg) {
        // The factor is the pound in kilograms, used here as a double.
        return (float) roundSignificant(kg / 0.45359237);
    }

    public static float lbToKg(float lb) {
        return (float) roundSignificant(lb * 0.45359237f);
    }
}
