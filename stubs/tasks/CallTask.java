/*
 * Stand-in for a camera-pipe suspend block (renamed) that asks the camera device whether a
 * session's graph config is supported. No camera device answers in the stand-in: not supported.
 */
package tasks;

import kotlin.jvm.functions.Function2;

import pipe.SessionPlan;

public final class CallTask implements Function2<Object, Object, Object> {
    public final Object owner;
    public final SessionPlan plan;
    public final Object extra;
    public final int kind;

    public CallTask(Object owner, SessionPlan plan, Object extra, int kind) {
        this.owner = owner;
        this.plan = plan;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Boolean.FALSE;
    }
}
