/* Stand-in for Media3's TsExtractor: mode, subtitle handler, timestamp adjuster, payload reader factory. */
package extractors;

import app.dispatch.DispatchHolder;

import connectivity.TimeAdjuster;

import extractor.StreamExtractor;

import logging.LogHandler;

/**
 * Keeps only its arguments and parses nothing, unlike Media3's TsExtractor.
 */
public final class TransportExtractor implements StreamExtractor {
    public final int mode;
    public final LogHandler handler;
    public final TimeAdjuster timeAdjuster;
    public final DispatchHolder payloadReaderFactory;

    public TransportExtractor(int mode, LogHandler handler, TimeAdjuster timeAdjuster, DispatchHolder payloadReaderFactory) {
        this.mode = mode;
        this.handler = handler;
        this.timeAdjuster = timeAdjuster;
        this.payloadReaderFactory = payloadReaderFactory;
    }
}
