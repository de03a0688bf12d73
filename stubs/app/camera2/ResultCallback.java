/* Stand-in for a CameraX capture callback (renamed): output file and result callback. */
package app.camera2;

public final class ResultCallback {
    public Object file;
    public Object futureCallback;

    public void onError(ProcessFailure failure) {
        if (this.futureCallback != null) {
            ((ec.FutureCallback) this.futureCallback).onFailure(failure);
        }
    }
}
