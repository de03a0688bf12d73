/* Stand-in for the record plugin's encoder callbacks. */
package app.events;

public interface EncoderListener {
}
