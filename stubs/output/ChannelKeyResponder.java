/*
 * Stand-in for Flutter's KeyChannelResponder (renamed). The stand-in engine has no framework key
 * handling, so every event is answered as not handled.
 */
package output;

import android.view.KeyEvent;

import app.media2.CameraValidator;
import keyboard.KeyResponder;
import metadata.KeyEventChannel;

public final class ChannelKeyResponder implements KeyResponder {
    public final KeyEventChannel channel;

    public ChannelKeyResponder(KeyEventChannel channel) {
        this.channel = channel;
    }

    @Override
    public void handleEvent(KeyEvent keyEvent, CameraValidator callback) {
        callback.handleKeyEventResult(false);
    }
}
