/*
 * Stand-in for Media3's Util (renamed; v2.e0_2 and connectivity.e0_2 are its other names): the
 * device description and the floor binary search.
 */
package common;

import android.os.Build;

import java.util.Arrays;

public class Util {
    public static final String DEVICE_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    /** Index of the last element below value (or equal, when inclusive), at least 0. */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            if (inclusive) {
                index++;
            }
        }
        return Math.max(0, index);
    }
}
