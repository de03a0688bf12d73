/* Stand-in for a Play services parcel helper (renamed); only its static token is read. */
package vision;

public final class ParcelSupport {
    public static int token;
}
