/* Another name of the Flutter MethodChannel.Result, as SubtitleCallback implements it: the result type itself. */
package channels;

public interface ExportCallback extends plugin.ExportCallback {
}
