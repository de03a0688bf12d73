/*
 * Stand-in for Media3's MediaSourceEventListener (renamed); every callback defaults to doing
 * nothing.
 */
package e3;

import java.io.IOException;

public interface g0_2 {
    default void b(int windowIndex, a0_2 mediaPeriodId, r_2 loadEventInfo, w_2 mediaLoadData) {
    }

    default void h(int windowIndex, a0_2 mediaPeriodId, r_2 loadEventInfo, w_2 mediaLoadData) {
    }

    default void k(int windowIndex, a0_2 mediaPeriodId, w_2 mediaLoadData) {
    }

    default void p(int windowIndex, a0_2 mediaPeriodId, r_2 loadEventInfo, w_2 mediaLoadData, int retryCount) {
    }

    default void t(int windowIndex, a0_2 mediaPeriodId, r_2 loadEventInfo, w_2 mediaLoadData, IOException error, boolean wasCanceled) {
    }
}
