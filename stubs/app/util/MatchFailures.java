/* Stand-in for Kotlin's exhaustive-when failure, handed on to kotlin.NoWhenBranchMatchedException. */
package app.util;

import kotlin.NoWhenBranchMatchedException;

public final class MatchFailures {
    public static void unexpectedValue() {
        throw new NoWhenBranchMatchedException();
    }
}
