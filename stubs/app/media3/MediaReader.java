/*
 * Stand-in for Media3 Transformer's AssetLoader (renamed).
 */
package app.media3;

public interface MediaReader {
}
