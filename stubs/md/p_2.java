/*
 * Stand-in for a renamed Kotlin constant: Unit (hands on to kotlin-stdlib's).
 */
package md;

import kotlin.Unit;

public final class p_2 {
    public static final Unit a = Unit.INSTANCE;
}
