/* Stand-in for the vision INativeTextRecognizerCreator interface (renamed). */
package vision;

import android.os.IInterface;
import android.os.RemoteException;

public interface RecognizerCreator extends IInterface {
    TextRecognizerProxy newTextRecognizer(wrapping.WrappedObject context, RecognizerOptions options) throws RemoteException;
}
