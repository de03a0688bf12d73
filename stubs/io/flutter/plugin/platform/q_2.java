/*
 * Stand-in for the Flutter PlatformViewsController of the newer (surface) path (renamed
 * platform.q_2): a = the view registry, i = created views by id, q = channel command handler,
 * h = accessibility delegate, e = the FlutterJNI (none attached here).
 */
package io.flutter.plugin.platform;

import android.util.SparseArray;
import android.view.View;

public final class q_2 implements j_2 {
    public final n_2 a = new n_2();
    public final SparseArray<f_2> i = new SparseArray<>();
    public app.core.MultiHolder q;
    public final r_2.Bridge h = new r_2.Bridge();
    public io.flutter.embedding.engine.FlutterJNI e;

    @Override
    public View j(int viewId) {
        f_2 view = i.get(viewId);
        return view == null ? null : view.getView();
    }

    @Override
    public boolean q(int viewId) {
        return false;
    }

    @Override
    public void f(io.flutter.view.i_2 bridge) {
        h.a = bridge;
    }

    @Override
    public void u() {
        h.a = null;
    }
}
