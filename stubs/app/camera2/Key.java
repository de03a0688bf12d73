/* Stand-in for a library map key (renamed) with its id. */
package app.camera2;

public final class Key {
    public Object id;
}
