/* Stand-in for Play services' GmsClientSupervisor state: connection records, context, handler, tracker, timeout. */
package app.media2;

import android.content.Context;
import android.os.Handler;

import app.connection.Connector;

import java.util.HashMap;

public final class Mapper {
    public final HashMap records = new HashMap();
    public Context context;
    public Handler handler;
    public Connector connector;
    public long timeout;
}
