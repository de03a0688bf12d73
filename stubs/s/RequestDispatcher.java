/* Stand-in for a camera2-pipe request processor (renamed). */
package s;

import java.util.Map;

public interface RequestDispatcher {
    Object execute(int operatingMode, i0.SessionConfig config, boolean repeating, app.bridge.BridgeRequest request, Object listener, Map sessionParameters, Map requestParameters);
}
