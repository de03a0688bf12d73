/* Stand-in for the Flutter PlatformViewRegistry (renamed platform.n_2): b maps a view type to its factory. */
package io.flutter.plugin.platform;

import java.util.HashMap;

public final class n_2 {
    public final HashMap b = new HashMap();
}
