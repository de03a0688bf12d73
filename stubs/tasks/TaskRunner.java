/*
 * Stand-in for a library task runner (renamed): told of a task's failure.
 */
package tasks;

public interface TaskRunner {
    void onError(Exception e);
}
