/*
 * Bundles many small callbacks into one class, with the kind value given at construction choosing
 * which branch of apply_2, e and g runs. An instance therefore answers each interface only with
 * the behaviour its kind selects. The static helpers build exception messages by plain
 * concatenation and throw them; sneakyThrow lets checked exceptions leave methods that do not
 * declare them. The default apply_2 branch flattens a u2.b_2 item into a Bundle. Every e branch
 * unpacks a list of arguments and always answers through the reply, with either a result list or
 * an error list.
 */
package app.media;

import android.graphics.Bitmap;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.text.Spanned;
import android.util.Log;

import app.media.k_2;

import b4.s_2;
import b4.x_2;

import app.camera2.e1_2;
import app.camera2.f1_2;
import app.camera2.m1_2;
import app.camera2.n_2;
import app.camera2.s1_2;

import com.alipay.android.phone.mrpc.core.HttpException;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.jc_2;

import e3.y0_2;
import e3.y_2;

import ec.b0_2;

import i0.c0_2;

import j3.o_2;
import j3.r_2;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.bridge.w_2;

import q8.t_2;

import s2.v0_2;

import app.store.fd_2;
import app.store.ka_2;

import z8.h0_2;
import z8.p_2;

/**
 * The same kind value drives every interface method, so one instance passed as several callback
 * types behaves consistently per kind.
 */
public final class CallbackDispatcher implements v2.j_2, y8.d_2, r_2, k.a_2, v2.f_2, zb.b_2 {
    /**
     * Any kind that no case matches falls to the default branch of each switch. For example, kind
     * 0 runs the Bundle conversion in apply_2, the s1_2 branch in e and the c4.d_2 branch in g.
     */
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    public CallbackDispatcher(Object owner, int kind) {
        this.kind = kind;
    }

    public CallbackDispatcher(Object owner, Object target, int kind) {
        this.kind = kind;
    }

    public static void failAssertion() {
        throw new AssertionError();
    }

    /**
     * Concatenating with the empty string turns a null message into the text "null" instead of
     * failing.
     */
    public static void throwHttpException(Object message, Integer code) throws HttpException {
        throw new HttpException(code, "" + message);
    }

