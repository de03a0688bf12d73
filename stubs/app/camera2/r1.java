/* Stand-in for CameraX's MetadataImageReader (renamed): a lock, c images available and not acquired, e takes the reader's next image. */
package app.camera2;

public final class r1 {
    public final Object a = new Object();
    public int c;
    public i0.l1_2 reader;

    public void e(i0.l1_2 reader) {
        this.reader = reader;
    }
}
