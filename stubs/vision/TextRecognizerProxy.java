/* Stand-in for the vision INativeTextRecognizer proxy (renamed). */
package vision;

import android.os.IBinder;

public final class TextRecognizerProxy extends binder.BaseProxy {
    public TextRecognizerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
    }
}
