/*
 * Another name of Guava's ImmutableList.Builder; collect.ListBuilder implements it.
 */
package app.collect;

public interface ListBuilder {
    ArrayBackedList build();
}
