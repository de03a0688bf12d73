/*
 * Stand-in for Guava's Function (renamed).
 */
package y8;

public interface d_2 {
    Object apply_2(Object input);
}
