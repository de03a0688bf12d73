/*
 * Stand-in for androidx.window's per-activity layout listener (renamed).
 */
package sidecar;

import android.app.Activity;

import java.util.function.Consumer;

import layout.LayoutInfo;

public final class LayoutListenerRecord {
    public Activity activity;
    public Consumer consumer;
    public LayoutInfo lastInfo;
}
