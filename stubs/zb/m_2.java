/* Stand-in for the Flutter MethodChannel.MethodCallHandler (renamed zb.m_2): n(call, result). */
package zb;

public interface m_2 {
    void n(yb.b_2 call, app.subtitle.ImportReply result);
}
