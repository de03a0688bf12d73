/* Stand-in for Guava's ImmutableList.asImmutableList (renamed). */
package vision;

public final class FrozenList {
    public static ArrayFrozenList fromArray(int size, Object[] items) {
        return new ArrayFrozenList(size, items);
    }
}
