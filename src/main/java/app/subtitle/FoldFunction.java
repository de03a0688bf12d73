/*
 * Bundles several two-argument functions behind one class and uses kind to choose which body g
 * runs. Some kinds fold or combine values, namely merging same-day statistics, joining elements
 * into a comma-separated string and rebuilding a combined value. The others are small identity,
 * counting or side-effect steps.
 */
package app.subtitle;

import com.jaltetro.english.MainActivity;

public final class FoldFunction implements zc.p_2 {
    public final int kind;

    public FoldFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.kind) {
        case 0: {
            DailyStatistic current = (DailyStatistic) p1;
            DailyStatistic other = (DailyStatistic) p2;
            byte[] bytes = MainActivity.SQLITE_HEADER;
            current.getClass();
            other.getClass();
            // Only records for the same day can merge; each merged count is the larger of the two.
            // For example, (new 3, review 5) and (new 4, review 2) give (4, 5).
            if (current.epochDay.equals(other.epochDay)) {
                return new DailyStatistic(current.epochDay, Math.max(current.newCount, other.newCount), Math.max(current.reviewCount, other.reviewCount), Math.max(current.durationSeconds, other.durationSeconds));
            }
            ec.w0_2.f("Check failed.");
            return null;
        }

        case 1: {
            return ((qc.g) p1).d((qc.e_2) p2);
        }

        case 2: {
            return ((qc.g) p1).d((qc.e_2) p2);
        }

        case 3: {
            Boolean value = (Boolean) p1;
            value.booleanValue();
            return value;
        }

        case 4: {
            return ((Integer) p1).intValue() + 1;
        }

        case 5: {
            return p1;
        }

        case 6: {
            if (p1 != null) {
                s2.i_2.a();
            }
            return null;
        }

        case 7: {
            return (nd.w_2) p1;
        }

        case 8: {
            String acc = (String) p1;
            qc.e_2 element = (qc.e_2) p2;
            acc.getClass();
            element.getClass();
            // The first element is added without a separator, so [a, b] folds to "a, b".
            return acc.length() == 0 ? element.toString() : acc + ", " + element;
        }

        default: {
            qc.g acc = (qc.g) p1;
            qc.e_2 element = (qc.e_2) p2;
            acc.getClass();
            element.getClass();
            // The element's key is first removed from the accumulator, so the new element replaces
            // any earlier entry with that key.
            qc.g removed = acc.k(element.getKey());
            qc.h_2 empty = qc.h_2.a;
            if (removed == empty) {
                return element;
            }
            qc.d_2 interceptorKey = qc.d_2.a;
            id.w_2 interceptor = (id.w_2) removed.o(interceptorKey);
            if (interceptor == null) {
                return new qc.b_2(element, removed);
            }
            qc.g rest = removed.k(interceptorKey);
            // When the remainder holds an entry under interceptorKey, it is lifted to the first
            // position and the element is placed between it and the rest.
            return rest == empty ? new qc.b_2(interceptor, element) : new qc.b_2(interceptor, new qc.b_2(element, rest));
        }
        }
    }
}
