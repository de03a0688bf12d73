/* Stand-in for Kotlin's Ref.ObjectRef (a mutable box a lambda can write): value. */
package app.values;

public final class ObjectValue {
    public Object value;
}
