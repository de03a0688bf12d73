/*
 * Stand-in for the Flutter MethodChannel.Result: the one result interface. Every name the code
 * gives the result (app.subtitle.Callback, app.subtitle.ResultCallback, channel.ExportCallback, app.channel.ExportCallback,
 * zb.n_2 ...) is a supertype of it, so a result object goes wherever any of them is written.
 * Implementers override one name of each pair success/onSuccess, error/onError and one of
 * notImplemented/onComplete/onUnavailable; the other names lead there.
 */
package plugin;

public interface ExportCallback extends app.subtitle.Callback, app.subtitle.ResultCallback, channel.ExportCallback, app.channel.ExportCallback, zb.n_2, app.subtitle.ReplyCallback, app.subtitle.LoginCallback {
    default void success(Object result) { onSuccess(result); }

    default void onSuccess(Object result) { success(result); }

    default void error(String code, String message, Object details) { onError(code, message, details); }

    default void onError(String code, String message, Object details) { error(code, message, details); }

    default void notImplemented() { onComplete(); }

    default void onComplete() { onUnavailable(); }

    default void onUnavailable() { notImplemented(); }

    default void onDone(Object result) { success(result); }

    default void onFailure(String code, String message, Object details) { error(code, message, details); }

    default void b(String code, String message, Object details) { error(code, message, details); }

    default void d(Object result) { success(result); }

    default void complete(Object result) { success(result); }

    default void complete() { notImplemented(); }

    default void onCode(String code) { success(code); }
}
