/*
 * Stand-in for Media3's ExtractorsFactory (renamed): g() makes the extractors.
 */
package j3;

public interface r_2 {
    o_2[] g();
}
