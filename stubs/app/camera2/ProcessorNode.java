/* Stand-in for a CameraX processing node: onScheduled() runs its scheduled step. */
package app.camera2;

public interface ProcessorNode {
    void onScheduled();
}
