/*
 * Immutable snapshot of a secret key, a saved trial record and whether a file exists, compared
 * field by field.
 */
package app.subtitle;

import javax.crypto.SecretKey;

public final class CastState {
    public final SecretKey key;
    public final boolean hasFile;
    public final TrialRecord saved;

    /**
     * The argument order is key, record, then the flag.
     */
    public CastState(SecretKey secretKey, TrialRecord trialRecord, boolean z) {
        this.key = secretKey;
        this.saved = trialRecord;
        this.hasFile = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CastState)) {
            return false;
        }
        CastState castState = (CastState) obj;
        if (!ad.h_2.a(this.key, castState.key) || !ad.h_2.a(this.saved, castState.saved) || this.hasFile != castState.hasFile) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SecretKey secretKey = this.key;
        int i = 0;
        int hashCode = (secretKey == null ? 0 : secretKey.hashCode()) * 31;
        TrialRecord trialRecord = this.saved;
        if (trialRecord != null) {
            i = trialRecord.hashCode();
        }
        return Boolean.hashCode(this.hasFile) + ((hashCode + i) * 31);
    }

    @Override
    public final String toString() {
        return "State(key=" + this.key + ", saved=" + this.saved + ", hasFile=" + this.hasFile + ")";
    }
}
