/*
 * Stand-in for Media3's Consumer (renamed).
 */
package v2;

public interface f_2 {
    void accept(Object value);
}
