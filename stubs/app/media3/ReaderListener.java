/*
 * Stand-in for Media3 Transformer's AssetLoader.Listener (renamed).
 */
package app.media3;

public interface ReaderListener {
}
