/* Stand-in for Kotlin's exhaustive-when failure (renamed). */
package flow.impl;

import kotlin.NoWhenBranchMatchedException;

public final class Unreachable {
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
