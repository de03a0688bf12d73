/* Stand-in for Flutter's FlutterPlugin (renamed); the engine's plugin map holds these by class, and
 * tells each when the engine is destroyed (onDetachedFromEngine). */
package vb;

public interface b_2 {
    default void onDetachedFromEngine() {
    }
}
