/*
 * Stand-in for Kotlin's Result as the pigeon callbacks get it (renamed): value is the Dart side's
 * reply that it carries.
 */
package common;

public final class Payload {
    public final Object value;

    public Payload(Object value) {
        this.value = value;
    }
}
