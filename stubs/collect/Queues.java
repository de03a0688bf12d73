/* Stand-in for Guava's Iterables.getLast under this name. */
package collect;

public final class Queues {
    public static Object last(EventQueue queue) {
        return queue.get(queue.size() - 1);
    }
}
