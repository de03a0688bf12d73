/* Stand-in for Kotlin's Ref.IntRef (a mutable box a lambda can write): value. */
package app.values;

public final class IntValue {
    public int value;
}