    public static void throwIllegalArgumentFor(Object value, String prefix) {
        // The value is appended with no separator: prefix "size: " and value 3 give "size: 3", and
        // a null value gives "size: null".
        throw new IllegalArgumentException(prefix + value);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentForLong(String prefix, long value) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void throwIllegalArgumentForPair(String prefix, Object first, Object second) {
        // The parts are joined left to right with nothing between them, so prefix "x", 1 and 2
        // give "x12".
        throw new IllegalArgumentException(prefix + first + second);
    }

    public static void throwIllegalArgumentForTriple(String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(prefix + first + second + third);
    }

    public static void throwVisionTextException(String message) {
        // The result of sneakyThrow is never actually returned; writing throw in front only tells
        // the compiler that the method ends here, so no throws clause is needed whether or not
        // jc_2 is checked.
        throw sneakyThrow(new jc_2(message));
    }

    public static void throwSecurityException(String message) {
        // GeneralSecurityException is checked, yet it escapes here without a throws clause because
        // sneakyThrow rethrows it under an erased type.
        throw sneakyThrow(new GeneralSecurityException(message));
    }

    @Override
    public void a(Object obj) {
        ((k_2) obj).getClass();
    }

    @Override
    public Object apply_2(Object obj) {
        // Kinds 1 and 2 share a plain cast to x_2, so a wrong argument type fails with
        // ClassCastException rather than a null result.
        switch (kind) {
            case 1:
                return (x_2) obj;
            case 2:
                return (x_2) obj;
            case 5:
                List list = (List) obj;
                e1_2 constant = f1_2.C;
                // Kind 5 always yields null, whatever list it receives.
                return null;
            case 13:
                o_2 extractor = (o_2) obj;
                extractor.getClass();
                // Returns the runtime class's simple name; the getClass call before it throws on a
                // null extractor.
                return extractor.getClass().getSimpleName();
            case 14:
                // Hands p_2.v a new dispatcher of kind 16, whose apply_2 reads the c field of a
                // v0_2, together with the b of l() from the y_2, and returns whatever h0_2.m makes
                // of that.
                return h0_2.m(p_2.v(((y_2) obj).l().b, new CallbackDispatcher(16)));
            case 16:
                return ((v0_2) obj).c;
            default:
                // Copies each field of the item under the key constants held in u2.b_2, so a
                // reader must use the same constants.
                u2.b_2 item = (u2.b_2) obj;
                Bitmap bitmap = item.d;
                Bundle bundle = new Bundle();
                CharSequence charSequence = item.a;
                if (charSequence != null) {
                    // Text is stored only when non-null, and spans are examined only when the text
                    // is Spanned; plain strings carry no span list.
                    bundle.putCharSequence(u2.b_2.r, charSequence);
                    if (charSequence instanceof Spanned) {
                        Spanned spanned = (Spanned) charSequence;
                        String str = u2.d_2.a;
                        ArrayList arrayList = new ArrayList();
                        // Each of the four span classes is tagged with its own type code, 1 to 4,
                        // and its fields are packed into a small bundle before u2.d_2.a wraps the
                        // span with its range in the text.
                        for (u2.f_2 span : spanned.getSpans(0, spanned.length(), u2.f_2.class)) {
                            span.getClass();
                            Bundle bundle2 = new Bundle();
                            bundle2.putString(u2.f_2.c, span.a);
                            bundle2.putInt(u2.f_2.d, span.b);
                            arrayList.add(u2.d_2.a(spanned, span, 1, bundle2));
                        }
                        for (u2.g span : spanned.getSpans(0, spanned.length(), u2.g.class)) {
                            span.getClass();
                            Bundle bundle3 = new Bundle();
                            bundle3.putInt(u2.g.d, span.a);
                            bundle3.putInt(u2.g.e, span.b);
                            bundle3.putInt(u2.g.f, span.c);
                            arrayList.add(u2.d_2.a(spanned, span, 2, bundle3));
                        }
                        for (u2.e_2 span : spanned.getSpans(0, spanned.length(), u2.e_2.class)) {
                            // Code 3 spans carry no fields of their own, so no extra bundle is
                            // passed.
                            arrayList.add(u2.d_2.a(spanned, span, 3, null));
                        }
                        for (u2.h_2 span : spanned.getSpans(0, spanned.length(), u2.h_2.class)) {
                            span.getClass();
                            Bundle bundle4 = new Bundle();
                            bundle4.putString(u2.h_2.b, span.a);
                            arrayList.add(u2.d_2.a(spanned, span, 4, bundle4));
                        }
                        // The span list key is written only when at least one span was found, so a
                        // missing key means no spans rather than an empty list.
                        if (!arrayList.isEmpty()) {
                            bundle.putParcelableArrayList(u2.b_2.s, arrayList);
                        }
                    }
                }
                // The remaining fields are written on every call, including null values for b and
                // c through putSerializable.
                bundle.putSerializable(u2.b_2.t, item.b);
                bundle.putSerializable(u2.b_2.u, item.c);
                bundle.putFloat(u2.b_2.w, item.e);
                bundle.putInt(u2.b_2.x, item.f);
                bundle.putInt(u2.b_2.y, item.g);
                bundle.putFloat(u2.b_2.z, item.h);
                bundle.putInt(u2.b_2.A, item.i);
                bundle.putInt(u2.b_2.B, item.m);
                bundle.putFloat(u2.b_2.C, item.n);
                bundle.putFloat(u2.b_2.D, item.j);
                bundle.putFloat(u2.b_2.E, item.k);
                // The G key is always written as false, whatever the item holds.
                bundle.putBoolean(u2.b_2.G, false);
                bundle.putInt(u2.b_2.F, item.l);
                bundle.putInt(u2.b_2.H, item.o);
                bundle.putFloat(u2.b_2.I, item.p);
                bundle.putInt(u2.b_2.J, item.q);
                // The bitmap is stored only when present, as PNG bytes; PNG is lossless, so the
                // quality argument 0 is ignored by the compressor.
                if (bitmap != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The flag that compress returns is passed to fd_2.o before the bytes are
                    // read.
                    fd_2.o(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                    bundle.putByteArray(u2.b_2.v, byteArrayOutputStream.toByteArray());
                }
                return bundle;
        }
    }

    @Override
    public void accept(Object obj) {
        ((y0_2) obj).b.getClass();
    }

    @Override
    public void e(Object obj, yb.b_2 reply) {
        // Every branch follows the same pattern: unpack arguments from the list, run one call
        // inside try, and send exactly one reply.
        switch (kind) {
            case 22: {
                obj.getClass();
                // get(0) throws on an empty list and getClass throws on a null element, so bad
                // arguments fail before the try and are never turned into an error reply.
                Object first = ((List) obj).get(0);
                first.getClass();
                n_2 source = (n_2) first;
                List result;
                try {
                    // Success is wrapped by nc.k_2.c. Catching Throwable means even Errors become
                    // error replies instead of propagating out of e.
                    result = nc.k_2.c(source.b());
                } catch (Throwable th) {
                    // An ec.n_2 keeps its own a, message and details as the three error fields.
                    if (th instanceof ec.n_2) {
                        ec.n_2 error = (ec.n_2) th;
                        String message = error.b;
                        Object details = error.c;
                        result = nc.k_2.d(new Object[]{error.a, message, details});
                    } else {
                        // Any other failure is described by its simple class name, its toString
                        // text, and a third string built by w_2.q from the cause and the stack
                        // trace.
                        result = nc.k_2.d(new String[]{th.getClass().getSimpleName(), th.toString(), w_2.q("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th))});
                    }
                }
                // reply.i runs on both the success and the failure path, so the caller is answered
                // once per request.
                reply.i(result);
                return;
            }
            case 23: {
                obj.getClass();
                Object first = ((List) obj).get(0);
                first.getClass();
                c0_2 cameraInfo = (c0_2) first;
                List result;
                try {
                    // Wraps the value from v() with the CAMERA_STATE tag, so the receiver can tell
                    // it apart from the ZOOM_STATE result of kind 24.
                    result = nc.k_2.c(new b0_2(cameraInfo.v(), ec.c0_2.CAMERA_STATE));
                } catch (Throwable th) {
                    if (th instanceof ec.n_2) {
                        ec.n_2 error = (ec.n_2) th;
                        String message = error.b;
                        Object details = error.c;
                        result = nc.k_2.d(new Object[]{error.a, message, details});
                    } else {
                        result = nc.k_2.d(new String[]{th.getClass().getSimpleName(), th.toString(), w_2.q("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th))});
                    }
                }
                reply.i(result);
                return;
            }
            case 24: {
                obj.getClass();
                Object first = ((List) obj).get(0);
                first.getClass();
                c0_2 cameraInfo = (c0_2) first;
                List result;
                try {
                    result = nc.k_2.c(new b0_2(cameraInfo.V(), ec.c0_2.ZOOM_STATE));
                } catch (Throwable th) {
                    if (th instanceof ec.n_2) {
                        ec.n_2 error = (ec.n_2) th;
                        String message = error.b;
                        Object details = error.c;
                        result = nc.k_2.d(new Object[]{error.a, message, details});
                    } else {
                        result = nc.k_2.d(new String[]{th.getClass().getSimpleName(), th.toString(), w_2.q("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th))});
                    }
                }
                reply.i(result);
                return;
            }
            case 25: {
                obj.getClass();
                List list = (List) obj;
                Object first = list.get(0);
                first.getClass();
                u.e_2 camera = (u.e_2) first;
                Object second = list.get(1);
                second.getClass();
                // Kind 25 needs two arguments, the camera first and the CaptureRequest key second;
                // a shorter list throws at get(1).
                CaptureRequest.Key key = (CaptureRequest.Key) second;
                List result;
                try {
                    // The key is converted through ka_2.a before it is looked up via camera.N.b,
                    // with null as the second argument.
                    result = nc.k_2.c(camera.N.b(ka_2.a(key), null));
                } catch (Throwable th) {
                    if (th instanceof ec.n_2) {
                        ec.n_2 error = (ec.n_2) th;
                        String message = error.b;
                        Object details = error.c;
                        result = nc.k_2.d(new Object[]{error.a, message, details});
                    } else {
                        result = nc.k_2.d(new String[]{th.getClass().getSimpleName(), th.toString(), w_2.q("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th))});
                    }
                }
                reply.i(result);
                return;
            }
            case 26: {
                obj.getClass();
                Object first = ((List) obj).get(0);
                first.getClass();
                m1_2 resource = (m1_2) first;
                List result;
                try {
                    // Arrays.asList gives a fixed-size list view over the array returned by c().
                    result = nc.k_2.c(Arrays.asList(resource.c()));
                } catch (Throwable th) {
                    if (th instanceof ec.n_2) {
                        ec.n_2 error = (ec.n_2) th;
                        String message = error.b;
                        Object details = error.c;
                        result = nc.k_2.d(new Object[]{error.a, message, details});
                    } else {
                        result = nc.k_2.d(new String[]{th.getClass().getSimpleName(), th.toString(), w_2.q("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th))});
                    }
                }
                reply.i(result);
                return;
            }
            case 27: {
                obj.getClass();
                Object first = ((List) obj).get(0);
                first.getClass();
                m1_2 resource = (m1_2) first;
                List result;
                try {
                    // The reply is a null result, sent only after close returns; a failure from
                    // close is reported as an error reply instead.
                    resource.close();
                    result = nc.k_2.c(null);
                } catch (Throwable th) {
                    if (th instanceof ec.n_2) {
                        ec.n_2 error = (ec.n_2) th;
                        String message = error.b;
                        Object details = error.c;
                        result = nc.k_2.d(new Object[]{error.a, message, details});
                    } else {
                        result = nc.k_2.d(new String[]{th.getClass().getSimpleName(), th.toString(), w_2.q("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th))});
                    }
                }
                reply.i(result);
                return;
            }
            case 28: {
                obj.getClass();
                List list = (List) obj;
                Object first = list.get(0);
                first.getClass();
                // The arguments must be boxed Long values; an Integer in the list fails the cast
                // with ClassCastException outside the try.
                long longValue = ((Long) first).longValue();
                Object second = list.get(1);
                second.getClass();
                long longValue2 = ((Long) second).longValue();
                Object third = list.get(2);
                third.getClass();
                List items = (List) third;
                List result;
                try {
                    // Both longs and the third list are passed in their list order to t_2.h.
                    result = nc.k_2.c(t_2.h(longValue, longValue2, items));
                } catch (Throwable th) {
                    if (th instanceof ec.n_2) {
                        ec.n_2 error = (ec.n_2) th;
                        String message = error.b;
                        Object details = error.c;
                        result = nc.k_2.d(new Object[]{error.a, message, details});
                    } else {
                        result = nc.k_2.d(new String[]{th.getClass().getSimpleName(), th.toString(), w_2.q("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th))});
                    }
                }
                reply.i(result);
                return;
            }
            default: {
                obj.getClass();
                Object first = ((List) obj).get(0);
                first.getClass();
                s1_2 state = (s1_2) first;
                List result;
                try {
                    // The c field is widened to double before it is wrapped.
                    result = nc.k_2.c((double) state.c);
                } catch (Throwable th) {
                    if (th instanceof ec.n_2) {
                        ec.n_2 error = (ec.n_2) th;
                        String message = error.b;
                        Object details = error.c;
                        result = nc.k_2.d(new Object[]{error.a, message, details});
                    } else {
                        result = nc.k_2.d(new String[]{th.getClass().getSimpleName(), th.toString(), w_2.q("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th))});
                    }
                }
                reply.i(result);
                return;
            }
        }
    }

    @Override
    public o_2[] g() {
        // A new array and new extractor objects are built on every call, so callers never share
        // instances.
        switch (kind) {
            case 3:
                return new o_2[]{new s_2(e4.d_2.t, 16)};
            default:
                return new o_2[]{new c4.d_2()};
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at run time, so the original throwable is
        // thrown unchanged while the compiler treats it as unchecked.
        throw (T) thrown;
    }
}
