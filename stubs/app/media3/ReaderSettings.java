/*
 * Stand-in for Media3 Transformer's CompositionSettings (renamed): config.
 */
package app.media3;

public class ReaderSettings {
    public Object config;
}
