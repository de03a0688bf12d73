/*
 * Stand-in for kotlinx.coroutines' StateFlow (renamed): the current value; h(collector) collects
 * it (the stand-in hands the current value over once).
 */
package flow.impl;

import kotlin.jvm.functions.Function2;

public final class r0_2 {
    public volatile Object value;

    public Object h(Function2 collector) {
        return collector.invoke(value, null);
    }
}
