/* Stand-in for a Flutter plugin listener (renamed) around its owner. */
package tasks;

public final class ListenerWrapper {
    public final Object owner;
    public final int kind;

    public ListenerWrapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
