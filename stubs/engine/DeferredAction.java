/* Stand-in for a library action run later: callback is the Kotlin function it runs. */
package engine;

import kotlin.jvm.functions.Function0;

public final class DeferredAction {
    public Function0 callback;
}
