/* Stand-in for a library object whose work DispatchTask kind 0 runs blocking; only passed on. */
package app.camera;

public final class BlockingHost {
}
