/*
 * Stand-in for Play services' TelemetryLoggingOptions (renamed): the API name.
 */
package telemetry;

public final class TelemetryOptions {
    public final String api;

    public TelemetryOptions(String api) {
        this.api = api;
    }
}
