/*
 * Stand-in for Play services' TelemetryLoggingClient (renamed); it sends nothing here.
 */
package reporting;

import android.content.Context;

public class TelemetryClient {
    public static final Object API = new Object();
    public final Context context;
    public final telemetry.TelemetryOptions options;

    public TelemetryClient(Context context, Object api, telemetry.TelemetryOptions options, settings.ClientSettings settings) {
        this.context = context;
        this.options = options;
    }
}
