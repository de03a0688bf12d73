/* Stand-in for the media part of a library session bundle (SessionBundle's first slot). */
package app.util2;

public final class SessionMedia {
}
