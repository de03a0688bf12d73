/* Stand-in for kotlinx.coroutines FusibleFlow. */
package flowinternal;

import channels.OverflowPolicy;

import flow.impl.FlowCollector;

import suspend.SuspendContext;

public interface FusibleSource {
    FlowCollector fuse(SuspendContext context, int capacity, OverflowPolicy overflow);
}
