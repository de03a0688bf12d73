/*
 * Stand-in for webview_flutter's pigeon API base: messenger its messenger; codec the lazily made
 * message codec.
 */
package pigeon;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PigeonApi {
    public static final Lazy codec = LazyKt.lazy(() -> new zb.l_2() {
    });
    public zb.f_2 messenger;
}
