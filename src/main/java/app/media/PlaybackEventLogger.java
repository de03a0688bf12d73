/*
 * Turns player and media-period callbacks into timestamped event records and hands them to
 * listeners under a numeric event id. Each callback first chooses an event time: the current one
 * taken from the tracker's d, one tied to a media period, or one from the tracker's f.
 * notifyListeners then stores that time in eventTimes and dispatches the event. setPlayer must run
 * before any callback, because every path dereferences player. Timeline changes and position
 * discontinuities recompute the tracker's d before taking the time, so the event reflects the new
 * state.
 */
package app.media;

import app.camera.p_2;

import app.cast.b0_2;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import app.media.a_2;
import app.media.b_2;

import e3.g0_2;
import e3.r_2;
import e3.w_2;

import java.io.IOException;

import app.bridge.v_2;

import s2.f0_2;
import s2.l0_2;
import s2.m0_2;
import s2.n0_2;
import s2.o0_2;
import s2.p0_2;
import s2.s0_2;
import s2.t0_2;
import s2.u0_2;

import app.store.fd_2;

import connectivity.a0_2;
import connectivity.c0_2;
import connectivity.e0_2;
import connectivity.m_2;

import z8.a1_2;
import z8.f1_2;
import z8.h0_2;

public final class PlaybackEventLogger implements o0_2, g0_2, c3.f_2 {

    /**
     * Stays null until setPlayer runs; event-time lookups throw a NullPointerException before
     * then.
     */
    public b0_2 player;
    public c0_2 handler;
    public m_2 listeners;
    public final a0_2 clock;
    public final s0_2 period;
    public final t0_2 window;
    public final o6.b_2 mediaPeriodQueue;
    /**
     * Keyed by event id, and each put replaces the earlier entry, so only the latest time for each
     * id is kept.
     */
    public final SparseArray eventTimes;

    public PlaybackEventLogger(a0_2 clock) {
        clock.getClass();
        this.clock = clock;
        String str = e0_2.a;
        // A thread without a looper falls back to the main looper, so construction works on any
        // thread.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        this.listeners = new m_2(myLooper);
        this.period = new s0_2();
        this.window = new t0_2();
        // The tracker shares the period object with this logger, and its b and c start from the
        // a1_2.e and f1_2.g constants.
        o6.b_2 tracker = new o6.b_2();
        tracker.a = this.period;
        z8.b0_2 unusedConstant = h0_2.b;
        tracker.b = a1_2.e;
        tracker.c = f1_2.g;
        this.mediaPeriodQueue = tracker;
        this.eventTimes = new SparseArray();
    }
    public final a_2 getCurrentEventTime() {
        return getEventTime((e3.a0_2) this.mediaPeriodQueue.d);
    }

    public final a_2 getEventTime(e3.a0_2 mediaPeriodId) {
        u0_2 timeline = null;
        this.player.getClass();
        if (mediaPeriodId != null) {
            // Looks up the period id in the tracker's c map; an unknown id falls through to the
            // player's current window below.
            timeline = (u0_2) ((f1_2) this.mediaPeriodQueue.c).get(mediaPeriodId);
        }
        if (mediaPeriodId != null && timeline != null) {
            // The window index comes from the period's position in its own timeline, not from the
            // player.
            return generateEventTime(timeline, timeline.g(mediaPeriodId.a, this.period).c, mediaPeriodId);
        }
        int windowIndex = this.player.e();
        u0_2 playerTimeline = this.player.i();
        // A window index at or beyond the player timeline's o() count uses u0_2.a instead. For
        // example, index 2 with o() equal to 2 falls back.
        return generateEventTime(windowIndex >= playerTimeline.o() ? u0_2.a : playerTimeline, windowIndex, null);
    }

    public final a_2 getEventTimeForMediaPeriod(int windowIndex, e3.a0_2 mediaPeriodId) {
        this.player.getClass();
        if (mediaPeriodId != null) {
            u0_2 timeline = (u0_2) ((f1_2) this.mediaPeriodQueue.c).get(mediaPeriodId);
            // A known period defers to getEventTime; an untracked one keeps the caller's window
            // index and id but uses u0_2.a as the timeline.
            return timeline != null ? getEventTime(mediaPeriodId) : generateEventTime(u0_2.a, windowIndex, mediaPeriodId);
        }
        u0_2 playerTimeline = this.player.i();
        return generateEventTime(windowIndex >= playerTimeline.o() ? u0_2.a : playerTimeline, windowIndex, null);
    }

