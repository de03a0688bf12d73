/*
 * Stand-in for R8's merged outline helpers: string concatenation and builders, Kotlin data-class
 * hash steps, Tink's FIPS compatibility check (handed on to Tink), Media3's format output, CameraX
 * encoder state names (enums unboxed to ordinal + 1) and the Alipay result-status lookup.
 */
package app.bridge;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import format.FormatBuilder;
import format.MediaFormat;
import output.TrackSink;

public final class FormatUtil {
    public static final String[] ENCODER_STATES = {"CONFIGURED", "STARTED", "PAUSED", "STOPPING", "PENDING_START",
            "PENDING_START_PAUSED", "PENDING_RELEASE", "ERROR", "RELEASED"};

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String join(String a, String b, String c) {
        return concat(a, b, c);
    }

    public static String joinArgs(String a, int value, String b) {
        return concat(a, value, b);
    }

    public static String concatTwo(int index, int size, String a, String b) {
        return a + index + b + size;
    }

    public static StringBuilder startBuilder(String a, long value, String b) {
        return new StringBuilder(a).append(value).append(b);
    }

    public static StringBuilder builderOf(String a, long value, String b) {
        return startBuilder(a, value, b);
    }

    public static String appendEnd(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static int intHashStep(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int hashStep(int value, int hash, int factor) {
        return intHashStep(value, hash, factor);
    }

    public static int longHashStep(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int hashInt(int value, int hash, int factor) {
        return intHashStep(value, hash, factor);
    }

    /* kind 1 = algorithm not FIPS, 2 = algorithm requires BoringCrypto. */
    public static boolean isCompatible(int kind) {
        return TinkFipsUtil.AlgorithmFipsCompatibility.values()[kind - 1].isCompatible();
    }

    public static boolean isFipsCompatible(int kind) {
        return isCompatible(kind);
    }

    public static String sanitize(String value) {
        return value == null ? "" : value;
    }

    public static void applyFormat(FormatBuilder builder, TrackSink track) {
        track.format(new MediaFormat(builder));
    }

    public static String stateToString(int state) {
        return state == 0 ? "null" : ENCODER_STATES[state - 1];
    }

    /* The stand-in keeps no result-status table: the status is the code, with no memo. */
    public static int codeFor(int status) {
        return status;
    }

    public static int statusOf(int code) {
        return code;
    }

    public static String memoOf(int code) {
        return "";
    }
}
