/*
 * Stand-in for a library session list owner (renamed): its own sessions and its parent's.
 */
package chain;

import java.util.ArrayList;
import java.util.List;

public final class ListOwner {
    public ListOwner parent;
    public List sessions = new ArrayList();
}
