/* Stand-in for CameraX's Threads (renamed): the same as app.util2.ThreadChecks. */
package helpers;

public final class Threads extends app.util2.ThreadChecks {
}
