/*
 * Stand-in for Kotlin's closeFinally (renamed): closes the resource, adding a close failure to the
 * given cause.
 */
package app.store;

public final class pc {
    public static void a(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Throwable t) {
            if (cause == null) {
                throw pc.<RuntimeException>sneaky(t);
            }
            cause.addSuppressed(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
