/* Stand-in for Kotlin's Ref.BoolRef (a mutable box a lambda can write): value. */
package app.values;

public final class BoolValue {
    public int value;
}
