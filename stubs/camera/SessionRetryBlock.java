/* Stand-in for camera2-pipe's retry of a session start (a suspend block); no app job opens a camera, so it ends at once. */
package camera;

import kotlin.jvm.functions.Function2;

public final class SessionRetryBlock implements Function2 {
    public final SessionStarter starter;
    public final SessionSetup session;
    public final SessionRequest request;

    public SessionRetryBlock(SessionStarter starter, SessionSetup session, SessionRequest request, Object continuation) {
        this.starter = starter;
        this.session = session;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
