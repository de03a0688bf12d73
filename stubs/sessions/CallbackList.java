/*
 * Stand-in for a camera-pipe session callback list (renamed).
 */
package sessions;

import java.util.ArrayList;
import java.util.List;

public class CallbackList {
    public final List callbacks = new ArrayList();
}
