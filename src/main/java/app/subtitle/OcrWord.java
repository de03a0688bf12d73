/*
 * Immutable word from text recognition, holding its text and the four edges of its bounding box as
 * doubles. toMap exposes the five fields under their field names. equals and hashCode compare all
 * fields, so words with the same text but different boxes stay distinct.
 */
package app.subtitle;

import nc.MapUtil2;
import tuple.KeyValue;

import java.util.Map;

public final class OcrWord {

    public final String text;
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    public OcrWord(String text, double left, double top, double right, double bottom) {
        this.text = text;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * The doubles are boxed into Double values in the map, and the keys match the field names
     * exactly.
     */
    public final Map toMap() {
        KeyValue[] entries = new KeyValue[5];
        entries[0] = new KeyValue("text", text);
        entries[1] = new KeyValue("left", left);
        entries[2] = new KeyValue("top", top);
        entries[3] = new KeyValue("right", right);
        entries[4] = new KeyValue("bottom", bottom);
        return MapUtil2.ofEntries(entries);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OcrWord)) {
            return false;
        } else {
            OcrWord word = (OcrWord) other;
            if (!text.equals(word.text)) {
                return false;
            } else if (Double.compare(left, word.left) != 0) {
                return false;
            } else if (Double.compare(top, word.top) != 0) {
                return false;
            } else if (Double.compare(right, word.right) != 0) {
                return false;
            } else {
                return Double.compare(bottom, word.bottom) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        int textHash = text.hashCode();
        int leftHash = Double.hashCode(left);
        int topHash = Double.hashCode(top);
        int rightHash = Double.hashCode(right);
        // Folds the five field hashes in declaration order with the 31 multiplier.
        return (((textHash * 31 + leftHash) * 31 + topHash) * 31 + rightHash) * 31 + Double.hashCode(bottom);
    }

    @Override
    public final String toString() {
        return "PhotoOcrWord(text=" + text + ", left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
