/* Stand-in for what a downloader hands a finished request to (a listener or a response); FrameHashTask kinds 1 and 2 carry it. */
package v;

public interface ResultTarget {
}
