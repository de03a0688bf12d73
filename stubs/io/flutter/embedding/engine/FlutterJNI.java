/* Stand-in for the Flutter FlutterJNI: there is no native engine, so no surface control. */
package io.flutter.embedding.engine;

public final class FlutterJNI {
    public boolean IsSurfaceControlEnabled() {
        return false;
    }
}
