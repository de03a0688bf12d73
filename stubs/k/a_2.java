/*
 * Stand-in for AndroidX arch Function (renamed).
 */
package k;

public interface a_2 {
    Object apply_2(Object input);
}
