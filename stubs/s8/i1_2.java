/* Stand-in for Kotlin's compareValues (renamed s8.i1_2.a): nulls first; it hands on to kotlin-stdlib. */
package s8;

public final class i1_2 {
    public static int a(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
