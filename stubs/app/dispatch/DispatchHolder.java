/* Stand-in for an R8-merged library holder: Media3's TS payload-reader factory (caption formats, flags) and a flow collector's emit. */
package app.dispatch;

import app.collect.ArrayReadOnlyList;

import kotlin.Unit;

import suspend.SuspendContinuation;

public final class DispatchHolder {
    public final ArrayReadOnlyList formats;
    public final int flags;
    public Object value;

    public DispatchHolder(ArrayReadOnlyList formats, int flags) {
        this.formats = formats;
        this.flags = flags;
    }

    public Object emit(Object value, SuspendContinuation continuation) {
        this.value = value;
        return Unit.INSTANCE;
    }
}
