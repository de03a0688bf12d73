/*
 * Stand-in for a Media3 Transformer setup step (renamed); nothing to set on the stand-in request.
 */
package app.store;

public final class RequestConfigurer {
    public static void apply(app.export.ExportRequest request, app.collect.ArrayBackedList items, String first, String second) {
    }
}
