/*
 * Value holder for a named word list with an optional list type and a list of records, compared by
 * all three fields.
 */
package app.subtitle;

import java.util.ArrayList;

public final class Wordbook {
    public final String name;
    /**
     * May be null: equals compares it null-safely, and hashCode counts null as 0.
     */
    public final Integer listType;
    public final ArrayList records;

    public Wordbook(String name, Integer listType, ArrayList records) {
        this.name = name;
        this.listType = listType;
        this.records = records;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Wordbook) && this.name.equals(((Wordbook) obj).name) && ad.EqualityUtil.areEqual(this.listType, ((Wordbook) obj).listType) && this.records.equals(((Wordbook) obj).records);
        }
        return true;
    }

    public final int hashCode() {
        int nameHash = this.name.hashCode() * 31;
        Integer num = this.listType;
        // Chains the fields with multiplier 31 in the order name, then listType, then records.
        return this.records.hashCode() + ((nameHash + (num == null ? 0 : num.hashCode())) * 31);
    }

    public final String toString() {
        return "EudicWordbook(name=" + this.name + ", listType=" + this.listType + ", records=" + this.records + ")";
    }
}
