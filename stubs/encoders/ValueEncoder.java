/*
 * Stand-in for firebase-encoders' ValueEncoder (renamed).
 */
package encoders;

public interface ValueEncoder {
}
