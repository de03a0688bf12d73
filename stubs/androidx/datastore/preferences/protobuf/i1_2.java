/* Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil (renamed): castToSuppLibClass
 * wraps an InvocationHandler in a proxy of the boundary interface. */
package androidx.datastore.preferences.protobuf;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class i1_2 {
    public static Object a(Class cls, InvocationHandler handler) {
        return handler == null ? null : Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, handler);
    }
}
