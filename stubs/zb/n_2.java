/* Stand-in for the Flutter MethodChannel.Result under its renamed name; plugin.ExportCallback is the result type. */
package zb;

public interface n_2 {
    void b(String code, String message, Object details);
}
