/*
 * Holds the cancellation state of one read: volatile flags, the current input stream and a
 * CancellationSignal. setStream refuses a stream once cancelled, closing it and throwing k_2.
 * checkCancelled throws k_2 when cancelled or when the current thread is interrupted, so readers
 * can poll it between steps.
 */
package app.subtitle;

import android.os.CancellationSignal;

import java.io.IOException;
import java.io.InputStream;

public final class CancellableStream {
    public volatile boolean cancelled;
    public volatile boolean closed;
    public volatile InputStream stream;
    public final CancellationSignal cancellationSignal = new CancellationSignal();

    public final void setStream(InputStream inputStream) throws IOException {
        if (this.cancelled) {
            inputStream.close();
            throw new androidx.datastore.preferences.protobuf.k_2();
        } else {
            this.stream = inputStream;
            // a cancel may have arrived while the stream was being stored
            if (this.cancelled) {
                // The field is reset before closing, so it never keeps holding a stream this
                // method has closed.
                this.stream = null;
                inputStream.close();
                throw new androidx.datastore.preferences.protobuf.k_2();
            }
        }
    }

    public final void checkCancelled() throws androidx.datastore.preferences.protobuf.k_2 {
        if (this.cancelled || Thread.currentThread().isInterrupted()) {
            throw new androidx.datastore.preferences.protobuf.k_2();
        }
    }
}
