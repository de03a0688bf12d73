/* Stand-in for a camera2-pipe frame sink (renamed app.camera.o_2); built and passed on. */
package app.camera;

public final class o_2 {
}
