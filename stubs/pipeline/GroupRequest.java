/* Stand-in for a camera2-pipe group request (renamed): member ids and the session it completes. */
package pipeline;

import java.util.ArrayList;
import java.util.List;

public final class GroupRequest implements PipelineRequest {
    public final List memberIds = new ArrayList();
    public Session session;

    public static final class Session {
        public String id;
        public Object result;
        public boolean done;

        public void complete(Object value) {
            this.result = value;
            this.done = true;
        }
    }
}
