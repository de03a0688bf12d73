/* Stand-in for Kotlin's array helpers under this name (ArraysKt): contains(element, array) and concat = plus; they hand on to kotlin-stdlib. */
package app.arrays;

import kotlin.collections.ArraysKt;

public final class ByteArrays {
    public static boolean contains(int element, int[] array) {
        return ArraysKt.contains(array, element);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }
}
