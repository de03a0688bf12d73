/* Stand-in for a resolved feature group (renamed). */
package resolution;

import usecases.SetHolder;

public final class Resolved extends ResolveResult {
    public final SetHolder group;

    public Resolved(SetHolder group) {
        this.group = group;
    }
}
