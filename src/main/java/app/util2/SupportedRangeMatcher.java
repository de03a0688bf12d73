/*
 * Decides whether a set of h0_2 ranges supports a requested range. It uses an exact lookup when
 * the request is fully specified and a wildcard field comparison otherwise.
 */
package app.util2;

import app.store.Preconditions2;
import app.camera2.h0_2;

import java.util.Set;

public abstract class SupportedRangeMatcher {

    /**
     * Determines whether {@code supportedRanges} holds a range matching {@code rangeToFind}.
     *
     * <p>A fully specified {@code rangeToFind} must be contained as is. Otherwise a bit depth
     * ({@code b}) of 0 matches any bit depth, and an encoding ({@code a}) of 0 matches any
     * encoding, 2 matches any encoding except 1, and any other value must be equal.
     *
     * @param rangeToFind     the range to search for in the set.
     * @param supportedRanges the set of ranges to compare {@code rangeToFind} against.
     * @return a boolean on whether {@code rangeToFind} is contained in the {@code supportedRanges}.
     */
    public static boolean containsMatchingRange(
        h0_2 rangeToFind, Set<h0_2> supportedRanges) {
        // Null arguments throw NullPointerException here, before any matching.
        rangeToFind.getClass();
        supportedRanges.getClass();

        // A fully specified request skips the wildcard rules and needs an equal set member.
        if (rangeToFind.b()) {
            return supportedRanges.contains(rangeToFind);
        }

        // The stream stops at the first passing member, and an empty set returns false.
        return supportedRanges
            .stream()
            .filter(
                range -> {
                    Preconditions2.checkState("Fully specified range is not actually "
                            + "fully specified.",
                        range.b());
                    // Bit depth 0 accepts any member; e.g. a requested b of 10 rejects a member
                    // whose b is 8.
                    if (rangeToFind.b != 0
                        && rangeToFind.b != range.b) {
                        return false;
                    }
                    Preconditions2.checkState("Fully specified range is not actually "
                            + "fully specified.",
                        range.b());

                    if (rangeToFind.a == 0) {
                        return true;
                    }

                    // && binds before ||, so a requested a of 2 matches a member with a 3 but not
                    // one with a 1, and other values need equality.
                    return rangeToFind.a == 2 && range.a != 1
                        || rangeToFind.a == range.a;
                })
            .findFirst()
            .isPresent();
    }
}
