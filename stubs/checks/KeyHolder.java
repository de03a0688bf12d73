/*
 * Stand-in for the Alipay SDK's key holder (renamed): the RSA public key last set.
 */
package checks;

public final class KeyHolder {
    public static String rsaPublicKey;
}
