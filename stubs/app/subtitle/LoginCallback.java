/* Another name of the method-call result (the pending WeChat login reply); plugin.ExportCallback extends it. */
package app.subtitle;

public interface LoginCallback {
    void onError(String code, String message, Object details);

    void onCode(String code);
}
