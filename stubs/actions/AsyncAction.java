/* Stand-in for a library action that runs asynchronously (renamed): block is its suspend work (scope, continuation). */
package actions;

public final class AsyncAction implements Action {
    public kotlin.jvm.functions.Function2 block;
}
