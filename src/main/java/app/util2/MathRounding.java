/*
 * Rounds doubles and floats to int and passes NaN to CallbackDispatcher.throwIllegalArgument
 * instead of rounding it.
 */
package app.util2;

import app.media.CallbackDispatcher;

public abstract class MathRounding {
    public static int roundToInt(double number) {
        if (!Double.isNaN(number)) {
            // Values beyond int range are clamped before Math.round, whose long result the int
            // cast would otherwise truncate. For example, 3e9 gives Integer.MAX_VALUE.
            if (number > 2.147483647E9d) {
                return Integer.MAX_VALUE;
            }
            if (number < -2.147483648E9d) {
                return Integer.MIN_VALUE;
            }
            return (int) Math.round(number);
        }
        CallbackDispatcher.throwIllegalArgument("Cannot round NaN value.");
        return 0;
    }

    public static int roundToInt(float f) {
        if (!Float.isNaN(f)) {
            // Math.round(float) returns an int that already saturates at the int limits, so no
            // clamp is needed.
            return Math.round(f);
        }
        CallbackDispatcher.throwIllegalArgument("Cannot round NaN value.");
        return 0;
    }
}
