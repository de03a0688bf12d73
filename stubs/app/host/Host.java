/* Stand-in for a start/stop delegate's host (renamed). */
package app.host;

public interface Host {
}
