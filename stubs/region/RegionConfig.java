/*
 * Stand-in for the Alipay SDK's region setting (renamed).
 */
package region;

public final class RegionConfig {
    public static String region;
}
