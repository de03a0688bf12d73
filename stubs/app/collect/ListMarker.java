/* Stand-in for the shared marker Guava's empty ImmutableList is read through. */
package app.collect;

public final class ListMarker {
}
