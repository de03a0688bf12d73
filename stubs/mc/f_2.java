/* Stand-in for Kotlin's Result (renamed mc.f_2): a holds a value or an mc.e_2 failure box; a(value) = exceptionOrNull. */
package mc;

public final class f_2 {
    public final Object a;

    public f_2(Object a) {
        this.a = a;
    }

    public static Throwable a(Object value) {
        return value instanceof e_2 ? ((e_2) value).a : null;
    }
}
