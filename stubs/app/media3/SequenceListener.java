/*
 * Stand-in for a Media3 Transformer sequence listener (renamed).
 */
package app.media3;

public interface SequenceListener {
}
