/* Stand-in for the download response FrameHashTask kind 2 delivers (no app job builds that kind). */
package w;

public final class Response implements v.ResultTarget {
}
