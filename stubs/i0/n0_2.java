/* Stand-in for CameraX's camera-released listener of CameraRepository.deinit (renamed). */
package i0;

public final class n0_2 implements Runnable {
    public final o0_2 repository;
    public final e0_2 camera;
    public final int kind;

    public n0_2(o0_2 repository, e0_2 camera, int kind) {
        this.repository = repository;
        this.camera = camera;
        this.kind = kind;
    }

    // Once the last releasing camera is done, the deinit future completes.
    @Override
    public void run() {
        synchronized (this.repository.a) {
            this.repository.c.remove(this.camera);
            if (this.repository.c.isEmpty() && this.repository.e != null) {
                this.repository.e.a(null);
                this.repository.e = null;
                this.repository.d = null;
            }
        }
    }
}
