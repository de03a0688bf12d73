/*
 * Three-argument callback that hands a holder's entries and a key to the subtitle exporter's
 * worker thread and reports the outcome through the supplied one-argument function.
 */
package app.subtitle;

import android.content.Context;

public final class MapSaveAction implements functions.Function3 {
    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PreparationRequest mapHolder = (PreparationRequest) obj;
        String key = (String) obj2;
        functions.Function1 value = (functions.Function1) obj3;
        mapHolder.getClass();
        key.getClass();
        value.getClass();
        Context context = MediaCastServer.appContext;
        // Without an application context nothing can be exported, so the callback receives false
        // immediately and synchronously.
        if (context == null) {
            value.invoke(Boolean.FALSE);
        } else {
            SubtitleExporter subtitleExporter = SubtitleExporter.lock.getInstance(context);
            // This runs asynchronously, so the method returns the unit value before the task
            // executes; the callback travels inside a CallbackHolder.
            subtitleExporter.workerHandler.post(new app.camera2.RunnableTask(subtitleExporter, mapHolder.entries, key, new CallbackHolder(value, 0), 3));
        }
        return common.UnitValue.INSTANCE;
    }
}
