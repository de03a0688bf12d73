/* Another name of the Flutter MethodChannel.MethodCallHandler (zb.m_2), as LicenseMethodHandler implements it with onCall. */
package channels;

public interface CallHandler extends zb.m_2 {
    void onCall(yb.ChannelCall call, app.subtitle.ImportReply reply);

    default void n(yb.b_2 call, app.subtitle.ImportReply result) { onCall(call, result); }
}
