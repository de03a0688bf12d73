/* Stand-in for a download listener that FrameHashTask kind 1 notifies through its Downloader (no app job builds that kind). */
package v;

public interface Listener extends ResultTarget {
}
