/* Stand-in for a Play services client (renamed). */
package requests;

public final class RequestClient extends com.google.android.gms.common.internal.a_2 {
}
