/* Stand-in for the download request FrameHashTask kinds 1 and 2 carry (no app job builds those kinds). */
package v;

public final class Request {
}
