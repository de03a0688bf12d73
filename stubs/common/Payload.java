/* Stand-in for a camerax plugin payload (renamed); no member is read. */
package common;

public final class Payload {
}
