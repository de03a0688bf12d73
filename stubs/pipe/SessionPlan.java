/*
 * Stand-in for a camera-pipe graph config built for a session (renamed): the session config.
 */
package pipe;

import i0.SessionConfig;

public final class SessionPlan {
    public final SessionConfig sessionConfig;

    public SessionPlan(SessionConfig sessionConfig) {
        this.sessionConfig = sessionConfig;
    }
}
