/* Stand-in for a media item type (renamed p7.b_2); only passed on. */
package p7;

public final class b_2 {
}
