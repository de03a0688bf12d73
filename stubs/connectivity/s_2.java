/*
 * Stand-in for Media3's ParsableByteArray (renamed connectivity.s_2): v2.s_2.
 */
package connectivity;

public final class s_2 extends v2.s_2 {
}
