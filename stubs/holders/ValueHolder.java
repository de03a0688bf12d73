/* Stand-in for a shared mutable holder: the value it currently holds. */
package holders;

public final class ValueHolder {
    public Object target;
}
