/*
 * Stand-in for Media3 Transformer's Codec (renamed).
 */
package codec;

public interface Codec {
    String getName();
}
