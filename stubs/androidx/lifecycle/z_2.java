/*
 * Stand-in for AndroidX's Observer (renamed).
 */
package androidx.lifecycle;

public interface z_2 {
}
