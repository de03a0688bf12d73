/*
 * Stand-in for a Kotlin data-class hash step (renamed): (hash + value's hash) * multiplier.
 */
package hashing;

public final class HashMix {
    public static int combine(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
