/*
 * Performs one of several unrelated single-argument operations, chosen by the kind given at
 * construction, on the receiver held by ReferenceBase. The branches estimate an audio file's
 * length from its packet timestamps, reorder and prune a pipeline request list in place, fail a
 * job, read a duration from file metadata, resolve a name under one of the activity's directories,
 * or apply a list of actions. Each branch casts the receiver and the argument to its own types, so
 * a caller must pair a kind with the right receiver and argument or get a ClassCastException.
 * Checked exceptions from any branch leave through sneakyThrow unwrapped.
 */
package app.subtitle;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.util.Log;

import com.jaltetro.english.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import actions.Action;
import actions.ActionDispatcher;
import actions.AsyncAction;
import actions.ValueAction;
import callbacks.ForwardingCallback;
import collections.CollectionUtil;
import core.UnitValue;
import functions.SingleArgFunction;
import id.CoroutineJob;
import id.Launcher;
import id.StartMode;
import id.TaskHandle;
import intrinsics.EqualityUtil;
import intrinsics.ReferenceBase;
import keys.IdKey;
import pipeline.BarrierRequest;
import pipeline.GroupRequest;
import pipeline.KeyedRequest;
import pipeline.PipelineRequest;
import pipeline.RequestQueue;
import pipeline.UrgentRequest;
import ranges.IntRangeIterator;
import support.RangeUtil;
import tasks.SuspendTask;
import kotlin.text.StringsKt;

public final class DispatchingReference extends ReferenceBase implements SingleArgFunction {

    /**
     * Selects the branch in invoke: 0 audio packet duration, 1 and 2 file resolution, 3 metadata
     * duration, 4 job failure, 5 request pruning, and any other value applies actions.
     */
    public final int kind;

