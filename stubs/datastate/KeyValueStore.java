/* Stand-in for DataStore (renamed): updateData (collect) and the data flow. */
package datastate;

import flow.impl.FlowCollector;
import functions.TwoArgFunction;
import suspend.SuspendContinuation;

public interface KeyValueStore {
    Object collect(TwoArgFunction transform, SuspendContinuation continuation);

    FlowCollector getData();
}
