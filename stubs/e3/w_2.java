/*
 * Stand-in for Media3's MediaLoadData (renamed); only passed on.
 */
package e3;

public class w_2 {
}
