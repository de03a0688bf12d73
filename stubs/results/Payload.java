/*
 * Stand-in for a library payload wrapper (renamed).
 */
package results;

public final class Payload {
    public Object value;
}
