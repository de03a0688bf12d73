/* Stand-in for Kotlin's COROUTINE_SUSPENDED marker (kotlin-stdlib's own object). */
package intrinsics;

public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
