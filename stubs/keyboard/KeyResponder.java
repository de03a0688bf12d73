/*
 * Stand-in for Flutter's KeyboardManager.Responder (renamed): answers through the per-event
 * callback (CameraValidator in its key-event role).
 */
package keyboard;

import android.view.KeyEvent;

import app.media2.CameraValidator;

public interface KeyResponder {
    void handleEvent(KeyEvent keyEvent, CameraValidator callback);
}
