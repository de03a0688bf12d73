/* Stand-in for Play services' ObjectWrapper (renamed): a binder that carries a local object. */
package wrapping;

import android.os.Binder;

public final class WrappedObject extends Binder {
    public final Object wrapped;

    public WrappedObject(Object wrapped) {
        this.wrapped = wrapped;
    }
}
