/* Stand-in for a start/stop delegate's task runner (renamed). */
package app.pipeline;

public interface TaskRunner {
}
