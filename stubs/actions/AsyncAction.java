/* Stand-in for a library action that runs asynchronously (renamed). */
package actions;

public final class AsyncAction implements Action {
}
