/* Stand-in for Flutter's FlutterPlugin (renamed); the engine's plugin map holds these by class. */
package vb;

public interface b_2 {
}
