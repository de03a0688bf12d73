/* Stand-in for the surface part of a library session bundle (SessionBundle's third slot). */
package app.util2;

public final class TrialRecord {
}