    public final a_2 generateEventTime(u0_2 timeline, int windowIndex, e3.a0_2 mediaPeriodId) {
        // When p() holds for the timeline, the period id is dropped, so the record carries no
        // period.
        if (timeline.p()) {
            mediaPeriodId = null;
        }
        e3.a0_2 periodId = mediaPeriodId;
        this.clock.getClass();
        long realtime = SystemClock.elapsedRealtime();
        // The event is current only when both the timeline and the window index match the player's
        // right now.
        boolean isCurrent = timeline.equals(this.player.i()) && windowIndex == this.player.e();
        long eventPosition = 0;
        if (periodId != null && periodId.b()) {
            // For a period where b() holds, the player position is used only if the player's c()
            // and d() match the id's b and c; otherwise the position stays 0.
            if (isCurrent && this.player.c() == periodId.b && this.player.d() == periodId.c) {
                eventPosition = this.player.g();
            }
        } else if (isCurrent) {
            b0_2 currentPlayer = this.player;
            // w() is called before W is read, both here and further down.
            currentPlayer.w();
            eventPosition = currentPlayer.b(currentPlayer.W);
        } else if (!timeline.p()) {
            // For a window that is not current, the position is the window's k converted by
            // e0_2.H; p() timelines keep 0.
            eventPosition = e0_2.H(timeline.m(windowIndex, this.window, 0L).k);
        }
        e3.a0_2 currentPeriodId = (e3.a0_2) this.mediaPeriodQueue.d;
        u0_2 currentTimeline = this.player.i();
        int currentWindowIndex = this.player.e();
        long currentPosition = this.player.g();
        b0_2 activePlayer = this.player;
        activePlayer.w();
        // The snapshot always records the player's current state next to the requested one, so
        // listeners can compare the two.
        long playbackInfoTime = e0_2.H(activePlayer.W.r);
        return new a_2(realtime, timeline, windowIndex, periodId, eventPosition, currentTimeline, currentWindowIndex, currentPeriodId, currentPosition, playbackInfoTime);
    }

    public final void notifyListeners(a_2 eventTime, int eventId, v2.j_2 event) {
        this.eventTimes.put(eventId, eventTime);
        this.listeners.e(eventId, event);
    }

    public final void setPlayer(b0_2 player, Looper looper) {
        // The condition given to fd_2.o holds only when no player was set before or the tracker's
        // b is empty.
        fd_2.o(this.player == null || ((h0_2) this.mediaPeriodQueue.b).isEmpty());
        player.getClass();
        this.player = player;
        a0_2 clock = this.clock;
        this.handler = clock.a(looper, null);
        m_2 listeners = this.listeners;
        b_2 iterationFinished = new b_2(this, player, 1);
        listeners.getClass();
        fd_2.o(clock != null);
        // Rebuilds the listener set on the player's looper and thread, carrying over the e and j
        // of the old set, with b_2 passed as the iteration-finished hook.
        this.listeners = new m_2(listeners.e, looper, looper.getThread(), clock, iterationFinished, listeners.j);
    }


    @Override
    public final void a(int value) {
        notifyListeners(getCurrentEventTime(), 6, new p_2(10));
    }

    @Override
    public final void b(int windowIndex, e3.a0_2 mediaPeriodId, r_2 info, w_2 data) {
        notifyListeners(getEventTimeForMediaPeriod(windowIndex, mediaPeriodId), 1002, new p_2(21));
    }

    @Override
    public final void c(u0_2 timeline, int reason) {
        b0_2 player = this.player;
        player.getClass();
        o6.b_2 tracker = this.mediaPeriodQueue;
        // Recomputes d before the event time is taken; in the other order, the timeline event
        // would carry the stale period.
        tracker.d = o6.b_2.l(player, (h0_2) tracker.b, (e3.a0_2) tracker.e, (s0_2) tracker.a);
        // The tracker is also refreshed with the new timeline before notifying.
        tracker.y(player.i());
        notifyListeners(getCurrentEventTime(), 0, new p_2(27));
    }

    @Override
    public final void d(s2.c0_2 item, int reason) {
        notifyListeners(getCurrentEventTime(), 1, new p_2(28));
    }

    @Override
    public final void e(n0_2 value) {
        notifyListeners(getCurrentEventTime(), 13, new p_2(26));
    }

