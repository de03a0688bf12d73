/* Stand-in for a recording step that DispatchTask kind 18 runs: execute() runs it. */
package recording;

public interface RecordingTask {
    void execute();
}
