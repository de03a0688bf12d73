/*
 * Stand-in for a plugin's event relay (renamed): sender sends an error-style event.
 */
package events;

public class EventSender {
    public Sender sender;

    /* The receiving side of the relay. */
    public interface Sender {
        void send(String code, String message, Object details);
    }
}
