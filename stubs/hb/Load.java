/* Stand-in for a library load record (renamed): its action, owner and index key. */
package hb;

public final class Load {
    public Runnable action;
    public app.cast.Owner owner;
    public Integer key;

    public Integer key() {
        return this.key;
    }
}
