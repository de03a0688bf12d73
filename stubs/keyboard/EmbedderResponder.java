/*
 * Stand-in for Flutter's KeyEmbedderResponder (renamed). The stand-in engine has no framework key
 * handling, so every event is answered as not handled.
 */
package keyboard;

import android.view.KeyEvent;

import app.media2.CameraValidator;

public final class EmbedderResponder implements KeyResponder {
    public final zb.f_2 messenger;

    public EmbedderResponder(zb.f_2 messenger) {
        this.messenger = messenger;
    }

    @Override
    public void handleEvent(KeyEvent keyEvent, CameraValidator callback) {
        callback.handleKeyEventResult(false);
    }
}
