/* Stand-in for a Play services client (renamed). */
package remote;

public final class RemoteClient extends com.google.android.gms.common.internal.a_2 {
}
