/* Stand-in for the vision INativeTextRecognizerCreator proxy (renamed): transaction 1 makes a recognizer. */
package vision;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CreatorProxy extends binder.BaseProxy implements RecognizerCreator {
    public final int kind;

    public CreatorProxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor);
        this.kind = kind;
    }

    @Override
    public TextRecognizerProxy newTextRecognizer(wrapping.WrappedObject context, RecognizerOptions options) throws RemoteException {
        Parcel data = obtainData();
        // Options is ignored in this stub; the library proxy also writes the options into the
        // parcel.
        data.writeStrongBinder(context);
        Parcel reply = transactAndReadReply(data, 1);
        IBinder recognizer = reply.readStrongBinder();
        reply.recycle();
        return recognizer == null ? null : new TextRecognizerProxy(recognizer);
    }
}
