/*
 * Stand-in for a Media3 value (renamed); only cast to.
 */
package b4;

public class x_2 {
}
