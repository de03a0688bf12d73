/*
 * Stand-in for a library value holder (renamed).
 */
package values;

public class ValueHolder {
    public Object value;

    public ValueHolder() {
    }

    public ValueHolder(Object value) {
        this.value = value;
    }
}
