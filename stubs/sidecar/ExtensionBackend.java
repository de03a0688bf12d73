/*
 * Stand-in for androidx.window's extension backend (renamed): its layout listeners.
 */
package sidecar;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ExtensionBackend {
    public final CopyOnWriteArrayList<LayoutListenerRecord> listeners = new CopyOnWriteArrayList<>();
}
