/* Stand-in for a CameraX capture processing request (renamed). */
package h0;

public final class Request {
    public int requestId;
    public Pipeline pipeline;
}
