/*
 * Adapts the zb.ExportCallback protocol to one of two targets, chosen by kind. Kind 0 reduces
 * every outcome to a Boolean for a zc.Consumer. Any other kind forwards a decoded media item list
 * to a p2.ResultSink.
 */
package app.subtitle;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CallbackHolder implements zb.ExportCallback {
    public final int kind;
    public final Object target;

    public CallbackHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // zb.ExportCallback
    public final void notImplemented() {
        // For kind 0, a missing implementation counts as a plain false.
        switch (this.kind) {
            case 0:
                ((zc.Consumer) this.target).accept(Boolean.FALSE);
                break;
            default:
                ((p2.ResultSink) this.target).fail(new Bundle());
                throw null;
        }
    }

    @Override // zb.ExportCallback
    public final void error(String code, String message, Object details) {
        switch (this.kind) {
            case 0:
                // A null code fails here before logging. For any other code the consumer still
                // receives only false.
                code.getClass();
                Log.i("DemoCastServer", "Next-episode preparation deferred: " + code);
                ((zc.Consumer) this.target).accept(Boolean.FALSE);
                break;
            default:
                ((p2.ResultSink) this.target).fail(new Bundle());
                throw null;
        }
    }

    @Override // zb.ExportCallback
    public final void success(Object result) {
        // Kind 0 reports true only for a String with non-blank content, so null, a number or "   "
        // all give false.
        switch (this.kind) {
            case 0:
                ((zc.Consumer) this.target).accept(Boolean.valueOf((result instanceof String) && !gd.StringChecks.isBlank((CharSequence) result)));
                break;
            default:
                // Expects a map whose mediaItems entry is a list of maps. Each map is converted in
                // order by MediaItemMapper, and a missing entry throws before the sink is called.
                List mediaItems = (List) ((Map) result).get("mediaItems");
                ArrayList arrayList = new ArrayList();
                for (Map map : (List<Map>) mediaItems) {
                    arrayList.add(gb.MediaItemMapper.toMediaItem(map));
                }
                ((p2.ResultSink) this.target).success(arrayList);
                break;
        }
    }
}
