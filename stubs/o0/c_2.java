/*
 * Stand-in for AndroidX's Consumer (renamed).
 */
package o0;

public interface c_2 {
    void accept(Object value);
}
