/* Another name of the Flutter MethodChannel.Result; plugin.ExportCallback extends it. */
package channel;

public interface ExportCallback {
    void success(Object result);

    void error(String code, String message, Object details);

    void onFailure(String code, String message, Object details);

    default void complete(Object result) {
        success(result);
    }
}
