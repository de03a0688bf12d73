/*
 * Stand-in for a media-session helper (renamed); only made.
 */
package app.util2;

public final class SessionHelper {
}