    @Override
    public final void f(boolean flag) {
        notifyListeners(getCurrentEventTime(), 3, new p_2(25));
    }

    @Override
    public final void g(int value, boolean flag) {
        notifyListeners(getCurrentEventTime(), 5, new p_2(12));
    }

    @Override
    public final void h(int windowIndex, e3.a0_2 mediaPeriodId, r_2 info, w_2 data) {
        notifyListeners(getEventTimeForMediaPeriod(windowIndex, mediaPeriodId), 1001, new p_2(22));
    }

    @Override
    public final void i(int value) {
        // Uses the tracker's f rather than d as the period, as s does.
        notifyListeners(getEventTime((e3.a0_2) this.mediaPeriodQueue.f), 21, new p_2(23));
    }

    @Override
    public final void j(int value) {
        notifyListeners(getCurrentEventTime(), 4, new p_2(15));
    }

    @Override
    public final void k(int windowIndex, e3.a0_2 mediaPeriodId, w_2 data) {
        a_2 eventTime = getEventTimeForMediaPeriod(windowIndex, mediaPeriodId);
        notifyListeners(eventTime, 1004, new b_2(eventTime, data, 0));
    }

    @Override
    public final void l() {
    }

    @Override
    public final void m(l0_2 error) {
        a_2 eventTime;
        // Only an a3.h_2 error can name a period; any other error is timed at the current
        // position.
        e3.a0_2 mediaPeriodId = error instanceof a3.h_2 ? ((a3.h_2) error).f : null;
        if (mediaPeriodId != null) {
            eventTime = getEventTime(mediaPeriodId);
        } else {
            eventTime = getCurrentEventTime();
        }
        notifyListeners(eventTime, 10, new p_2(11));
    }

    @Override
    public final void n(m0_2 value) {
        notifyListeners(getCurrentEventTime(), 12, new p_2(9));
    }

    @Override
    public final void o(f0_2 value) {
        notifyListeners(getCurrentEventTime(), 14, new p_2(24));
    }

    @Override
    public final void p(int windowIndex, e3.a0_2 mediaPeriodId, r_2 info, w_2 data, int value) {
        notifyListeners(getEventTimeForMediaPeriod(windowIndex, mediaPeriodId), 1000, new p_2(18));
    }

    @Override
    public final void q(int value, boolean flag) {
        notifyListeners(getCurrentEventTime(), -1, new p_2(29));
    }

    @Override
    public final void r(l0_2 error) {
        a_2 eventTime;
        e3.a0_2 mediaPeriodId = error instanceof a3.h_2 ? ((a3.h_2) error).f : null;
        if (mediaPeriodId != null) {
            eventTime = getEventTime(mediaPeriodId);
        } else {
            eventTime = getCurrentEventTime();
        }
        // Shares id 10 with m but also passes the error itself to the listener event.
        notifyListeners(eventTime, 10, new v_2(eventTime, error));
    }

    @Override
    public final void s(int first, int second) {
        notifyListeners(getEventTime((e3.a0_2) this.mediaPeriodQueue.f), 24, new p_2(16));
    }

    @Override
    public final void t(int windowIndex, e3.a0_2 mediaPeriodId, r_2 info, w_2 data, IOException exception, boolean flag) {
        a_2 eventTime = getEventTimeForMediaPeriod(windowIndex, mediaPeriodId);
        // The load-error event captures the time, info, data, exception and flag together.
        notifyListeners(eventTime, 1003, new p_2(eventTime, info, data, exception, flag));
    }

    @Override
    public final void u(int reason, p0_2 oldPosition, p0_2 newPosition) {
        b0_2 player = this.player;
        player.getClass();
        o6.b_2 tracker = this.mediaPeriodQueue;
        // As in c, d is refreshed first so the time reflects the position after the discontinuity.
        tracker.d = o6.b_2.l(player, (h0_2) tracker.b, (e3.a0_2) tracker.e, (s0_2) tracker.a);
        a_2 eventTime = getCurrentEventTime();
        notifyListeners(eventTime, 11, new a3.p_2(eventTime, reason, oldPosition, newPosition));
    }

    @Override
    public final void v(s2.a1_2 value) {
        notifyListeners(getCurrentEventTime(), 2, new p_2(17));
    }

    @Override
    public final void w(boolean flag) {
        // A dispatcher of kind 0 is passed as the event.
        notifyListeners(getCurrentEventTime(), 7, new CallbackDispatcher(0));
    }
}
