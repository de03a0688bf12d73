/*
 * Stand-in for a CameraX session-config holder (renamed): the use cases, features, config and
 * handler the code reads.
 */
package app.camera2;

public final class RequestHolder {
    public Object config;
    public Object features;
    public Object useCases;
    public Object handler;
}
