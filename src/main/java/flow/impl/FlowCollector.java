/*
 * Single-method contract for emitting into a sink under a continuation.
 */
package flow.impl;

import suspend.SuspendContinuation;

public interface FlowCollector {
    Object emit(FlowSink sink, SuspendContinuation continuation);
}