    public DispatchingReference(
        final int arity, final Object receiver, final Class owner, final String name, final String signature,
        final int flags, final int extra, final int kind) {
        // Arity, owner, name, signature, flags and extra go only to ReferenceBase; this class
        // itself reads only receiver and kind.
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            switch (this.kind) {
                // Returns the length of the first audio track in milliseconds, counted from packet
                // timestamps rather than a container header.
                case 0: {
                    final File file = (File) o;
                    file.getClass();
                    final AudioPcmExtractor owner = (AudioPcmExtractor) this.receiver;
                    owner.getClass();
                    final MediaExtractor extractor = new MediaExtractor();
                    try {
                        extractor.setDataSource(file.getPath());
                        // Scans tracks in index order and keeps the first whose mime starts with
                        // "audio/"; no match throws IllegalStateException.
                        Integer audioTrack = null;
                        final IntRangeIterator tracks =
                                (IntRangeIterator) RangeUtil.until(0, extractor.getTrackCount()).iterator();
                        while (tracks.hasNext) {
                            final Object track = tracks.next();
                            final String trackMime = extractor.getTrackFormat(((Number) track).intValue()).getString("mime");
                            if (trackMime != null && trackMime.startsWith("audio/")) {
                                audioTrack = (Integer) track;
                                break;
                            }
                        }
                        if (audioTrack == null) {
                            throw new IllegalStateException("\u672a\u627e\u5230\u97f3\u8f68");
                        }
                        final int trackIndex = audioTrack;
                        final String mime = extractor.getTrackFormat(trackIndex).getString("mime");
                        // Only the two listed mime types are accepted; any other audio track
                        // throws IllegalArgumentException before the track is selected.
                        if (!EqualityUtil.areEqual(mime, "audio/mp4a-latm") && !EqualityUtil.areEqual(mime, "audio/mpeg")) {
                            throw new IllegalArgumentException("\u7f3a\u5c11\u97f3\u9891\u65f6\u957f\u5143\u6570\u636e");
                        }
                        extractor.selectTrack(trackIndex);
                        // The walk is bounded twice, by 15000 ms of elapsed realtime and by
                        // 5,000,000 polls; exceeding either throws IllegalStateException.
                        final long deadline = SystemClock.elapsedRealtime() + 15000;
                        long lastSampleTime = -1L;
                        long sampleGap = 0L;
                        int polls = 0;
                        // Cancellation through owner.cancelled or a thread interrupt leaves the
                        // loop and ends in the "Check failed." exception below, never in a
                        // duration.
                        while (!owner.cancelled && !Thread.currentThread().isInterrupted()) {
                            if (!(SystemClock.elapsedRealtime() < deadline && ++polls <= 5000000)) {
                                throw new IllegalStateException("\u8bfb\u53d6\u97f3\u9891\u65f6\u957f\u8d85\u65f6");
                            }
                            final long sampleTime = extractor.getSampleTime();
                            // A negative sample time means no sample is left, so control skips to
                            // the duration step.
                            if (sampleTime >= 0L) {
                                // Timestamps must stay below 21600000001 microseconds and strictly
                                // increase; a repeated or backward timestamp throws.
                                if (0L > sampleTime || sampleTime >= 21600000001L || sampleTime <= lastSampleTime) {
                                    throw new IllegalArgumentException("\u97f3\u9891\u5305\u65f6\u95f4\u65e0\u6548");
                                }
                                // The gap is measured only from the second packet on, and each gap
                                // must lie between 1 and 1,000,000 microseconds.
                                if (lastSampleTime >= 0L) {
                                    sampleGap = sampleTime - lastSampleTime;
                                    if (1L > sampleGap || sampleGap >= 1000001L) {
                                        throw new IllegalArgumentException("\u97f3\u9891\u5305\u65f6\u95f4\u4e0d\u8fde\u7eed");
                                    }
                                }
                                // lastSampleTime is updated after advance(), so when advance()
                                // returns false the code falls through with the final packet's
                                // time already recorded.
                                final boolean advanced = extractor.advance();
                                lastSampleTime = sampleTime;
                                if (advanced) {
                                    continue;
                                }
                            }
                            // At least two packets are needed; with a single packet sampleGap is
                            // still 0 and the length cannot be estimated.
                            if (lastSampleTime < 0L || sampleGap <= 0L) {
                                throw new IllegalArgumentException("\u97f3\u9891\u5305\u4e0d\u8db3\uff0c\u65e0\u6cd5\u786e\u5b9a\u65f6\u957f");
                            }
                            // The last packet is assumed to last as long as the gap before it.
                            final long durationUs = lastSampleTime + sampleGap;
                            if (1L > durationUs || durationUs >= 21600000001L) {
                                throw new IllegalArgumentException("\u97f3\u9891\u65f6\u957f\u65e0\u6548");
                            }
                            // Converts microseconds to milliseconds rounding up; packets at 0,
                            // 23220 and 46440 give a gap of 23220, a length of 69660 and a result
                            // of (69660 + 999) / 1000 = 70.
                            return (durationUs + 999) / 1000;
                        }
                        throw new IllegalStateException("Check failed.");
                    } finally {
                        // The extractor is released on every exit, whether a value is returned or
                        // an exception is thrown.
                        extractor.release();
                    }
                }
                // Mutates the given request list in place in three passes: urgent requests move to
                // the front, everything before the last barrier is folded into it, and requests
                // superseded by a later one are removed.
                case 5: {
                    final List requests = (List) o;
                    requests.getClass();
                    ((RequestQueue) this.receiver).getClass();
                    final ArrayList urgent = new ArrayList<>();
                    for (final Object next : requests) {
                        if ((PipelineRequest) next instanceof UrgentRequest) {
                            urgent.add(next);
                        }
                    }
                    requests.removeAll(urgent);
                    List ordered;
                    // Inserting each element at index 0 reverses order, so the urgent list is
                    // reversed first to keep its original order: urgent [A, B] becomes [B, A],
                    // inserting B then A gives [A, B, ...].
                    if (urgent.size() <= 1) {
                        ordered = CollectionUtil.toList(urgent);
                    } else {
                        ordered = CollectionUtil.toMutableList(urgent);
                        Collections.reverse(ordered);
                    }
                    for (final PipelineRequest request : (List<PipelineRequest>) ordered) {
                        requests.add(0, request);
                    }
                    // Everything before the last barrier is dropped and completes together with it.
                    final ListIterator backwards = requests.listIterator(requests.size());
                    int barrierIndex = -1;
                    // Walking backwards finds the last barrier; after previous() returns it,
                    // nextIndex() is that barrier's own position.
                    while (backwards.hasPrevious()) {
                        if ((PipelineRequest) backwards.previous() instanceof BarrierRequest) {
                            barrierIndex = backwards.nextIndex();
                            break;
                        }
                    }
                    // A barrier at index 0 or no barrier at all (-1) leaves the list unchanged.
                    if (barrierIndex > 0) {
                        final Object value = requests.get(barrierIndex);
                        value.getClass();
                        final BarrierRequest barrier = (BarrierRequest) value;
                        // Always removes index 0 barrierIndex times, so the barrier ends at the
                        // front of the list.
                        for (int removedCount = 0; removedCount < barrierIndex; removedCount++) {
                            final PipelineRequest removed = (PipelineRequest) requests.remove(0);
                            TaskHandle handle;
                            if (removed instanceof KeyedRequest) {
                                handle = ((KeyedRequest) removed).handle;
                            } else if (removed instanceof BarrierRequest) {
                                handle = ((BarrierRequest) removed).handle;
                            } else {
                                handle = null;
                            }
                            // For every removed keyed or barrier request, a ForwardingCallback
                            // carrying its handle is registered on the surviving barrier's handle;
                            // a removed group request has its session completed with null instead.
                            if (handle != null) {
                                barrier.handle.onCompletion(new ForwardingCallback(handle, 8));
                            }
                            if (removed instanceof GroupRequest) {
                                ((GroupRequest) removed).session.complete(null);
                            }
                        }
                    }
                    // Collect the positions of requests superseded by a later one.
                    final LinkedHashSet pruned = new LinkedHashSet<>();
                    final Iterator iterator = requests.iterator();
                    int index = 0;
                    // Only positions are collected during this scan, because removing from the
                    // list while its iterator is open would throw ConcurrentModificationException.
                    while (iterator.hasNext()) {
                        final int nextIndex = index + 1;
                        final PipelineRequest request = (PipelineRequest) iterator.next();
                        Integer supersededBy = null;
                        // A group's identity set is its member ids plus its own session id; a
                        // later keyed request whose key is in that set supersedes the group.
                        if (request instanceof GroupRequest) {
                            final GroupRequest group = (GroupRequest) request;
                            final String sessionId = group.session.id;
                            final Set ids = CollectionUtil.toSet(CollectionUtil.plus(group.memberIds, new IdKey(sessionId)));
                            final int size = requests.size();
                            for (int later = nextIndex; later < size; later++) {
                                final PipelineRequest laterRequest = (PipelineRequest) requests.get(later);
                                boolean supersedes;
                                if (laterRequest instanceof KeyedRequest) {
                                    final String key = ((KeyedRequest) laterRequest).key;
                                    supersedes = ids.contains(new IdKey(key));
                                } else if (laterRequest instanceof GroupRequest) {
                                    final GroupRequest laterGroup = (GroupRequest) laterRequest;
                                    final String laterSessionId = laterGroup.session.id;
                                    final Set laterIds = CollectionUtil.toSet(
                                            CollectionUtil.plus(laterGroup.memberIds, new IdKey(laterSessionId)));
                                    if (EqualityUtil.areEqual(sessionId, laterSessionId) || ids.equals(laterIds)) {
                                        supersedes = true;
                                    } else {
                                        supersedes = false;
                                    }
                                } else {
                                    supersedes = false;
                                }
                                if (supersedes) {
                                    supersededBy = later;
                                    break;
                                }
                            }
                        } else if (request instanceof KeyedRequest) {
                            final int size = requests.size();
                            for (int later = nextIndex; later < size; later++) {
                                final PipelineRequest laterRequest = (PipelineRequest) requests.get(later);
                                if (laterRequest instanceof KeyedRequest
                                        && EqualityUtil.areEqual(((KeyedRequest) laterRequest).key, ((KeyedRequest) request).key)) {
                                    supersededBy = later;
                                    break;
                                }
                            }
                        }
                        if (supersededBy != null) {
                            final PipelineRequest laterRequest = (PipelineRequest) requests.get(supersededBy);
                            Log.d("CXCP", request + " is pruned by " + laterRequest);
                            pruned.add(index);
                            // Only a keyed request pruned by a keyed request gets a
                            // ForwardingCallback registered on the later request's handle; other
                            // pruned pairs get just the log line.
                            if (request instanceof KeyedRequest && laterRequest instanceof KeyedRequest) {
                                ((KeyedRequest) laterRequest).handle.onCompletion(new ForwardingCallback((KeyedRequest) request, 9));
                            }
                        }
                        index = nextIndex;
                    }
                    final ArrayList removedRequests = new ArrayList<>();
                    // Positions are removed in ascending order, each shifted down by the number
                    // already removed: pruned {1, 3} removes index 1 and then index 2.
                    for (final Number position : (List<Number>) CollectionUtil.sorted(pruned)) {
                        removedRequests.add(requests.remove(position.intValue() - removedRequests.size()));
                    }
                    final int removedSize = removedRequests.size();
                    // Sessions of pruned groups are completed only after all removals, so the list
                    // is already in its final state.
                    for (int position = 0; position < removedSize; position++) {
                        final PipelineRequest removed = (PipelineRequest) removedRequests.get(position);
                        if (removed instanceof GroupRequest) {
                            ((GroupRequest) removed).session.complete(null);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    ((CoroutineJob) this.receiver).fail((Throwable) o);
                    return UnitValue.INSTANCE;
                }
                // Returns a duration from the file's metadata, or 0 when the file is missing,
                // unreadable, has no value for key 9, or that value is unparsable or negative.
                case 3: {
                    final File file = (File) o;
                    file.getClass();
                    ((SubtitleExporter) this.receiver).getClass();
                    long longValue = 0L;
                    if (file.isFile() && file.canRead()) {
                        final MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        try {
                            mediaMetadataRetriever.setDataSource(file.getAbsolutePath());
                            final String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
                            if (extractMetadata != null) {
                                final Long parsed = StringsKt.toLongOrNull(extractMetadata);
                                if (parsed != null) {
                                    final long duration = parsed;
                                    if (duration >= 0L) {
                                        longValue = duration;
                                    }
                                }
                            }
                        } catch (RuntimeException e) {
                            Log.w("DemoSubtitleBurnIn", "Unable to read duration for " + file.getAbsolutePath(), e);
                        } finally {
                            mediaMetadataRetriever.release();
                        }
                    }
                    return longValue;
                }
                case 2: {
                    final String s = (String) o;
                    s.getClass();
                    final MainActivity activity = (MainActivity) this.receiver;
                    final byte[] staticBytes = MainActivity.SQLITE_HEADER;
                    // Resolves the given name under the activity's "import-staging" directory.
                    return MainActivity.resolveChildFile(activity.resolveDirectory("import-staging"), s);
                }
                case 1: {
                    final String s = (String) o;
                    s.getClass();
                    final MainActivity activity = (MainActivity) this.receiver;
                    final byte[] staticBytes = MainActivity.SQLITE_HEADER;
                    // Same as the previous branch but under the "managed-dictionaries" directory.
                    return MainActivity.resolveChildFile(activity.resolveDirectory("managed-dictionaries"), s);
                }
                default: {
                    final List actions = (List) o;
                    actions.getClass();
                    final ActionDispatcher dispatcher = (ActionDispatcher) this.receiver;
                    dispatcher.getClass();
                    // Actions are handled in list order: a ValueAction is applied directly to the
                    // dispatcher, an AsyncAction is launched in the dispatcher's scope, and any
                    // other action is ignored.
                    for (final Action action : (List<Action>) actions) {
                        if (action instanceof ValueAction) {
                            dispatcher.apply(((ValueAction) action).value);
                            continue;
                        }
                        if (action instanceof AsyncAction) {
                            Launcher.launch(dispatcher.scope, StartMode.UNDISPATCHED, new SuspendTask((AsyncAction) action, null, 15), 1);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows any Throwable, including checked ones, without wrapping, even though invoke
            // declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
