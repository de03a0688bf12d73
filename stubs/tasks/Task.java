/*
 * Stand-in for a library task (renamed).
 */
package tasks;

public interface Task {
    void run() throws Exception;
}
