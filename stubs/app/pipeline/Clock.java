/* Stand-in for a start/stop delegate's clock (renamed). */
package app.pipeline;

public interface Clock {
}
