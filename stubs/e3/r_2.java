/*
 * Stand-in for Media3's LoadEventInfo (renamed); only passed on.
 */
package e3;

public class r_2 {
}
