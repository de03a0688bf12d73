/* Stand-in for camera2-pipe's adapter parts: the pipe made lazily, settings and options. */
package cameraadapter;

public final class AdapterComponents {
    public Object pipeLazy;
    public Object settings;
    public Object options;
}
