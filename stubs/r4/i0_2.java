/* Stand-in for Media3 Transformer's Effects (renamed r4.i0_2): a audio processors, b video effects; c = none. */
package r4;

import java.util.Collections;
import java.util.List;

public final class i0_2 {
    public static final i0_2 c = new i0_2(Collections.emptyList(), Collections.emptyList());
    public final List a;
    public final List b;

    public i0_2(List audioProcessors, List videoEffects) {
        this.a = audioProcessors;
        this.b = videoEffects;
    }
}
