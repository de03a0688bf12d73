/* Stand-in for CameraX's camera properties (renamed i0.c1_2); only passed on. */
package i0;

public final class c1_2 {
}
