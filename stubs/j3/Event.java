/* Stand-in for a Media3 event value (renamed); no member is read. */
package j3;

public final class Event {
}
