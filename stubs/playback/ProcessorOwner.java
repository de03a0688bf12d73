/* Stand-in for the owner of a wake-lock ProcessorHolder that OcrTask's non-OCR kind updates (no app job runs that kind). */
package playback;

public final class ProcessorOwner {
    public Object holder;
}
