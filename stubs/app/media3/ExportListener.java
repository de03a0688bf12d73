/*
 * Stand-in for Media3 Transformer's Listener (renamed).
 */
package app.media3;

public interface ExportListener {
}
