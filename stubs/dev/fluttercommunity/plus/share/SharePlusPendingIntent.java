/* Stand-in for share_plus's SharePlusPendingIntent: the chosen share target, "" until one is chosen. */
package dev.fluttercommunity.plus.share;

public final class SharePlusPendingIntent {
    public static String a = "";
}
