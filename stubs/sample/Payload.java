/* Stand-in for Media3's DecoderInputBuffer, the sample payload handed along. */
package sample;

public final class Payload {
}
