/*
 * Stand-in for datatransport's Encoding (renamed).
 */
package encoding;

public final class Encoding {
}
