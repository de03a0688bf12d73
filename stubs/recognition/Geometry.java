/* Stand-in for the vision geometry helpers (renamed): bounding rectangle of points, map entries ranked by count. */
package recognition;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class Geometry {
    public static final Comparator<Map.Entry> entryComparator = Comparator.comparing(entry -> (Integer) entry.getValue());

    public static Rect boundingRect(List<Point> points) {
        Rect rect = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
        for (Point point : points) {
            rect.union(point.x, point.y);
        }
        return rect;
    }
}
