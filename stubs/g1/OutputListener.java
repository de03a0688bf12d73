/* Stand-in for the CameraX encoder output listener (renamed). */
package g1;

public interface OutputListener {
    void dispatch(ec.FormatEvent event);

    void onBuffer(OutputBuffer buffer);
}
