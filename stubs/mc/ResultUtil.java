/* Another name of Kotlin's Result helpers (mc.f_2): exceptionOrNull of a value or failure box. */
package mc;

public final class ResultUtil {
    public static Throwable exceptionOrNull(Object value) {
        return f_2.a(value);
    }
}
