/*
 * Another name of Guava's ImmutableList; z8.h0_2 implements it.
 */
package app.collect;

import java.util.List;

public interface ArrayBackedList extends List {
}
