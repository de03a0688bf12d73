/*
 * Dispatches one single-argument callback to one of four behaviours chosen by an integer tag. Each
 * behaviour casts the captured owner, value and extra objects to the types it needs. The
 * constructor stores the tag and the three captured objects, and a routes each input to the
 * matching private handler. A caller must therefore pair each tag with objects of exactly the
 * types that handler casts to, or a ClassCastException follows at call time.
 */
package app.subtitle;

import android.content.Context;

import java.util.concurrent.CancellationException;

public final class CallbackFunction implements functions.Function1 {

    public final int kind;

    public final Object owner;

    public final Object value;

    public final Object extra;

    public CallbackFunction(Object owner, Object value, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final Object a(Object input) {
        // Tags 0, 1 and 2 select their own handlers; every other tag, including negative ones,
        // falls through to the fourth handler.
        switch (kind) {
            case 0:
                return invokeKind0(input);
            case 1:
                return invokeKind1(input);
            case 2:
                return invokeKind2(input);
            default:
                return invokeKind3(input);
        }
    }

    private Object invokeKind0(Object input) {
        Store store = (Store) owner;
        String key = (String) value;
        PreparationRequest entry = (PreparationRequest) extra;
        // The input is unboxed as a Boolean, so a null input throws a NullPointerException here.
        boolean enabled = ((Boolean) input).booleanValue();
        store.put(key, entry.name, enabled);
        return mc.k_2.a;
    }

    private Object invokeKind1(Object input) {
        id.f0_2 deferred = (id.f0_2) owner;
        id.r_2 continuation = (id.r_2) value;
        zc.l_2 onSuccess = (zc.l_2) extra;
        Throwable throwable = (Throwable) input;
        // A null throwable means the deferred work finished normally, and its result is passed
        // through onSuccess before resuming the continuation. A CancellationException goes to t,
        // and any other failure goes to c0.
        if (throwable != null) {
            if (throwable instanceof CancellationException) {
                continuation.t((CancellationException) throwable);
            } else {
                continuation.c0(throwable);
            }
        } else {
            continuation.P(onSuccess.a(deferred.e()));
        }
        return mc.k_2.a;
    }

    private Object invokeKind2(Object input) {
        ta.d_2 host = (ta.d_2) owner;
        ab.c_2 callback = (ab.c_2) value;
        Callback error = (Callback) extra;
        String path = (String) input;
        // The path input is cast but not forwarded. Only the callback and a new ta.c_2, built with
        // tag 2 from the host, callback and error, reach the host's h.
        host.h.j(callback, new ta.c_2(host, callback, error, 2));
        return mc.k_2.a;
    }

    private Object invokeKind3(Object input) {
        pa.c_2 presenter = (pa.c_2) owner;
        c0.a0_2 view = (c0.a0_2) value;
        Context context = (Context) extra;
        Void error = (Void) input;
        presenter.f(view, l0.h_2.a(context));
        // The input itself is returned, and as a Void it can only be null.
        return error;
    }
}
