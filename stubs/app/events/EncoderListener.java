/* Stand-in for the record plugin's encoder callbacks: onEncoderStream gets the output of a recording without a file. */
package app.events;

public interface EncoderListener {
    void onEncoderStream(byte[] chunk);
}
