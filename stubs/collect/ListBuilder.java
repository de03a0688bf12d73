/*
 * Stand-in for Guava's ImmutableList.Builder (renamed; app.collect.ListBuilder is another name):
 * build() makes the list.
 */
package collect;

public class ListBuilder extends CollectionBuilder implements app.collect.ListBuilder {
    public ListBuilder(int expectedSize) {
    }

    @Override
    public z8.h0_2 build() {
        return z8.h0_2.m(items);
    }
}
