/* Stand-in for a Play services binder-stub base: built with its interface descriptor and flags. */
package app.ipc;

public abstract class BaseRequest {
    public final String descriptor;
    public final int flags;

    protected BaseRequest(String descriptor, int flags) {
        this.descriptor = descriptor;
        this.flags = flags;
    }
}
