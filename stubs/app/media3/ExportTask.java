/*
 * Stand-in for a Media3 Transformer export job (renamed): the transformer holder and the output
 * names.
 */
package app.media3;

public class ExportTask {
    public values.ValueHolder holder = new values.ValueHolder();
    public android.support.v4.media.session.w_2 names;
}
