/*
 * Stand-in for webview_flutter's pigeon reply lambda (renamed): hands the Dart side's reply to the
 * callback as a result (common.Payload).
 */
package webview;

public final class ApiReply implements w2.w_2 {
    public final functions.Function1 callback;
    public final int kind;

    public ApiReply(functions.Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void i(Object reply) {
        callback.invoke(new common.Payload(reply));
    }
}
