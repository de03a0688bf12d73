/*
 * Stand-in for a Media3 value (renamed); only checked for null.
 */
package app.media;

public final class k_2 {
}
