/*
 * Stand-in for a library completion callback (renamed).
 */
package completion;

public interface Completion {
    void complete();
}
