/*
 * Debounces the next-episode burn-in (MediaCastServer.receiverController). reportPlayback calls
 * update on every status poll: an eligible request must stay the same for PREPARE_DELAY_MS before
 * runner (MapSaveAction) starts preparing it; put records the outcome, and a prepared id is not
 * prepared again. An ineligible update, b and reset cancel the pending and the running
 * preparation through canceller (SwitchFunction kind 1); reset also forgets prepared ids.
 */
package app.subtitle;

import java.util.HashSet;
import java.util.Set;

public final class Store {
    public static final long PREPARE_DELAY_MS = 10_000L;
    public final functions.Function3 runner;
    public final functions.Function1 canceller;
    public final Set prepared = new HashSet();
    public PreparationRequest pending;
    public long pendingSinceMs;
    public String running;

    public Store(functions.Function3 runner, functions.Function1 canceller) {
        this.runner = runner;
        this.canceller = canceller;
    }

    public final synchronized void update(PreparationRequest request, boolean eligible, long nowMs) {
        if (request == null || !eligible) {
            b();
            return;
        }
        if (prepared.contains(request.name) || request.name.equals(running)) {
            return;
        }
        if (pending == null || !pending.name.equals(request.name)) {
            b();
            pending = request;
            pendingSinceMs = nowMs;
            return;
        }
        if (nowMs - pendingSinceMs < PREPARE_DELAY_MS) {
            return;
        }
        pending = null;
        running = request.name;
        runner.invoke(request, request.name, new CallbackFunction(this, request.name, request, 0));
    }

    public final synchronized void put(String key, String name, boolean done) {
        if (key.equals(running)) {
            running = null;
        }
        if (done) {
            prepared.add(name);
        }
    }

    public final synchronized void b() {
        pending = null;
        String id = running;
        running = null;
        if (id != null) {
            canceller.invoke(id);
        }
    }

    public final synchronized void reset() {
        b();
        prepared.clear();
    }
}
