/*
 * Stand-in for the Flutter PlatformViewsController (renamed platform.r_2): B handles the
 * platform-view channel's commands, i holds the accessibility bridge, w = sync to the view
 * hierarchy. It keeps the created platform views by id (views); there is no rendering, so no
 * view uses a virtual display.
 */
package io.flutter.plugin.platform;

import android.util.SparseArray;
import android.view.View;

public class r_2 implements j_2 {
    public app.core.MultiHolder B;
    public final Bridge i = new Bridge();
    public final SparseArray<f_2> views = new SparseArray<>();
    public boolean w;
    public boolean d;

    @Override
    public View j(int viewId) {
        f_2 view = views.get(viewId);
        return view == null ? null : view.getView();
    }

    @Override
    public boolean q(int viewId) {
        return false;
    }

    @Override
    public void f(io.flutter.view.i_2 bridge) {
        i.a = bridge;
    }

    @Override
    public void u() {
        i.a = null;
    }

    public void d(boolean enabled) {
        d = enabled;
    }

    /* The accessibility events delegate: a = the bridge. */
    public static final class Bridge {
        public io.flutter.view.i_2 a;
    }
}
