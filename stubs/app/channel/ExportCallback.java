/*
 * Another name of the Flutter MethodChannel.Result; plugin.ExportCallback extends it.
 */
package app.channel;

public interface ExportCallback {
    void success(Object result);

    void error(String code, String message, Object details);
}
