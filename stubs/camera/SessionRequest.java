/* Stand-in for a camera2-pipe capture-session request: result is completed with the session. */
package camera;

public final class SessionRequest {
    public final id.ResultSink result;

    public SessionRequest(id.ResultSink result) {
        this.result = result;
    }
}
