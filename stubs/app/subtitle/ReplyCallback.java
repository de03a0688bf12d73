/* Another name of the method-call result (MainActivity's pending picker replies); plugin.ExportCallback extends it. */
package app.subtitle;

public interface ReplyCallback {
    void b(String code, String message, Object details);
}
