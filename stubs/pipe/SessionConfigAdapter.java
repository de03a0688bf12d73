/*
 * Stand-in for camera-pipe's session config adapter (renamed): builds the graph config of a
 * session config.
 */
package pipe;

import java.util.Collection;

import camera.CameraMetadata;
import i0.SessionConfig;
import params.ConfigProvider;
import quirks.QuirkSet;
import tags.CameraTag;

public final class SessionConfigAdapter {
    public final CameraTag tag;
    public final CameraMetadata metadata;

    public SessionConfigAdapter(SessionFlags flags, SessionDefaults defaults, CameraTag tag, ConfigProvider configProvider, Object chainBuilder, QuirkSet quirks, CameraMetadata metadata, Object extra, Object extra2) {
        this.tag = tag;
        this.metadata = metadata;
    }

    /**
     * Only wraps sessionConfig and ignores the other arguments, which the real adapter builds its
     * graph config from.
     */
    public SessionPlan build(int templateType, SessionConfig sessionConfig, boolean isExtensions, Object streamSpecs, Object zslConfig, Collection useCases, Collection surfaces) {
        return new SessionPlan(sessionConfig);
    }
}
