/* Another name of the Flutter MethodChannel.Result; plugin.ExportCallback extends it. */
package app.subtitle;

public interface Callback {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();

    void onSuccess(Object result);

    void onError(String code, String message, Object details);

    void onComplete();
}
