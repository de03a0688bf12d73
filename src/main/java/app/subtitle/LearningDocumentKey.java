/*
 * Immutable key that pairs a name with a document id and is compared by value.
 */
package app.subtitle;

public final class LearningDocumentKey {
    public final String documentId;
    public final String name;

    /**
     * The first argument is the name and the second is the document id, the reverse of the field
     * order.
     */
    public LearningDocumentKey(String str, String str2) {
        this.name = str;
        this.documentId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LearningDocumentKey) && this.name.equals(((LearningDocumentKey) obj).name) && this.documentId.equals(((LearningDocumentKey) obj).documentId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.documentId.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return n.w_2.p("EudicLearningDocument(name=", this.name, ", documentId=", this.documentId, ")");
    }
}
