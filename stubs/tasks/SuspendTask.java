/* Stand-in for a suspend lambda (renamed): runs the async action's block in the launching scope. */
package tasks;

public final class SuspendTask implements kotlin.jvm.functions.Function2 {
    public final actions.AsyncAction action;
    public final Object captured;
    public final int kind;

    public SuspendTask(actions.AsyncAction action, Object captured, int kind) {
        this.action = action;
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.action.block.invoke(scope, continuation);
    }
}
