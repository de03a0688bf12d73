/*
 * Stand-in for a camera-pipe stream state (renamed).
 */
package app.stream;

public class StreamState {
}
