/* Stand-in for the Flutter PlatformViewsAccessibilityDelegate (renamed platform.j_2): j = view by id, q = uses a virtual display, f = attach the accessibility bridge, u = detach it. */
package io.flutter.plugin.platform;

import android.view.View;

public interface j_2 {
    View j(int viewId);

    boolean q(int viewId);

    void f(io.flutter.view.i_2 bridge);

    void u();
}
