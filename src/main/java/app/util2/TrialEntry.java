/*
 * Copies the seven values of a TrialArgs into typed final fields by casting. A null value stays
 * null, while a value of the wrong type throws ClassCastException here.
 */
package app.util2;

import app.trial.TrialArgs;

public final class TrialEntry {
    public final Long timestamp;
    public final TrialStatus state;
    public final TrialSource source;
    public final Integer flags;
    public final Integer code;
    public final Integer retries;
    public final Integer limit;

    public TrialEntry(TrialArgs args) {
        this.timestamp = (Long) args.timestamp;
        this.state = (TrialStatus) args.state;
        this.source = (TrialSource) args.source;
        this.flags = (Integer) args.flags;
        this.code = (Integer) args.code;
        this.retries = (Integer) args.retries;
        this.limit = (Integer) args.limit;
    }
}
