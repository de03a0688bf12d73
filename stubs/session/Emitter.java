/*
 * Stand-in for a library event emitter (renamed): hands events to its consumer.
 */
package session;

import java.util.function.Consumer;

public final class Emitter {
    public Consumer eventConsumer;
}
