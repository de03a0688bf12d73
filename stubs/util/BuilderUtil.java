/* Other names of R8's outlined string and hash helpers: concat is metadata.TextBuilders.start, hashLong is FormatUtil.longHashStep. */
package util;

public final class BuilderUtil {
    public static StringBuilder concat(String... parts) {
        return metadata.TextBuilders.start(parts);
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return app.bridge.FormatUtil.longHashStep(value, hash, multiplier);
    }
}
