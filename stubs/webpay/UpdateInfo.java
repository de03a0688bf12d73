/*
 * Stand-in for the Alipay SDK's local-data update info (renamed): the expected SHA-256.
 */
package webpay;

public class UpdateInfo {
    public Object sha256;
}
