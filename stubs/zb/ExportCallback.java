/* Another name of the Flutter MethodChannel.Result, as CallbackHolder implements it: the result type itself. */
package zb;

public interface ExportCallback extends plugin.ExportCallback {
}
