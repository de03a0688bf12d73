/*
 * Stand-in for CameraX's surface-output registration runnable (renamed); a processor without GL
 * output has nothing to register.
 */
package task;

public final class ProcessorTask implements Runnable {
    public final Object processor;
    public final surface.OutputSurface output;

    public ProcessorTask(Object processor, surface.OutputSurface output, int kind) {
        this.processor = processor;
        this.output = output;
    }

    @Override
    public void run() {
    }
}
