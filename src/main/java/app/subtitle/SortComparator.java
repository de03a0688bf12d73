/*
 * Comparator whose mode picks the element type and the key it compares: network interface entries,
 * daily statistics by date, items by rectangle top, files by modification time, or subtitle cues
 * by start time. Modes 0 and 3 pass the second argument's key first, which reverses their order
 * relative to modes 1, 2 and 4.
 */
package app.subtitle;

import android.graphics.Rect;

import java.io.File;
import java.net.Inet4Address;
import java.net.NetworkInterface;
import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Site-local and Wi-Fi interfaces sort first.
                mc.d_2 entry = (mc.d_2) obj2;
                NetworkInterface networkInterface = (NetworkInterface) entry.a;
                Inet4Address inet4Address = (Inet4Address) entry.b;
                String name = networkInterface.getName();
                Locale locale = Locale.ROOT;
                String lowerCase = name.toLowerCase(locale);
                Integer score = Integer.valueOf((!inet4Address.isSiteLocalAddress() ? 0 : 100) + ((lowerCase.startsWith("wlan") || lowerCase.startsWith("wifi")) ? 80 : 0));
                mc.d_2 entry2 = (mc.d_2) obj;
                NetworkInterface networkInterface2 = (NetworkInterface) entry2.a;
                Inet4Address inet4Address2 = (Inet4Address) entry2.b;
                String name2 = networkInterface2.getName();
                String lowerCase2 = name2.toLowerCase(locale);
                return ComparisonsKt.compareValues(score, Integer.valueOf((inet4Address2.isSiteLocalAddress() ? 100 : 0) + ((lowerCase2.startsWith("wlan") || lowerCase2.startsWith("wifi")) ? 80 : 0)));
            case 1:
                return ComparisonsKt.compareValues(((DailyStatistic) obj).epochDay, ((DailyStatistic) obj2).epochDay);
            case 2:
                Rect rect = ((text.RecognizedLine) obj).bounds;
                Rect rect2 = ((text.RecognizedLine) obj2).bounds;
                // A missing rectangle counts as top 0, so it sorts with items at the top edge.
                return ComparisonsKt.compareValues(rect != null ? Integer.valueOf(rect.top) : 0, rect2 != null ? Integer.valueOf(rect2.top) : 0);
            case 3:
                return ComparisonsKt.compareValues(((File) obj2).lastModified(), ((File) obj).lastModified());
            default:
                // Mode 4 and any unknown mode compare subtitle cue start times.
                return ComparisonsKt.compareValues(Long.valueOf(((SubtitleCue) obj).startMs), Long.valueOf(((SubtitleCue) obj2).startMs));
        }
    }
}
