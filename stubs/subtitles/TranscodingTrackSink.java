/* Stand-in for Media3's SubtitleTranscodingTrackOutput (renamed): the wrapped output, its parser factory, and whether tracks ended. */
package subtitles;

public final class TranscodingTrackSink implements extractor.TrackSink {
    public final extractor.TrackSink delegate;
    public final ParserFactory parserFactory;
    public boolean tracksEnded;

    public TranscodingTrackSink(extractor.TrackSink delegate, ParserFactory parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }
}
