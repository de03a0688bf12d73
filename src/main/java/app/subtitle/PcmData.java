/*
 * Holds raw PCM bytes together with a channel count and sample rate, and compares instances by the
 * array's contents rather than its reference.
 */
package app.subtitle;

import java.util.Arrays;

public final class PcmData {

    /**
     * The array is stored as given, so a caller who later changes it also changes equals and
     * hashCode.
     */
    public final byte[] bytes;

    public final int channels;

    public final int sampleRate;

    public PcmData(byte[] bytes, int channels, int sampleRate) {
        this.bytes = bytes;
        this.channels = channels;
        this.sampleRate = sampleRate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PcmData)) return false;

        PcmData that = (PcmData) other;
        // Arrays.equals compares element by element, so two instances with separate arrays holding
        // the same bytes are equal.
        return Arrays.equals(bytes, that.bytes)
                && channels == that.channels
                && sampleRate == that.sampleRate;
    }

    @Override
    public final int hashCode() {
        // The hash combines the array's content hash, channels and sampleRate with a multiplier of
        // 31, so instances that are equal always hash alike.
        int result = Arrays.hashCode(bytes) * 31;
        result = n.w_2.A(channels, result, 31);
        return Integer.hashCode(sampleRate) + result;
    }

    @Override
    public final String toString() {
        return n.w_2.r(new StringBuilder("PcmData(bytes=").append(Arrays.toString(bytes))
                .append(", channels=").append(channels)
                .append(", sampleRate="), sampleRate, ")");
    }
}
