/* Stand-in for CameraX camera2-pipe's capture-session starter (no app job opens a camera): owner holds the coroutine scope it starts in. */
package camera;

public final class SessionStarter {
    public final Owner owner = new Owner();

    public static final class Owner {
        public Object scope;
    }
}
