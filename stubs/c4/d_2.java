/*
 * Stand-in for a Media3 extractor (renamed); only made.
 */
package c4;

public class d_2 implements j3.o_2 {
}
