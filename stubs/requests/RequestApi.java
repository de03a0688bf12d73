/* Stand-in for a Play services API (renamed). */
package requests;

public final class RequestApi {
}
