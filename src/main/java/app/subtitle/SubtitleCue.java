/*
 * Immutable subtitle cue with start and end times in milliseconds and its text, where equality
 * covers all three fields.
 */
package app.subtitle;

import app.bridge.FormatUtil;

public final class SubtitleCue {
    public final long endMs;
    public final long startMs;
    public final String text;

    public SubtitleCue(long startMs, long endMs, String text) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtitleCue)) {
            return false;
        }
        SubtitleCue subtitleCue = (SubtitleCue) obj;
        // text is dereferenced directly, so equals and hashCode need a non-null text; cues with
        // equal times but different text are unequal.
        if (this.startMs != subtitleCue.startMs || this.endMs != subtitleCue.endMs || !this.text.equals(subtitleCue.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The start hash is multiplied by 31, mixed with endMs through FormatUtil.longHashStep, and added to
        // the text hash, so equal cues always hash alike.
        int hash = Long.hashCode(this.startMs) * 31;
        hash = FormatUtil.longHashStep(this.endMs, hash, 31);
        return this.text.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return FormatUtil.builderOf("SubtitleCue(startMs=", this.startMs, ", endMs=").append(this.endMs)
                .append(", text=").append(this.text).append(")").toString();
    }
}
