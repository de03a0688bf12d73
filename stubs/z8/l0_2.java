/* Stand-in for Guava's ImmutableSet (renamed z8.l0_2): k() is chooseTableSize. */
package z8;

public final class l0_2 {
    public static int k(int setSize) {
        setSize = Math.max(setSize, 2);
        if (setSize >= 751619276) {
            return 1 << 30;
        }
        int tableSize = Integer.highestOneBit(setSize - 1) << 1;
        while (tableSize * 0.7 < setSize) {
            tableSize <<= 1;
        }
        return tableSize;
    }
}
