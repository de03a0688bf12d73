/* Stand-in for a library holder of one value. */
package refs;

public final class ValueHolder {
    public Object value;
}
