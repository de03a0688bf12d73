/*
 * Stand-in for Media3 Transformer's builder (renamed): its listener; build() gives the request.
 */
package app.export;

public class ExportRequest {
    public app.media3.ExportListener listener;

    public Object build() {
        return this;
    }
}
