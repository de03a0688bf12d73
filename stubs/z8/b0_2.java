/*
 * Stand-in for Guava's UnmodifiableListIterator (renamed); only held as a constant.
 */
package z8;

public final class b0_2 {
}
