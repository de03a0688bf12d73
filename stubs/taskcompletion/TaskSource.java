/* Stand-in for Play services' TaskCompletionSource (renamed). */
package taskcompletion;

import completion.CompletedTask;

public final class TaskSource {
    public final CompletedTask task = new CompletedTask();
}
