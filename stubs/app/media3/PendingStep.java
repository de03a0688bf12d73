/* Stand-in for a library step that DispatchTask runs by default: execute() runs it. */
package app.media3;

public interface PendingStep {
    void execute();
}
