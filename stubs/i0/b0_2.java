/* Stand-in for CameraX's CameraControlInternal (renamed i0.b0_2); only passed on. */
package i0;

public final class b0_2 {
}
