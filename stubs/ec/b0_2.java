/*
 * Stand-in for the camerax plugin's pigeon LiveData wrapper (renamed): the value and its type.
 */
package ec;

public final class b0_2 {
    public final Object a;
    public final c0_2 b;

    public b0_2(Object value, c0_2 type) {
        this.a = value;
        this.b = type;
    }
}
