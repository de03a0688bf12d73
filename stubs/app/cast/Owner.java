/* Stand-in for a library load owner (renamed) holding its gate. */
package app.cast;

public final class Owner {
    public Object gate;
}
