/*
 * Stand-in for a library start/stop lifecycle (renamed).
 */
package app.store;

public interface Lifecycle {
    void start();

    void stop();
}
