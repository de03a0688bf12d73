/*
 * Stand-in for Flutter's KeyboardManager.PerEventCallbackBuilder (renamed): the event, how many
 * responders have still to answer, and whether one handled it.
 */
package app.keys;

import android.view.KeyEvent;

import app.data.DataHolder;

public final class KeyEventState {
    public final Object dispatcher;
    public final Object keyEvent;
    public int pendingCount;
    public boolean handled;

    public KeyEventState(DataHolder dispatcher, KeyEvent keyEvent) {
        this.dispatcher = dispatcher;
        this.keyEvent = keyEvent;
        this.pendingCount = ((Object[]) dispatcher.primary).length;
    }
}
