/* Stand-in for Guava's Splitter strategy (renamed n4.c0_2): b is the separator matcher. */
package n4;

public final class c0_2 {
    public final y8.b_2 b;

    public c0_2(y8.b_2 b) {
        this.b = b;
    }
}
