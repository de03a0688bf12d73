/* Stand-in for Guava's ImmutableCollection.Builder (renamed z8.d0_2): e() is expandedCapacity
 * (app.collect.ReadOnlyCollectionBuilder). */
package z8;

public final class d0_2 extends app.collect.ReadOnlyCollectionBuilder {
    public static int e(int oldCapacity, int minCapacity) {
        return expandedCapacity(oldCapacity, minCapacity);
    }
}
