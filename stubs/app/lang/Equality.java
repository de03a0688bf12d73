/*
 * Another name of Kotlin's Intrinsics (ad.h_2).
 */
package app.lang;

public final class Equality extends ad.h_2 {
}
