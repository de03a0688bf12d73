/*
 * Stand-in for the Alipay SDK's signature helper (renamed app.util2.d8_2): d() gives the hex RSA
 * modulus of a signing certificate's public key, or null when it cannot be read.
 */
package app.util2;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;

public final class d8_2 {
    public static String d(e7.b_2 context, byte[] certificate) {
        try {
            X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(certificate));
            return ((RSAPublicKey) cert.getPublicKey()).getModulus().toString(16);
        } catch (Exception e) {
            return null;
        }
    }
}
