/* Another name of Kotlin's Intrinsics (ad.h_2). */
package intrinsics;

public final class EqualityUtil extends ad.h_2 {
}
