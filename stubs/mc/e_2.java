/* Stand-in for Kotlin's Result.Failure (renamed mc.e_2): the box of a failed result, a = the exception. */
package mc;

public class e_2 implements java.io.Serializable {
    public final Throwable a;

    public e_2(Throwable a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 && java.util.Objects.equals(a, ((e_2) o).a);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(a);
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
