/*
 * Stand-in for camera-pipe's quirks of a session processor config (renamed).
 */
package quirks;

import core.SessionProcessorConfig;

public final class QuirkSet {
    public final SessionProcessorConfig config;

    public QuirkSet(SessionProcessorConfig config) {
        this.config = config;
    }
}
