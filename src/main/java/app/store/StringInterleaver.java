/*
 * Merges two strings by alternating their characters.
 */
package app.store;

import app.media.CallbackDispatcher;

/**
 * Interleaves the characters of two {@code String}s.
 */
public abstract class StringInterleaver {
    /**
     * Alternates the characters of {@code text} and {@code translation}, starting with {@code text}.
     * {@code text} must be as long as {@code translation} or one character longer; otherwise the
     * error is reported and {@code null} is returned.
     *
     * @param text        first {@code String}
     * @param translation second {@code String}
     * @return the interleaved {@code String}, or {@code null} if the lengths do not fit
     */
    public static String interleave(String text, String translation) {
        // deltaSize must be 0 or 1: "ab" with "xyz" gives -1 and "abcd" with "x" gives 3, so both
        // are rejected.
        int deltaSize = text.length() - translation.length();
        if (deltaSize < 0 || deltaSize > 1) {
            CallbackDispatcher.throwIllegalArgument("Invalid input received");
            return null;
        }

        // Exactly the final length, so the builder never has to grow.
        int outputSize = text.length() + translation.length();
        StringBuilder resultBuilder = new StringBuilder(outputSize);

        for (int i = 0; i < text.length(); i++) {
            resultBuilder.append(text.charAt(i));

            // Fails only on the last pass when text is one longer: "abc" with "xy" appends a, x,
            // b, y, then c with no partner, giving "axbyc".
            if (translation.length() > i) {
                resultBuilder.append(translation.charAt(i));
            }
        }

        return resultBuilder.toString();
    }
}
