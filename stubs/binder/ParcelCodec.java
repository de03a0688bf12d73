/* Stand-in for Play services' parcel codec (renamed). */
package binder;

public final class ParcelCodec {
    public static final int MARKER = 0;
}
