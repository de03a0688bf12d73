/*
 * Stand-in for Media3's Extractor (renamed); only made and named.
 */
package j3;

public interface o_2 {
}
