/* Stand-in for CameraX's encoder buffer-termination callback (renamed); the stand-in only keeps
 * its owner. */
package app.cast;

import futures.OutcomeCallback;

public final class TaggedCallback implements OutcomeCallback {
    public final Object owner;
    public final int kind;

    public TaggedCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
    }

    @Override
    public void onFailure(Throwable throwable) {
    }
}
