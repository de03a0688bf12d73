/* Stand-in for a start/stop delegate's event sink (renamed). */
package app.pipeline;

public interface EventSink {
}
