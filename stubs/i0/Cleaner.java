/* Stand-in for a CameraX cleanup holder (renamed) with its presenter. */
package i0;

public final class Cleaner {
    public pa.Presenter presenter;
}
