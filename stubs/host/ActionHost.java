/*
 * Stand-in for a library host of queued actions: pendingActions run head first until blocker is
 * set.
 */
package host;

import java.util.ArrayList;

public final class ActionHost {
    public final ArrayList pendingActions = new ArrayList();
    public Object blocker;
}
