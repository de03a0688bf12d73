/*
 * Stand-in for Flutter's FlutterPlugin (renamed); the engine's plugin map holds these by class.
 * onDetachedFromEngine runs when the engine is destroyed.
 */
package vb;

public interface b_2 {
    default void onDetachedFromEngine() {
    }
}
