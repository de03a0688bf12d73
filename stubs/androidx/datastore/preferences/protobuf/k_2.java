/* Stand-in for the IOException class R8 placed at androidx.datastore.preferences.protobuf.k_2; CancellableStream throws it when a read is cancelled. */
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public final class k_2 extends IOException {
}
