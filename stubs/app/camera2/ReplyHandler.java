/*
 * Stand-in for a camerax plugin picture reply handler (renamed).
 */
package app.camera2;

public interface ReplyHandler {
    void handle(RequestItem item);
}
