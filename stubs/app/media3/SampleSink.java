/* Stand-in for the downstream sample sink of Media3's sequence looping; the same sink as ExportLock. */
package app.media3;

public interface SampleSink extends ExportLock {
}
