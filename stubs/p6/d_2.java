/*
 * Stand-in for two renamed library classes merged under one name: Tink's Ed25519Verify (public
 * key, output prefix c, message suffix d; W verifies for real through the platform's Ed25519) and
 * the record plugin's state stream handler (event channel com.llfbandit.record/events/<id>: sink b;
 * a0 sends a state and e an error through CastTask 18 and 19 on the main thread).
 */
package p6;

import android.os.Handler;
import android.os.Looper;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

public class d_2 implements codecs.StreamHandler {
    public Object b;
    public final Object c;
    public final Object d;
    public final byte[] key;

    public d_2(byte[] key, byte[] outputPrefix, byte[] messageSuffix) {
        this.key = key;
        this.c = outputPrefix;
        this.d = messageSuffix;
    }

    public d_2() {
        this(null, null, null);
    }

    public void a0(ab.d_2 state) {
        new Handler(Looper.getMainLooper()).post(new app.cast.CastTask(this, state, 18));
    }

    public void e(Exception error) {
        new Handler(Looper.getMainLooper()).post(new app.cast.CastTask(this, error, 19));
    }

    @Override
    public void onListen(codecs.EventSink sink) {
        b = sink;
    }

    @Override
    public void onCancel() {
        b = null;
    }

    public void W(byte[] signature, byte[] data) {
        try {
            byte[] der = new byte[44];
            System.arraycopy(new byte[]{48, 42, 48, 5, 6, 3, 43, 101, 112, 3, 33, 0}, 0, der, 0, 12);
            System.arraycopy(key, 0, der, 12, 32);
            Signature verifier = Signature.getInstance("Ed25519");
            verifier.initVerify(KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(der)));
            verifier.update(data);
            if (verifier.verify(signature)) {
                return;
            }
        } catch (Exception e) {
            throw d_2.<RuntimeException>sneaky(e instanceof GeneralSecurityException ? e : new GeneralSecurityException(e));
        }
        throw d_2.<RuntimeException>sneaky(new GeneralSecurityException("Signature check failed."));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
