/* Stand-in for the builder record that TrialEntry (a datatransport event record, unused by the app) is made from. */
package app.trial;

public final class TrialArgs {
    public Object timestamp;
    public Object state;
    public Object source;
    public Object flags;
    public Object code;
    public Object retries;
    public Object limit;
}
