/*
 * Stand-in for Media3's HorizontalTextInVerticalContextSpan (renamed).
 */
package u2;

public class e_2 {
}
