/* Stand-in for the source type of TrialEntry (a datatransport event record, unused by the app). */
package app.util2;

public final class TrialSource {
}
