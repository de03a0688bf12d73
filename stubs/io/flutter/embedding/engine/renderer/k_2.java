/* Stand-in for the Flutter renderer (renamed renderer.k_2); nothing is drawn here. */
package io.flutter.embedding.engine.renderer;

public final class k_2 {
}
