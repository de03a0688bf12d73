/*
 * Stand-in for Media3's Transformer (renamed): its request builder and render queue.
 */
package app.media3;

public class TransformerTask {
    public app.export.ExportRequest request = new app.export.ExportRequest();
    public RenderQueue renderQueue = new RenderQueue();

    /* Takes built requests; the last one stays here. */
    public static class RenderQueue {
        public Object submitted;

        public void submit(Object request, ExportListener listener) {
            submitted = request;
        }
    }
}
