/*
 * Holds one small piece of state in three shared slots (`first`, `second`, `number`), and the
 * constructor decides what each slot holds. The behaviours are unrelated to each other: an
 * alternating key/value array that builds an `f1_2` map, two muxer wrappers, a packet-timestamp
 * seek over a byte buffer, providers whose `get()` builds camera-graph objects by index, a
 * handler-thread runner, a sparse-array cursor, a file-keyed cache and a signature comparison.
 * Every method casts the slots to the types its own constructor stored, so a method called on a
 * holder built for another kind fails with ClassCastException or misbehaves. Muxer holders keep a
 * state enum in `second`, and it gates configure, start, write, stop and release in that order.
 * Provider holders read sibling providers through component fields, so those fields must be wired
 * before the first `get()`.
 */
package app.camera.core;

import app.camera.o_2;
import app.camera.p_2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import app.camera2.d0_2;
import app.camera2.w_2;

import app.subtitle.e1_2;


import h.o0_2;

import h1.d_2;

import hb.f_2;
import hb.h_2;

import i0.b0_2;
import i0.c0_2;
import i0.c1_2;
import i0.c2_2;

import id.u1;
import id.w0_2;
import id.y_2;
import id.z_2;

import j3.i_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import jb.c_2;

import app.bridge.e_2;
import app.bridge.l_2;
import app.bridge.p0_2;
import app.bridge.q0;

import nd.t_2;

import q.g;
import q.j_2;

import app.util2.d8_2;
import app.util2.k9_2;
import app.util2.u8_2;

import s.a1_2;
import s.b1_2;
import s.b2_2;
import s.d3_2;
import s.e2;
import s.h1_2;
import s.i3_2;
import s.j3_2;
import s.k_2;
import s.l1_2;
import s.l3_2;
import s.p1_2;
import s.t0_2;
import s.w1_2;

import app.store.fd_2;
import app.store.k0_2;
import app.store.kf;
import app.store.m0_2;
import app.store.og;
import app.store.xb;
import app.store.z1_2;

import v.f0_2;
import v.n1_2;
import v.n_2;
import v.x_2;

import connectivity.e0_2;
import connectivity.s_2;

import w.h3_2;
import w.m_2;
import w.q_2;
import w.t1_2;
import w.u_2;
import w.w2_2;
import w.y0_2;
import w.z0_2;

import w7.b_2;

import z.g0_2;
import z.h0_2;

import z8.f1_2;
import z8.i0_2;
import z8.j0_2;
import z8.l0_2;

/* Multi-purpose holder; the behaviour of each instance is selected by kind. */
public class DispatchHolder implements h_2, i_2, c_2, b_2 {

    /* Selects which of the merged behaviours this instance implements. */
    public final int kind;

    /**
     * Primary slot. Depending on kind it holds the key/value array, the muxer or writer, the
     * HandlerThread, the SparseArray, the PackageInfo, the compute function or the parent
     * component read by `get()`.
     */
    public Object first;

    /**
     * Secondary slot. Depending on kind it holds the muxer state enum, the Handler, the packet
     * buffer, the expected key string, the cache, the splitter, the remembered duplicate from
     * `build`, or the graph component read by `get()`.
     */
    public Object second;

    /**
     * Integer slot with a kind-specific meaning: entry count for builders, object index for
     * `get()`, capture rate for muxers, view id, flags mode, cursor position for `lookup`, or
     * thread priority for the default branch of `start`.
     */
    public int number;

    /**
     * Kind 12 holder used by `toByteArray`. `first` is the event that receives the encoded
     * details, and `second` is a fresh `k9_2` whose `h` and `f` fields `toByteArray` overwrites
     * before encoding. `og.b()` runs before `number` is stored.
     */
    public DispatchHolder(o6.b_2 holder, int number) {
        this.kind = 12;
        this.second = new k9_2();
        this.first = holder;
        og.b();
        this.number = number;
    }

    /**
     * `second` is a Handler only after the default branch of `start` has run, and `c()` clears it
     * to null. Posting before `start` or after `c()` therefore throws NullPointerException instead
     * of queuing the task.
     */
    @Override
    public void a(f_2 task) {
        ((Handler) this.second).post(task.b);
    }

    /**
     * Calling this a second time finds `first` already null and does nothing. Clearing `second`
     * makes later `a()` calls fail fast, because the quit looper no longer processes posted tasks.
     */
    @Override
    public void c() {
        HandlerThread handlerThread = (HandlerThread) this.first;
        if (handlerThread != null) {
            handlerThread.quit();
            this.first = null;
            this.second = null;
        }
    }

    /**
     * Reports a mismatch as soon as one signature produces a non-null string from `d8_2.d` that
     * differs from the expected string in `second`, and logs the pair before returning true. It
     * returns false when there are no signatures or when every computed string is null or equal to
     * the expected one. `number` is not consulted here.
     */
    public boolean isPublicKeyMismatched(e7.b_2 context) {
        String expected = (String) this.second;
        Signature[] signatureArr = ((PackageInfo) this.first).signatures;
        // A package with a null or empty signature array is reported as not mismatched, so callers
        // cannot tell it apart from a matching one by this result alone.
        if (signatureArr == null || signatureArr.length == 0) {
            return false;
        }
        for (Signature signature : signatureArr) {
            String actual = d8_2.d(context, signature.toByteArray());
            // A null result from `d8_2.d` is skipped rather than counted as a mismatch. The loop
            // stops at the first differing signature, so later signatures are never computed.
            if (actual != null && !TextUtils.equals(actual, expected)) {
                g8.b_2.g(context, "biz", "PublicKeyUnmatch", w_2.b("Got ", actual, ", expected ", expected));
                return true;
            }
        }
        return false;
    }

    /**
     * Kind 4 adds the track through the `e1_2` call on this holder. Every other kind calls
     * MediaMuxer in `first`. Both paths accept tracks only in the CONFIGURED state; any other
     * state goes to `p_2.g`, and 0 is returned if that call returns. Exceptions from the
     * underlying add are wrapped in `d_2`, so callers deal with one checked type.
     */
    public int addTrack(MediaFormat mediaFormat) throws d_2 {
        switch (this.kind) {
            case 4: {
                if (((h1.b_2) this.second) == h1.b_2.CONFIGURED) {
                    String string = mediaFormat.getString("mime");
                    // Only formats whose mime string passes `r_2.g` against "video/" receive a
                    // rate. A format with no mime key is treated as non-video and left unchanged.
                    if (string != null ? string.startsWith("video/") : false) {
                        int captureFps = this.number;
                        // `number` holds the rate stored by `setCaptureFps`; a value of zero or
                        // less leaves the format untouched. That rate must be set before this
                        // call, because the key is written into the format only while the track is
                        // being added.
                        if (captureFps > 0) {
                            mediaFormat.setInteger("capture-rate", captureFps);
                        }
                    }
                    // The `e1_2` call object performs the add against this holder. Its `b()`
                    // result is the boxed track index, converted below with `intValue()`.
                    e1_2 addTrackCall = new e1_2(this, mediaFormat, 2);
                    Object trackIndex;
                    try {
                        trackIndex = addTrackCall.b();
                    } catch (Exception e) {
                        throw new d_2("MediaMuxer operation failed", e);
                    }
                    return ((Number) trackIndex).intValue();
                }
                // Reached in every state except CONFIGURED, including after `start`. Tracks
                // therefore cannot be added once writing has begun.
                p_2.g((h1.b_2) this.second, "Muxer is not configured. Current state: ");
                return 0;
            }
            default: {
                if (((h1.c_2) this.second) == h1.c_2.CONFIGURED) {
                    String string2 = mediaFormat.getString("mime");
                    // The MediaMuxer path records the rate as two time-lapse keys instead of
                    // capture-rate. For example, `number` 120 on a video format sets
                    // time-lapse-enable 1 and time-lapse-fps 120; audio formats get neither key.
                    if ((string2 != null ? string2.startsWith("video/") : false) && this.number > 0) {
                        mediaFormat.setInteger("time-lapse-enable", 1);
                        mediaFormat.setInteger("time-lapse-fps", this.number);
                    }
                    try {
                        return ((MediaMuxer) this.first).addTrack(mediaFormat);
                    } catch (Exception e) {
                        throw new d_2("MediaMuxer operation failed", e);
                    }
                }
                p_2.g((h1.c_2) this.second, "Muxer is not configured. Current state: ");
                return 0;
            }
        }
    }

    /**
     * Turns the alternating key/value array built by `put` and `append` into an `f1_2` map. Size 0
     * returns the shared `f1_2.g`, size 1 builds a map with no hash table, and larger sizes hash
     * through `f1_2.j`. When `throwOnDuplicate` is set, a duplicate recorded in `second` is thrown
     * through `i0_2.a()` both before and after building.
     */
    public f1_2 build(boolean throwOnDuplicate) {
        // This first check also reports a duplicate remembered from an earlier `build(false)` call
        // on the same holder, because `second` is never cleared.
        if (throwOnDuplicate) {
            i0_2 duplicate = (i0_2) this.second;
            if (duplicate != null) {
                throw duplicate.a();
            }
        }
        int size = this.number;
        Object[] entries = (Object[]) this.first;
        f1_2 map;
        if (size == 0) {
            map = f1_2.g;
        } else if (size == 1) {
            // The single-entry map keeps the array as is. Only slots 0 and 1 are checked, and they
            // must both be non-null.
            Objects.requireNonNull(entries[0]);
            Objects.requireNonNull(entries[1]);
            map = new f1_2((Object) null, entries, 1);
        } else {
            // `fd_2.k` receives the entry count and the number of pairs the array can hold. For
            // example, a 16-slot array holds 8 pairs.
            fd_2.k(size, entries.length >> 1);
            Object table = f1_2.j(entries, size, l0_2.k(size), 0);
            // A deduplicated result comes back as {table, size, duplicate}.
            if (table instanceof Object[]) {
                Object[] deduplicated = (Object[]) table;
                // The duplicate is stored in `second` rather than thrown here, so `build(false)`
                // can succeed and a later `build(true)` will still throw it.
                this.second = (i0_2) deduplicated[2];
                table = deduplicated[0];
                size = (Integer) deduplicated[1];
                // Keeps only the first `size * 2` slots. For example, 5 entries reduced to 4 keep
                // 8 slots, so the map never sees stale pairs past the new count.
                entries = Arrays.copyOf(entries, size * 2);
            }
            map = new f1_2(table, entries, size);
        }
        if (throwOnDuplicate) {
            i0_2 duplicate = (i0_2) this.second;
            if (duplicate != null) {
                throw duplicate.a();
            }
        }
        return map;
    }

    /**
     * Non-throwing build: duplicate keys are recorded in `second` and dropped instead of failing.
     * This is why a later `build(true)` on the same holder can still throw.
     */
    public j0_2 build() {
        return build(false);
    }

    /**
     * Binary-search step over fixed 188-byte packets. It reads a window starting at the current
     * input position, scans packets for timestamps, converts each one through the adjuster in
     * `first`, and classifies the window against `targetTimestamp`. The result is code -1 with the
     * first timestamp if it already exceeds the target, code 0 with a byte position if a close
     * enough packet is found, code -2 with the last timestamp if every timestamp is below the
     * target, or `j3.h_2.d` if no packet carries one.
     */
    @Override
    public j3.h_2 l(j3.p_2 input, long targetTimestamp) {
        long position = input.getPosition();
        // The window is at most 112800 bytes, which is 600 packets of 188 bytes, and it shrinks
        // near the end of the input. For example, 50000 remaining bytes reads 50000. The int cast
        // is safe because the minimum never exceeds 112800.
        int bytesToRead = (int) Math.min(112800, input.getLength() - position);
        s_2 buffer = (s_2) this.second;
        // The buffer in `second` is prepared for the window before `input.v` fills its array from
        // offset 0. `buffer.c` then gives the scan limit.
        buffer.J(bytesToRead);
        input.v(buffer.a, 0, bytesToRead);
        int limit = buffer.c;
        long lastPacketEnd = -1;
        long lastTimestampOffset = -1;
        long lastTimestamp = -9223372036854775807L;
        // Continues only while at least one whole packet's worth of bytes remains after the read
        // position.
        while (buffer.a() >= 188) {
            byte[] data = buffer.a;
            int syncIndex;
            // Find the next sync byte (0x47).
            for (syncIndex = buffer.b; syncIndex < limit && data[syncIndex] != 71; syncIndex++) {
            }
            int packetEnd = syncIndex + 188;
            // A packet cut off by the window end is not parsed. It is left for the next window
            // instead.
            if (packetEnd > limit) {
                break;
            }
            // `number` is passed to the packet reader unchanged. The unset sentinel returned here
            // means this packet carries no timestamp, and it is skipped.
            long rawTimestamp = s.w_2.a(buffer, syncIndex, this.number);
            if (rawTimestamp != -9223372036854775807L) {
                long timestamp = ((v2.d0_2) this.first).b(rawTimestamp);
                if (timestamp > targetTimestamp) {
                    // The very first timestamp is already past the target, so no earlier candidate
                    // exists in this window. Code -1 carries that timestamp and the window start
                    // so the search can move earlier.
                    if (lastTimestamp == -9223372036854775807L) {
                        return new j3.h_2(-1, timestamp, position);
                    }
                    // The target lies between the previous timestamped packet and this one, so the
                    // search resumes at the previous packet's absolute offset.
                    return new j3.h_2(0, -9223372036854775807L, position + lastTimestampOffset);
                }
                // A timestamp less than 100000 below the target is accepted as close enough. For
                // example, with target 5000000, timestamp 4950000 gives 5050000, which exceeds the
                // target, so this packet's absolute position is returned.
                if (100000L + timestamp > targetTimestamp) {
                    return new j3.h_2(0, -9223372036854775807L, position + syncIndex);
                }
                lastTimestamp = timestamp;
                lastTimestampOffset = syncIndex;
            }
            // The buffer advances past every complete packet, with or without a timestamp, so the
            // loop always makes progress.
            buffer.M(packetEnd);
            lastPacketEnd = packetEnd;
        }
        // Every timestamp in the window was below the target. The last one, and the end of the
        // last scanned packet, tell the caller to search later.
        if (lastTimestamp != -9223372036854775807L) {
            return new j3.h_2(-2, lastTimestamp, position + lastPacketEnd);
        }
        // Returned when the window held no timestamped packet, including a window shorter than one
        // packet.
        return j3.h_2.d;
    }

    @Override
    public Object get() {
        Object result = null;
        switch (this.kind) {
            // Kind 11 builds one object per `number`. `first` is the parent component `r.a_2`,
            // whose `a` field is the shared module, and `second` is the component `r.b_2`, whose
            // providers supply the dependencies. Dependencies are obtained through other
            // providers' `get()`, so one call can build several objects in turn. An index outside
            // 0 to 31 throws AssertionError.
            case 11: {
                r.a_2 parentComponent = (r.a_2) this.first;
                r.b_2 component = (r.b_2) this.second;
                int which = this.number;
                switch (which) {
                    case 0: {
                        t_2 config = component.a;
                        // The component's config must be present. A null config throws
                        // NullPointerException before any dependency is resolved.
                        Objects.requireNonNull(config);
                        d3_2 manager = (d3_2) component.H.get();
                        c0_2 cameraInfo = (c0_2) component.F.get();
                        b0_2 cameraControl = (b0_2) component.I.get();
                        i3_2 threads = (i3_2) component.k.get();
                        l_2 listeners = (l_2) component.y.get();
                        result = new n.i_2(config, manager, cameraInfo, cameraControl, threads, listeners);
                        break;
                    }
                    case 1: {
                        o6.b_2 module = parentComponent.a;
                        o6.b_2 sameModule = parentComponent.a;
                        // The module supplies both the pipe and the factory, which are passed to
                        // `u8_2.a` before use. `module` and `sameModule` are the same object.
                        x_2 pipe = (x_2) module.c;
                        u8_2.a(pipe);
                        e_2 factory = (e_2) sameModule.e;
                        u8_2.a(factory);
                        // A `j3.l_2` tagged 29 is handed to the manager instead of a built object,
                        // so the dependency it stands for is resolved later rather than here.
                        j3.l_2 lazyComponent = new j3.l_2(parentComponent, component, 29);
                        p0_2 registry = (p0_2) component.f.get();
                        p1_2 stateControl = (p1_2) component.n_3.get();
                        a3.l0_2 collector = new a3.l0_2(29);
                        // Nine control providers are gathered in this fixed order. The `n_3`
                        // provider contributes both `stateControl` and one collected element.
                        collector.g(component.p.get());
                        collector.g(component.r.get());
                        collector.g(component.s.get());
                        collector.g(component.l.get());
                        collector.g(component.t.get());
                        collector.g(component.q_3.get());
                        collector.g(component.n_3.get());
                        collector.g(component.u.get());
                        collector.g(component.v.get());
                        ArrayList controlList = (ArrayList) collector.b;
                        // The set shape depends on the count: no controls gives the shared empty
                        // set, one gives a singleton, and more are copied into an unmodifiable
                        // HashSet. If two providers return the same instance, it appears only
                        // once.
                        Set controls = controlList.isEmpty() ? Collections.EMPTY_SET
                                : controlList.size() == 1 ? Collections.singleton(controlList.get(0))
                                : Collections.unmodifiableSet(new HashSet<>(controlList));
                        u.a_2 adapter = (u.a_2) component.x.get();
                        l_2 listeners = (l_2) component.y.get();
                        jb.a_2 handle = component.z;
                        c_2 threadsProvider = component.k;
                        c_2 cameraInfoProvider = component.F;
                        c1_2 properties = (c1_2) component.D.get();
                        k_2 camera = (k_2) component.e.get();
                        d0_2 backend = (d0_2) sameModule.f;
                        s.i_2 helper = (s.i_2) component.G.get();
                        Context context = (Context) sameModule.a;
                        // Display information is looked up from the module's context at
                        // construction time, not when the manager later runs.
                        a1_2 displayInfo = a1_2.g.c(context);
                        result = new d3_2(pipe, factory, lazyComponent, registry, stateControl, controls, adapter, listeners, handle,
                                threadsProvider, cameraInfoProvider, properties, camera, backend, helper, context, displayInfo);
                        break;
                    }
                    case 2: {
                        k_2 camera = (k_2) component.e.get();
                        // These `getClass()` calls serve only as null checks. A missing dependency
                        // throws NullPointerException here instead of inside the constructed
                        // object.
                        camera.getClass();
                        result = new q0(camera);
                        break;
                    }
                    case 3: {
                        t_2 config = component.a;
                        config.getClass();
                        v.r_2 metadata = (v.r_2) component.d.get();
                        result = new k_2(config, metadata);
                        break;
                    }
                    case 4: {
                        x_2 pipe = (x_2) parentComponent.a.c;
                        u8_2.a(pipe);
                        t_2 config = component.a;
                        config.getClass();
                        try {
                            // Metadata is looked up from the pipe by the config's camera id. If
                            // `f0_2` is thrown, it is logged only when `m6.c_2.f()` is true, and
                            // the provider then yields null instead of failing.
                            result = a0.d_2.b(pipe.b(), config.b);
                        } catch (f0_2 e) {
                            if (m6.c_2.f()) {
                                Log.e("CXCP", "Failed to inject camera metadata: Do Not Disturb mode is on.");
                            }
                        }
                        break;
                    }
                    case 5: {
                        v.r_2 metadata = (v.r_2) component.d.get();
                        w1_2 flashHelper = (w1_2) component.l.get();
                        i3_2 threads = (i3_2) component.k.get();
                        t0_2 tracker = (t0_2) component.m.get();
                        result = new p1_2(metadata, flashHelper, threads, tracker);
                        break;
                    }
                    case 6: {
                        k_2 camera = (k_2) component.e.get();
                        p.a_2 quirks = (p.a_2) component.j.get();
                        quirks.getClass();
                        // Picks `q.a_2.b` when either quirk applies and `q.a_2.d` otherwise. The
                        // crash quirk is looked up through `p.b_2.a()`, while the failure quirk
                        // comes from this camera's own quirk set.
                        boolean failsWithAutoFlash = quirks.a().a(ImageCaptureFailWithAutoFlashQuirk.class);
                        q.a_2 mode = p.b_2.a().b(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null
                                || failsWithAutoFlash ? q.a_2.b : q.a_2.d;
                        i3_2 threads = (i3_2) component.k.get();
                        result = new w1_2(camera, mode, threads);
                        break;
                    }
                    case 7: {
                        v.r_2 metadata = (v.r_2) component.d.get();
                        o.i_2 sizes = (o.i_2) component.i.get();
                        result = new p.a_2(metadata, sizes);
                        break;
                    }
                    case 8: {
                        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) component.g.get();
                        g outputInfo = (g) component.h.get();
                        result = new o.i_2(streamConfigurationMap, outputInfo);
                        break;
                    }
                    case 9: {
                        v.r_2 metadata = (v.r_2) component.d.get();
                        // A null metadata object makes this provider yield null instead of a map.
                        if (metadata != null) {
                            CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                            result = (StreamConfigurationMap) ((w.j0_2) metadata).c(key);
                        }
                        break;
                    }
                    case 10: {
                        v.r_2 metadata = (v.r_2) component.d.get();
                        StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) component.g.get();
                        // The `g` object is built from the metadata alone.
                        result = new g(metadata);
                        break;
                    }
                    case 11: {
                        t_2 config = component.a;
                        config.getClass();
                        // The executor comes from the parent module and is wrapped as a
                        // dispatcher. The context joins a new `u1` with a null parent and that
                        // dispatcher. The scope name adds the camera id; for example, id "0" gives
                        // "CXCP-UseCase-0".
                        Executor executor = ((i0.f_2) parentComponent.a.b).a;
                        w0_2 dispatcher = new w0_2(executor);
                        qc.g coroutineContext = z1_2.c(new u1(null), dispatcher);
                        String name = "CXCP-UseCase-" + config.b;
                        nd.c_2 scope = id.c0_2.b(coroutineContext.d(new y_2(name)));
                        result = new i3_2(scope, executor, dispatcher);
                        break;
                    }
                    case 12:
                        result = new t0_2();
                        break;
                    case 13: {
                        o.g graphState = (o.g) component.o_3.get();
                        result = new b1_2(graphState);
                        break;
                    }
                    case 14: {
                        k_2 camera = (k_2) component.e.get();
                        i3_2 threads = (i3_2) component.k.get();
                        t0_2 tracker = (t0_2) component.m.get();
                        result = new o.g(camera, threads, tracker);
                        break;
                    }
                    case 15: {
                        k_2 camera = (k_2) component.e.get();
                        w1_2 flashHelper = (w1_2) component.l.get();
                        i3_2 threads = (i3_2) component.k.get();
                        e2 torchControl = (e2) component.q_3.get();
                        p.a_2 quirks = (p.a_2) component.j.get();
                        quirks.getClass();
                        // The torch-for-3A quirk selects `q.a_2.j` instead of `q.a_2.h`, which
                        // changes how the flash control is set up.
                        q.a_2 mode = quirks.a().a(TorchFlashRequiredFor3aUpdateQuirk.class) ? q.a_2.j : q.a_2.h;
                        result = new h1_2(camera, flashHelper, threads, torchControl, mode);
                        break;
                    }
                    case 16: {
                        k_2 camera = (k_2) component.e.get();
                        w1_2 flashHelper = (w1_2) component.l.get();
                        i3_2 threads = (i3_2) component.k.get();
                        result = new e2(camera, flashHelper, threads);
                        break;
                    }
                    case 17: {
                        k_2 camera = (k_2) component.e.get();
                        p.a_2 quirks = (p.a_2) component.j.get();
                        quirks.getClass();
                        // The horizontal AF-region quirk selects `q.a_2.c` instead of `q.a_2.f`
                        // for the focus control.
                        q.a_2 mode = quirks.a().a(AfRegionFlipHorizontallyQuirk.class) ? q.a_2.c : q.a_2.f;
                        w1_2 flashHelper = (w1_2) component.l.get();
                        i3_2 threads = (i3_2) component.k.get();
                        o.k_2 sensorInfo = component.b();
                        result = new l1_2(camera, mode, flashHelper, threads, sensorInfo);
                        break;
                    }
                    case 18: {
                        h1_2 flashControl = (h1_2) component.r.get();
                        i3_2 threads = (i3_2) component.k.get();
                        result = new b2_2(flashControl, threads);
                        break;
                    }
                    case 19:
                        result = new j3_2();
                        break;
                    case 20: {
                        o.k_2 sensorInfo = component.b();
                        result = new l3_2(sensorInfo);
                        break;
                    }
                    case 21: {
                        o.a_2 aggregator = (o.a_2) component.w.get();
                        i3_2 threads = (i3_2) component.k.get();
                        t0_2 tracker = (t0_2) component.m.get();
                        result = new u.a_2(aggregator, threads, tracker);
                        break;
                    }
                    case 22:
                        result = new o.a_2();
                        break;
                    case 23:
                        result = new l_2();
                        break;
                    case 24: {
                        k_2 camera = (k_2) component.e.get();
                        t_2 config = component.a;
                        Objects.requireNonNull(config);
                        l_2 listeners = (l_2) component.y.get();
                        n.d_2 requestHandler = (n.d_2) component.A.get();
                        s.g sessionState = (s.g) component.B.get();
                        l1_2 focusControl = (l1_2) component.s.get();
                        p.a_2 quirks = (p.a_2) component.j.get();
                        c1_2 properties = (c1_2) component.D.get();
                        o.i_2 sizes = (o.i_2) component.i.get();
                        t.d_2 metadataHelper = (t.d_2) component.E.get();
                        j3.l_2 lazyComponent = component.b;
                        result = new n.g(camera, config, listeners, requestHandler, sessionState, focusControl, quirks, properties,
                                sizes, metadataHelper, lazyComponent);
                        break;
                    }
                    case 25: {
                        l3_2 zoomControl = (l3_2) component.v.get();
                        b1_2 stateWrapper = (b1_2) component.p.get();
                        e2 torchControl = (e2) component.q_3.get();
                        p1_2 stateControl = (p1_2) component.n_3.get();
                        result = new n.d_2(zoomControl, stateWrapper, torchControl, stateControl);
                        break;
                    }
                    case 26:
                        result = new s.g();
                        break;
                    case 27: {
                        String cameraId = (String) component.C.get();
                        p.a_2 quirks = (p.a_2) component.j.get();
                        // Both dependencies are checked for null before the quirk set is read and
                        // the object is built.
                        cameraId.getClass();
                        quirks.getClass();
                        c2_2 quirkSet = quirks.a();
                        result = new n.y_2(cameraId, quirkSet);
                        break;
                    }
                    case 28: {
                        t_2 config = component.a;
                        config.getClass();
                        // Returns the config's camera id string itself, which is passed to
                        // `u8_2.a` before return.
                        result = config.b;
                        u8_2.a(result);
                        break;
                    }
                    case 29: {
                        // The metadata source comes from the parent component, not from this
                        // component's providers.
                        a0.d_2 metadataSource = parentComponent.a();
                        result = new t.d_2(metadataSource);
                        break;
                    }
                    case 30: {
                        s.g sessionState = (s.g) component.B.get();
                        t0_2 tracker = (t0_2) component.m.get();
                        t_2 config = component.a;
                        config.getClass();
                        p.a_2 quirks = (p.a_2) component.j.get();
                        p0_2 registry = (p0_2) component.f.get();
                        // Settings come from `component.a()` and the holder from the module's `d`
                        // field. The backend is read unchecked, while the holder is passed to
                        // `u8_2.a`.
                        j_2 settings = component.a();
                        v.r_2 metadata = (v.r_2) component.d.get();
                        o6.b_2 module = parentComponent.a;
                        d0_2 backend = (d0_2) module.f;
                        r4.w_2 holder = (r4.w_2) module.d;
                        u8_2.a(holder);
                        result = new s.i_2(sessionState, tracker, config, quirks, registry, settings, metadata, backend, holder);
                        break;
                    }
                    case 31: {
                        k_2 camera = (k_2) component.e.get();
                        b1_2 stateWrapper = (b1_2) component.p.get();
                        h1_2 flashControl = (h1_2) component.r.get();
                        l1_2 focusControl = (l1_2) component.s.get();
                        b2_2 captureControl = (b2_2) component.t.get();
                        e2 torchControl = (e2) component.q_3.get();
                        p1_2 stateControl = (p1_2) component.n_3.get();
                        l3_2 zoomControl = (l3_2) component.v.get();
                        p0_2 registry = (p0_2) component.f.get();
                        u.a_2 adapter = (u.a_2) component.x.get();
                        d3_2 manager = (d3_2) component.H.get();
                        i3_2 threads = (i3_2) component.k.get();
                        j3_2 extraControl = (j3_2) component.u.get();
                        result = new n.c_2(camera, stateWrapper, flashControl, focusControl, captureControl, torchControl,
                                stateControl, zoomControl, registry, adapter, manager, threads, extraControl);
                        break;
                    }
                    // The AssertionError carries the bad index so a miswired provider is
                    // identifiable.
                    default:
                        throw new AssertionError(which);
                }
                return result;
            }
            // Kind 14 builds graph-session objects. `first` is the app component, `second` is the
            // graph component created in default case 8, and that component's `a` field is the
            // module filled there.
            case 14: {
                x.d_2 appComponent = (x.d_2) this.first;
                k9_2 graphComponent = (k9_2) this.second;
                o6.b_2 graphModule = (o6.b_2) graphComponent.a;
                int which = this.number;
                switch (which) {
                    case 0: {
                        // The scope, device holder and session factory come from the graph
                        // component's own providers (`c`, `d`, `i`). Those fields must be set
                        // before this index runs, as default case 8 arranges.
                        z_2 scope = (z_2) ((c_2) graphComponent.c).get();
                        y.l_2 cameraThreads = (y.l_2) appComponent.f.get();
                        n1_2 statusMonitor = (n1_2) appComponent.o.get();
                        v.j_2 graphConfig = (v.j_2) graphModule.b;
                        u8_2.a(graphConfig);
                        z.w_2 processor = (z.w_2) graphModule.c;
                        h0_2 listener = (h0_2) graphModule.e;
                        w.l0_2 deviceHolder = (w.l0_2) ((c_2) graphComponent.d).get();
                        t1_2 sessionFactory = (t1_2) ((c_2) graphComponent.i).get();
                        // When wiring comes from default case 8, `graphComponent.b` is the same
                        // parent as `first`. `cameraThreads` and `parentThreads` then come from
                        // the same provider.
                        x.d_2 parent = (x.d_2) graphComponent.b;
                        y.l_2 parentThreads = (y.l_2) parent.f.get();
                        v.j_2 sameConfig = (v.j_2) graphModule.b;
                        u8_2.a(sameConfig);
                        g0_2 graphState = (g0_2) graphModule.d;
                        z0_2 devices = (z0_2) parent.p.get();
                        n1_2 parentStatus = (n1_2) parent.o.get();
                        // The `c1.k_2` builder is created fresh for each controller and is not
                        // taken from a provider.
                        c1.k_2 builder = new c1.k_2(parentThreads, sameConfig, graphState, devices, parentStatus);
                        w2_2 restrictions = (w2_2) appComponent.u.get();
                        v.d0_2 monitor = (v.d0_2) appComponent.z.get();
                        z0_2 appDevices = (z0_2) appComponent.p.get();
                        y.k_2 errorHandler = (y.k_2) appComponent.m.get();
                        n_2 cameraContext = (n_2) graphModule.a;
                        w.x_2 backend = (w.x_2) graphModule.f;
                        g0_2 sameState = (g0_2) graphModule.d;
                        w.b2_2 interop = (w.b2_2) appComponent.A.get();
                        result = new w.f0_2(scope, cameraThreads, statusMonitor, graphConfig, processor, listener, deviceHolder,
                                sessionFactory, builder, restrictions, monitor, appDevices, errorHandler, cameraContext, backend,
                                sameState, interop);
                        break;
                    }
                    case 1: {
                        y.l_2 cameraThreads = (y.l_2) appComponent.f.get();
                        id.b1_2 job = (id.b1_2) appComponent.d.get();
                        // Creates a scope whose job is a `u1` child of the app-wide job. It runs
                        // on the camera threads' `h` context under the name
                        // "CXCP-Camera2Controller", so cancelling the app job also cancels it.
                        result = id.c0_2.b(z1_2.c(new u1(job), z1_2.c(cameraThreads.h, new y_2("CXCP-Camera2Controller"))));
                        break;
                    }
                    case 2: {
                        c_2 deviceProvider = appComponent.g;
                        y.l_2 cameraThreads = (y.l_2) appComponent.f.get();
                        v.j_2 graphConfig = (v.j_2) graphModule.b;
                        u8_2.a(graphConfig);
                        id.b1_2 job = (id.b1_2) appComponent.d.get();
                        String cameraId = graphConfig.a;
                        result = new w.l0_2(deviceProvider, cameraThreads, cameraId, job);
                        break;
                    }
                    case 3: {
                        DispatchHolder basicProvider = (DispatchHolder) graphComponent.e;
                        DispatchHolder modeOneProvider = (DispatchHolder) graphComponent.k;
                        DispatchHolder defaultProvider = (DispatchHolder) graphComponent.f;
                        DispatchHolder modernProvider = (DispatchHolder) graphComponent.g;
                        DispatchHolder extensionProvider = (DispatchHolder) graphComponent.h;
                        v.j_2 graphConfig = (v.j_2) graphModule.b;
                        u8_2.a(graphConfig);
                        // All five alternatives must be wired, even though only one is used for a
                        // given config.
                        basicProvider.getClass();
                        modeOneProvider.getClass();
                        defaultProvider.getClass();
                        modernProvider.getClass();
                        extensionProvider.getClass();
                        // The factory is chosen by operating mode and API level. Mode 2 requires
                        // API 31; below that, `ec.w0_2.f` is called and no factory is produced.
                        // Any other mode on API 28 or later uses the modern provider. Below 28,
                        // mode 1 uses `modeOneProvider` and everything else uses
                        // `defaultProvider`. For example, mode 0 on API 30 picks modern, and mode
                        // 1 on API 26 picks mode one.
                        int operatingMode = graphConfig.h;
                        if (operatingMode == 2) {
                            if (Build.VERSION.SDK_INT >= 31) {
                                result = (t1_2) extensionProvider.get();
                                break;
                            }
                            ec.w0_2.f("Cannot use Extension sessions below Android S");
                            break;
                        }
                        if (Build.VERSION.SDK_INT >= 28) {
                            result = (t1_2) modernProvider.get();
                            break;
                        }
                        if (operatingMode == 1) {
                            result = (t1_2) modeOneProvider.get();
                            break;
                        }
                        result = (t1_2) defaultProvider.get();
                        break;
                    }
                    case 4: {
                        y.l_2 cameraThreads = (y.l_2) appComponent.f.get();
                        g0_2 graphState = (g0_2) graphModule.d;
                        v.j_2 graphConfig = (v.j_2) graphModule.b;
                        u8_2.a(graphConfig);
                        // Same constructor as index 6, differing only in the trailing 0. Indexes 4
                        // and 6 therefore yield two `w.r_2` variants from identical inputs.
                        result = new w.r_2(cameraThreads, graphState, graphConfig, 0);
                        break;
                    }
                    case 5: {
                        g0_2 graphState = (g0_2) graphModule.d;
                        y.l_2 cameraThreads = (y.l_2) appComponent.f.get();
                        result = new q_2(graphState, cameraThreads);
                        break;
                    }
                    case 6: {
                        y.l_2 cameraThreads = (y.l_2) appComponent.f.get();
                        g0_2 graphState = (g0_2) graphModule.d;
                        v.j_2 graphConfig = (v.j_2) graphModule.b;
                        u8_2.a(graphConfig);
                        result = new w.r_2(cameraThreads, graphState, graphConfig, 1);
                        break;
                    }
                    case 7: {
                        y.l_2 cameraThreads = (y.l_2) appComponent.f.get();
                        v.j_2 graphConfig = (v.j_2) graphModule.b;
                        u8_2.a(graphConfig);
                        g0_2 graphState = (g0_2) graphModule.d;
                        result = new w.t_2(cameraThreads, graphConfig, graphState);
                        break;
                    }
                    case 8: {
                        y.l_2 cameraThreads = (y.l_2) appComponent.f.get();
                        v.j_2 graphConfig = (v.j_2) graphModule.b;
                        u8_2.a(graphConfig);
                        g0_2 graphState = (g0_2) graphModule.d;
                        y0_2 stateListener = (y0_2) appComponent.n.get();
                        n1_2 statusMonitor = (n1_2) appComponent.o.get();
                        result = new m_2(cameraThreads, graphConfig, graphState, stateListener, statusMonitor);
                        break;
                    }
                    default:
                        throw new AssertionError(which);
                }
                return result;
            }
            // The remaining kinds build the per-graph objects. `first` is the app component
            // `x.d_2`, and `second` is the graph component `x.c_2`, whose providers are read for
            // dependencies.
            default: {
                int which = this.number;
                switch (which) {
                    case 0: {
                        x.c_2 graph = (x.c_2) this.second;
                        v.j_2 graphConfig = (v.j_2) graph.a.b;
                        u8_2.a(graphConfig);
                        v.r_2 metadata = (v.r_2) graph.c.get();
                        z.w_2 processor = (z.w_2) graph.e.get();
                        // The processor provider is read twice, and both results are passed as
                        // separate arguments.
                        z.w_2 secondProcessor = (z.w_2) graph.e.get();
                        g0_2 graphState = (g0_2) graph.f.get();
                        h0_2 listener = (h0_2) graph.h.get();
                        w.f0_2 controller = (w.f0_2) graph.g.get();
                        a0.q_2 frameHandler = (a0.q_2) graph.k.get();
                        o_2 frameSink = (o_2) graph.i.get();
                        u_2 cameraRegistry = (u_2) ((x.d_2) this.first).r.get();
                        n_2 cameraContext = (n_2) graph.a.c;
                        a0.e_2 inputHandler = (a0.e_2) graph.o.get();
                        a0.f_2 outputHandler = (a0.f_2) graph.p.get();
                        a0.y_2 frameRegistry = (a0.y_2) graph.m.get();
                        z_2 scope = (z_2) graph.n.get();
                        z.h_2 sessionMonitor = (z.h_2) graph.r.get();
                        result = new z.b_2(graphConfig, metadata, processor, secondProcessor, graphState, listener, controller,
                                frameHandler, frameSink, cameraRegistry, cameraContext, inputHandler, outputHandler, frameRegistry,
                                scope, sessionMonitor);
                        break;
                    }
                    case 1: {
                        x.c_2 graph = (x.c_2) this.second;
                        v.j_2 graphConfig = (v.j_2) graph.a.b;
                        u8_2.a(graphConfig);
                        w.x_2 backend = (w.x_2) graph.b.get();
                        String cameraId = graphConfig.a;
                        // Camera metadata comes from the backend's `c` lookup, keyed by the
                        // config's camera id.
                        result = backend.c.d(cameraId);
                        break;
                    }
                    case 2: {
                        x.d_2 appComponent = (x.d_2) this.first;
                        a0.c_2 converters = (a0.c_2) appComponent.w_3.get();
                        u8_2.a((v.j_2) ((x.c_2) this.second).a.b);
                        x.b_2 settings = (x.b_2) appComponent.y.get();
                        settings.getClass();
                        // Returns the converters' `d` field after the graph config and settings
                        // have been read and checked. It is passed to `u8_2.a` as well.
                        result = converters.d;
                        u8_2.a(result);
                        break;
                    }
                    case 3: {
                        x.c_2 graph = (x.c_2) this.second;
                        x.d_2 appComponent = (x.d_2) this.first;
                        y.l_2 cameraThreads = (y.l_2) appComponent.f.get();
                        r4.w_2 module = graph.a;
                        n_2 cameraContext = (n_2) module.c;
                        v.j_2 graphConfig = (v.j_2) module.b;
                        u8_2.a(graphConfig);
                        z.z_2 tracker = (z.z_2) graph.d.get();
                        List outputs = (List) graph.l.get();
                        z0_2 devices = (z0_2) appComponent.p.get();
                        result = new z.w_2(cameraThreads, cameraContext, graphConfig, tracker, outputs, devices);
                        break;
                    }
                    case 4:
                        result = new z.z_2();
                        break;
                    case 5: {
                        x.c_2 graph = (x.c_2) this.second;
                        v.j_2 graphConfig = (v.j_2) graph.a.b;
                        u8_2.a(graphConfig);
                        z.z_2 tracker = (z.z_2) graph.d.get();
                        a0.q_2 frameHandler = (a0.q_2) graph.k.get();
                        // The output list is built in a fixed order: the list returned by
                        // `nc.k_2.e` for the tracker, then the tracker, then the frame handler,
                        // then every entry of `graphConfig.k`.
                        ArrayList list = nc.k_2.e(new v.e1_2[]{tracker});
                        result = list;
                        list.add(tracker);
                        list.add(frameHandler);
                        list.addAll(graphConfig.k);
                        break;
                    }
                    case 6: {
                        x.c_2 graph = (x.c_2) this.second;
                        g0_2 graphState = (g0_2) graph.f.get();
                        o_2 frameSink = (o_2) graph.i.get();
                        v.r_2 metadata = (v.r_2) graph.c.get();
                        y.j_2 clockInfo = (y.j_2) graph.j.get();
                        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE;
                        Integer timestampSource = (Integer) ((w.j0_2) metadata).c(key);
                        if (timestampSource != null) {
                            timestampSource.intValue();
                        }
                        // The frame handler is built from the graph state and the frame sink.
                        result = new a0.q_2(graphState, frameSink);
                        break;
                    }
                    case 7: {
                        x.c_2 graph = (x.c_2) this.second;
                        Object stateLock = g0_2.i;
                        v.r_2 metadata = (v.r_2) graph.c.get();
                        v.j_2 graphConfig = (v.j_2) graph.a.b;
                        u8_2.a(graphConfig);
                        x.d_2 appComponent = (x.d_2) this.first;
                        Object defaultOptions = ga.a_2.b;
                        ((y.l_2) appComponent.f.get()).getClass();
                        ga.a_2 options = new ga.a_2(1);
                        jb.a_2 handle = graph.g;
                        // The graph state gets a new `ga.a_2(1)` options object on each
                        // construction, plus the graph's handle `g` for deferred access.
                        result = new g0_2(metadata, graphConfig, options, handle);
                        break;
                    }
                    case 8: {
                        x.c_2 graph = (x.c_2) this.second;
                        r4.w_2 module = graph.a;
                        n_2 cameraContext = (n_2) module.c;
                        v.j_2 graphConfig = (v.j_2) module.b;
                        u8_2.a(graphConfig);
                        w.x_2 backend = (w.x_2) graph.b.get();
                        x.b_2 settings = (x.b_2) ((x.d_2) this.first).y.get();
                        z.w_2 processor = (z.w_2) graph.e.get();
                        g0_2 graphState = (g0_2) graph.f.get();
                        h0_2 listener = (h0_2) graph.h.get();
                        settings.getClass();
                        l0.e_2 factoryHolder = backend.e;
                        // Builds a child module and component for one controller. The module
                        // fields are set first, because the kind 14 providers read `graphModule.a`
                        // to `f`.
                        o6.b_2 graphModule = new o6.b_2();
                        graphModule.a = cameraContext;
                        graphModule.b = graphConfig;
                        graphModule.c = processor;
                        graphModule.d = graphState;
                        graphModule.e = listener;
                        graphModule.f = backend;
                        x.d_2 parent = (x.d_2) factoryHolder.a;
                        k9_2 graphComponent = new k9_2();
                        graphComponent.b = parent;
                        graphComponent.a = graphModule;
                        // Indexes 1, 2, 3 and 0 are wrapped by `jb.b_2.a`. Indexes 4 to 8 stay
                        // plain holders, which build a new object on every `get()`. Field `j` is
                        // filled last and read right after, because index 0 reads `c`, `d` and
                        // `i`, and index 3 reads `e`, `k`, `f`, `g` and `h`.
                        graphComponent.c = jb.b_2.a(new DispatchHolder(1, parent, graphComponent, 14));
                        graphComponent.d = jb.b_2.a(new DispatchHolder(2, parent, graphComponent, 14));
                        graphComponent.e = new DispatchHolder(4, parent, graphComponent, 14);
                        graphComponent.k = new DispatchHolder(5, parent, graphComponent, 14);
                        graphComponent.f = new DispatchHolder(6, parent, graphComponent, 14);
                        graphComponent.g = new DispatchHolder(7, parent, graphComponent, 14);
                        graphComponent.h = new DispatchHolder(8, parent, graphComponent, 14);
                        graphComponent.i = jb.b_2.a(new DispatchHolder(3, parent, graphComponent, 14));
                        graphComponent.j = jb.b_2.a(new DispatchHolder(0, parent, graphComponent, 14));
                        w.f0_2 controller = (w.f0_2) ((c_2) graphComponent.j).get();
                        result = controller;
                        // The controller is registered in `backend.g` while holding `backend.f`,
                        // so other users of that lock see the list change atomically.
                        synchronized (backend.f) {
                            backend.g.add(controller);
                        }
                        u8_2.a(controller);
                        break;
                    }
                    case 9: {
                        x.c_2 graph = (x.c_2) this.second;
                        g0_2 graphState = (g0_2) graph.f.get();
                        jb.a_2 handle = graph.g;
                        v.d0_2 monitor = (v.d0_2) ((x.d_2) this.first).z.get();
                        oc.f_2 events = graphState.e;
                        // The listener receives the graph state, the handle, the app monitor and
                        // the graph state's event source `e`.
                        result = new h0_2(graphState, handle, monitor, events);
                        break;
                    }
                    case 10:
                        result = new o_2();
                        break;
                    case 11: {
                        // Samples clock read latency; the measurements are not kept.
                        long bestOffsetSpan = Long.MAX_VALUE;
                        long bestSpan = Long.MAX_VALUE;
                        for (int attempt = 0; attempt < 3; attempt++) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            System.currentTimeMillis();
                            long span = SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos;
                            if (span < bestSpan) {
                                bestSpan = span;
                            }
                        }
                        for (int attempt = 0; attempt < 3; attempt++) {
                            long before = System.nanoTime();
                            SystemClock.elapsedRealtimeNanos();
                            long after = System.nanoTime();
                            long span = after - before;
                            if (span < bestOffsetSpan) {
                                long midpoint = (before + after) / 2;
                                bestOffsetSpan = span;
                            }
                        }
                        // The clock object is created the same way whatever the samples above
                        // measured.
                        result = new y.j_2();
                        break;
                    }
                    case 12: {
                        x.c_2 graph = (x.c_2) this.second;
                        a0.y_2 frameRegistry = (a0.y_2) graph.m.get();
                        z.w_2 processor = (z.w_2) graph.e.get();
                        z_2 scope = (z_2) graph.n.get();
                        result = new a0.e_2(frameRegistry, processor, scope);
                        break;
                    }
                    case 13:
                        result = new a0.y_2();
                        break;
                    case 14: {
                        x.d_2 appComponent = (x.d_2) this.first;
                        y.l_2 cameraThreads = (y.l_2) appComponent.f.get();
                        id.b1_2 job = (id.b1_2) appComponent.d.get();
                        // Same scope pattern as the controller scope in kind 14, but named
                        // "CXCP-Graph". It is a child of the app job on the camera threads' `h`
                        // context.
                        result = id.c0_2.b(z1_2.c(new u1(job), z1_2.c(cameraThreads.h, new y_2("CXCP-Graph"))));
                        break;
                    }
                    case 15: {
                        x.c_2 graph = (x.c_2) this.second;
                        a0.y_2 frameRegistry = (a0.y_2) graph.m.get();
                        z.w_2 processor = (z.w_2) graph.e.get();
                        z_2 scope = (z_2) graph.n.get();
                        result = new a0.f_2(frameRegistry, processor, scope);
                        break;
                    }
                    case 16: {
                        x.c_2 graph = (x.c_2) this.second;
                        Object defaultState = z.h_2.f;
                        z.w_2 processor = (z.w_2) graph.e.get();
                        v.r_2 metadata = (v.r_2) graph.c.get();
                        z.y_2 sessionTracker = (z.y_2) graph.q.get();
                        z.z_2 tracker = (z.z_2) graph.d.get();
                        // The session monitor combines the processor, the metadata, a `z.y_2`
                        // session tracker and a `z.z_2` tracker, each from its own graph provider.
                        result = new z.h_2(processor, metadata, sessionTracker, tracker);
                        break;
                    }
                    case 17:
                        result = new z.y_2();
                        break;
                    default:
                        throw new AssertionError(which);
                }
                return result;
            }
        }
    }

    /**
     * Moves a remembered cursor in `number` to the entry with the largest key not above `key`, or
     * to entry 0 when `key` is below every key. Because the cursor is kept between calls, nearby
     * lookups take only a few steps. For example, with keys 0, 10 and 20: `lookup(15)` lands on
     * index 1, `lookup(25)` on 2, and `lookup(5)` steps back to 0. With an empty array,
     * `valueAt(0)` is reached with no entry to return.
     */
    public Object lookup(int key) {
        SparseArray sparseArray = (SparseArray) this.first;
        // The constructor sets -1 to mean no position yet. It becomes 0 on first use, before any
        // `keyAt` call.
        if (this.number == -1) {
            this.number = 0;
        }
        while (true) {
            int index = this.number;
            // Steps back while the current key is above the requested key, stopping at index 0.
            if (index <= 0 || key >= sparseArray.keyAt(index)) {
                break;
            }
            this.number--;
        }
        // Then steps forward while the next key is still at or below the requested key, so
        // duplicate-free keys give exactly one answer.
        while (this.number < sparseArray.size() - 1 && key >= sparseArray.keyAt(this.number + 1)) {
            this.number++;
        }
        return sparseArray.valueAt(this.number);
    }

    @Override
    public void i() {
        // Resets the packet buffer in `second` to the `e0_2.b` bytes with their full length,
        // dropping whatever `l` had read into it.
        s_2 buffer = (s_2) this.second;
        byte[] data = e0_2.b;
        buffer.K(data, data.length);
    }

    /**
     * On API 35 and later, returns the sensitivity of the view whose id is in `number` inside the
     * activity in `first`. If the view is missing, `b3.d_2.f` is called and 0 returned. Older
     * versions always return 2, which View defines as not sensitive.
     */
    public int getContentSensitivity() {
        int viewId = this.number;
        if (Build.VERSION.SDK_INT >= 35) {
            View view = ((Activity) this.first).findViewById(viewId);
            if (view != null) {
                return view.getContentSensitivity();
            }
            b3.d_2.f(n.w_2.n("FlutterView with ID ", viewId, "not found"));
            return 0;
        }
        return 2;
    }

    /**
     * Maps the mode in `number` to a flag value: 2 gives 2048, 3 gives 512, and any other mode
     * gives 0.
     */
    public int getFlags() {
        int mode = this.number;
        if (mode != 2) {
            if (mode != 3) {
                return 0;
            }
            return 512;
        }
        return 2048;
    }

    /**
     * Appends one pair at slots `2*count` and `2*count+1`; for example, the third `put` writes
     * slots 4 and 5. The array grows through `z8.d0_2.e` before the null checks. A rejected pair
     * can therefore enlarge the array while leaving the count unchanged.
     */
    public DispatchHolder put(Object key, Object value) {
        int required = (this.number + 1) * 2;
        Object[] objArr = (Object[]) this.first;
        if (required > objArr.length) {
            this.first = Arrays.copyOf(objArr, z8.d0_2.e(objArr.length, required));
        }
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
        Object[] objArr2 = (Object[]) this.first;
        int count = this.number;
        int index = count * 2;
        objArr2[index] = key;
        objArr2[index + 1] = value;
        this.number = count + 1;
        return this;
    }

    /**
     * For a Collection, the array is sized once for all incoming pairs. Other iterables grow pair
     * by pair through `put`. Every element must be a `Map.Entry`, and a null key or value aborts
     * midway, leaving the earlier pairs added.
     */
    public DispatchHolder putAll(Iterable iterable) {
        if (iterable instanceof Collection) {
            int count = this.number;
            int required = (((Collection) iterable).size() + count) * 2;
            Object[] objArr = (Object[]) this.first;
            if (required > objArr.length) {
                this.first = Arrays.copyOf(objArr, z8.d0_2.e(objArr.length, required));
            }
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /* Returns the computed value for the file, reusing it while length and modification time are unchanged. */
    public long cachedValue(File file) throws IOException {
        // The cache in `second` is keyed by canonical path, so different spellings of the same
        // file share one entry.
        app.subtitle.EntryCache cache = (app.subtitle.EntryCache) this.second;
        String canonicalPath = file.getCanonicalPath();
        if (file.isFile() && file.canRead()) {
            long length = file.length();
            long lastModified = file.lastModified();
            app.subtitle.CacheEntry entry = (app.subtitle.CacheEntry) cache.get(canonicalPath);
            // A cached value is reused only if both the length and the modification time still
            // match. Any change in either recomputes the value.
            if (entry != null && entry.bytes == length && entry.modifiedMs == lastModified) {
                return entry.durationMs;
            }
            // The stale entry is dropped before recomputing, so a failure in the function leaves
            // no outdated value behind.
            cache.remove(canonicalPath);
            long value = ((Number) ((zc.l_2) this.first).a(file)).longValue();
            // The result is stored only when it is positive and the file still exists with the
            // same length and modification time as before the computation. A file changed midway
            // returns its value but is not cached, and a value of 0 or below is never cached.
            if (value > 0L && file.isFile() && length == file.length() && lastModified == file.lastModified()) {
                cache.put(canonicalPath, new app.subtitle.CacheEntry(length, lastModified, value));
            }
            return value;
        }
        // Anything that is not a readable regular file yields 0 and evicts any entry for its path.
        cache.remove(canonicalPath);
        return 0L;
    }

    /**
     * Can be called repeatedly: after the first call the state is RELEASED and nothing more
     * happens. Errors while closing are swallowed, so release always ends with `first` cleared and
     * the state RELEASED. It works from any state, including CONFIGURED and STARTED.
     */
    public void release() {
        switch (this.kind) {
            case 4: {
                h1.b_2 state = (h1.b_2) this.second;
                h1.b_2 released = h1.b_2.RELEASED;
                if (state != released) {
                    try {
                        h.j0_2 writer = (h.j0_2) this.first;
                        // Kind 4 calls `writer.a()` only when the writer's `c` flag is false, so a
                        // writer already finished by `stop` is not finished twice.
                        if (writer != null && !writer.c) {
                            writer.a();
                        }
                    } catch (Throwable ignored) {
                    }
                    this.first = null;
                    this.second = released;
                }
                return;
            }
            default:
                if ((h1.c_2) this.second != h1.c_2.RELEASED) {
                    try {
                        MediaMuxer mediaMuxer = (MediaMuxer) this.first;
                        if (mediaMuxer != null) {
                            mediaMuxer.release();
                        }
                    } catch (Throwable ignored) {
                    }
                    this.first = null;
                    this.second = h1.c_2.RELEASED;
                }
                return;
        }
    }

    /**
     * Stores the rate only while the state is CONFIGURED and the rate is positive. It must run
     * before `addTrack` for the video track to pick it up. A non-positive rate goes to `b3.d_2.f`
     * for kind 4 and to `ec.w0_2.f` for the other kinds, and the stored rate is left unchanged.
     */
    public void setCaptureFps(int captureFps) {
        switch (this.kind) {
            case 4:
                if ((h1.b_2) this.second == h1.b_2.CONFIGURED) {
                    if (captureFps > 0) {
                        this.number = captureFps;
                    } else {
                        b3.d_2.f("captureFps must be positive");
                    }
                } else {
                    p_2.g((h1.b_2) this.second, "Muxer is not configured. Current state: ");
                }
                return;
            default:
                if ((h1.c_2) this.second == h1.c_2.CONFIGURED) {
                    if (captureFps > 0) {
                        this.number = captureFps;
                    } else {
                        ec.w0_2.f("captureFps must be positive");
                    }
                } else {
                    p_2.g((h1.c_2) this.second, "Muxer is not configured. Current state: ");
                }
                return;
        }
    }

    /**
     * On API 35 and later, sets the view's sensitivity and invalidates it so it is redrawn. An
     * unchanged value returns early, which avoids a needless redraw. A missing view goes to
     * `b3.d_2.f`. Older versions go to `ec.w0_2.f` with a message telling callers to check support
     * first.
     */
    public void setContentSensitivity(int sensitivity) {
        int viewId = this.number;
        if (Build.VERSION.SDK_INT >= 35) {
            View view = ((Activity) this.first).findViewById(viewId);
            if (view != null) {
                if (view.getContentSensitivity() == sensitivity) {
                    return;
                }
                view.setContentSensitivity(sensitivity);
                view.invalidate();
                return;
            }
            b3.d_2.f(n.w_2.n("FlutterView with ID ", viewId, "not found"));
            return;
        }
        ec.w0_2.f("isSupported() should be called before attempting to set content sensitivity as it is not supported on this device.");
    }

    /**
     * Accepted only in the CONFIGURED state. Kind 4 also checks that the writer has not started,
     * then passes the degrees to the writer's `e` object as a `w2.h_2`. Other kinds forward the
     * degrees to `MediaMuxer.setOrientationHint`.
     */
    public void setOrientationHint(int degrees) {
        switch (this.kind) {
            case 4:
                if ((h1.b_2) this.second == h1.b_2.CONFIGURED) {
                    h.j0_2 writer = (h.j0_2) this.first;
                    fd_2.o(!writer.b);
                    ((q4.e_2) writer.e).F(new w2.h_2(degrees));
                } else {
                    p_2.g((h1.b_2) this.second, "Muxer is not configured. Current state: ");
                }
                return;
            default:
                if ((h1.c_2) this.second == h1.c_2.CONFIGURED) {
                    MediaMuxer mediaMuxer = (MediaMuxer) this.first;
                    mediaMuxer.setOrientationHint(degrees);
                } else {
                    p_2.g((h1.c_2) this.second, "Muxer is not configured. Current state: ");
                }
                return;
        }
    }

    /**
     * Starting is a no-op when already STARTED. Only CONFIGURED can move to STARTED, and the state
     * changes only after the start succeeded, so a failure leaves it CONFIGURED. Unlike the other
     * muxer methods, the MediaMuxer branch here is kind 5 only; every other kind takes the default
     * branch and starts a handler thread.
     */
    @Override
    public void start() throws d_2 {
        switch (this.kind) {
            case 4: {
                h1.b_2 state = (h1.b_2) this.second;
                h1.b_2 started = h1.b_2.STARTED;
                if (state != started) {
                    if (state == h1.b_2.CONFIGURED) {
                        try {
                            h.j0_2 writer = (h.j0_2) this.first;
                            // The writer must be neither started (`b`) nor finished (`c`). Setting
                            // `b` is what marks it as started.
                            fd_2.o(!writer.b);
                            fd_2.o(!writer.c);
                            writer.b = true;
                        } catch (Exception e) {
                            throw new d_2("MediaMuxer operation failed", e);
                        }
                        this.second = started;
                    } else {
                        p_2.g((h1.b_2) this.second, "Muxer is not configured. Current state: ");
                    }
                }
                return;
            }
            case 5: {
                h1.c_2 state = (h1.c_2) this.second;
                h1.c_2 started = h1.c_2.STARTED;
                if (state != started) {
                    if (state == h1.c_2.CONFIGURED) {
                        try {
                            MediaMuxer mediaMuxer = (MediaMuxer) this.first;
                            mediaMuxer.start();
                        } catch (Exception e) {
                            throw new d_2("MediaMuxer operation failed", e);
                        }
                        this.second = started;
                    } else {
                        p_2.g((h1.c_2) this.second, "Muxer is not configured. Current state: ");
                    }
                }
                return;
            }
            default: {
                // `number` is passed as the thread priority. The thread must be started before
                // `getLooper()`, because a HandlerThread supplies its looper only once it is
                // running.
                Thread thread = new HandlerThread("Sqflite", this.number);
                this.first = thread;
                thread.start();
                this.second = new Handler(((HandlerThread) this.first).getLooper());
                return;
            }
        }
    }

    /**
     * Walks the `y8.l_2` iterator created for this splitter over the sequence with the splitter's
     * matcher, collecting every piece. The result is an unmodifiable list. A null sequence throws
     * NullPointerException before any work is done.
     */
    public List splitToList(CharSequence sequence) {
        Objects.requireNonNull(sequence);
        y8.b_2 matcher = (y8.b_2) ((n4.c0_2) this.second).b;
        y8.l_2 parts = new y8.l_2(this, sequence, matcher);
        ArrayList list = new ArrayList<>();
        while (parts.hasNext()) {
            list.add((String) parts.next());
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Only STARTED can stop; a second call in STOPPED does nothing. Other states go to `p_2.g`.
     * The `finally` sets STOPPED even when stopping throws, so a failed stop cannot be retried,
     * and the holder still needs `release`.
     */
    public void stop() throws d_2 {
        switch (this.kind) {
            case 4: {
                h1.b_2 state = (h1.b_2) this.second;
                h1.b_2 stopped = h1.b_2.STOPPED;
                if (state != stopped) {
                    if (state == h1.b_2.STARTED) {
                        try {
                            h.j0_2 writer = (h.j0_2) this.first;
                            // The writer must have been started. `writer.a()` finishes it, which
                            // also sets up the check in `release` that skips a second finish.
                            fd_2.o(writer.b);
                            writer.a();
                        } catch (Exception e) {
                            throw new d_2("MediaMuxer operation failed", e);
                        } finally {
                            this.second = stopped;
                        }
                    } else {
                        p_2.g((h1.b_2) this.second, "Muxer is not started. Current state: ");
                    }
                }
                return;
            }
            default: {
                h1.c_2 state = (h1.c_2) this.second;
                h1.c_2 stopped = h1.c_2.STOPPED;
                if (state != stopped) {
                    if (state == h1.c_2.STARTED) {
                        try {
                            MediaMuxer mediaMuxer = (MediaMuxer) this.first;
                            mediaMuxer.stop();
                        } catch (Exception e) {
                            throw new d_2("MediaMuxer operation failed", e);
                        } finally {
                            this.second = stopped;
                        }
                    } else {
                        p_2.g((h1.c_2) this.second, "Muxer is not started. Current state: ");
                    }
                }
                return;
            }
        }
    }

    /**
     * The buffer and info are checked for null before the state, so null arguments always throw
     * NullPointerException. Samples are accepted only in STARTED, and underlying failures are
     * wrapped in `d_2`.
     */
    public void writeSampleData(int trackIndex, ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) throws d_2 {
        switch (this.kind) {
            case 4:
                byteBuffer.getClass();
                bufferInfo.getClass();
                if (((h1.b_2) this.second) == h1.b_2.STARTED) {
                    // Kind 4 routes the write through an `h1.a_2` call bound to this holder
                    // instead of calling the writer directly.
                    h1.a_2 writeCall = new h1.a_2(this, trackIndex, byteBuffer, bufferInfo);
                    try {
                        writeCall.b();
                        return;
                    } catch (Exception e) {
                        throw new d_2("MediaMuxer operation failed", e);
                    }
                }
                p_2.g((h1.b_2) this.second, "Muxer is not started. Current state: ");
                return;
            default:
                byteBuffer.getClass();
                bufferInfo.getClass();
                if (((h1.c_2) this.second) == h1.c_2.STARTED) {
                    try {
                        ((MediaMuxer) this.first).writeSampleData(trackIndex, byteBuffer, bufferInfo);
                        return;
                    } catch (Exception e) {
                        throw new d_2("MediaMuxer operation failed", e);
                    }
                }
                p_2.g((h1.c_2) this.second, "Muxer is not started. Current state: ");
                return;
        }
    }

    /**
     * Appends one key/value pair, growing the array when needed. The new capacity is 1.5 times the
     * old length plus 1; if that is still short, it becomes the next power of two at or above the
     * required size. For example, length 8 with 4 pairs needs 10 and grows to 13, while length 0
     * needs 2, first gets 1, and then 2.
     */
    public void append(String key, b8.c_2 value) {
        int newCount = this.number + 1;
        Object[] objArr = (Object[]) this.first;
        int length = objArr.length;
        int required = newCount + newCount;
        if (required > length) {
            // A negative requirement means the doubled count overflowed int. `p9.c_2.i` is called,
            // and the pair is not stored if that call returns.
            if (required < 0) {
                p9.c_2.i("cannot store more than MAX_VALUE elements");
                return;
            }
            int capacity = length + (length >> 1) + 1;
            if (capacity < required) {
                int highestOneBit = Integer.highestOneBit(required - 1);
                capacity = highestOneBit + highestOneBit;
            }
            // If the computed capacity overflows, it is clamped to `Integer.MAX_VALUE` instead of
            // going negative.
            if (capacity < 0) {
                capacity = Integer.MAX_VALUE;
            }
            this.first = Arrays.copyOf(objArr, capacity);
        }
        Object[] objArr2 = (Object[]) this.first;
        int count = this.number;
        objArr2[count + count] = key;
        objArr2[count + count + 1] = value;
        this.number = count + 1;
    }

    /**
     * Encodes the event in `first` using encoders registered by `og.c`. The details in `second`
     * get `h` false and `f` false and are attached to the event as a `kf` before the payload `xb`
     * is built. The registry maps are copied out of the builder before the writer is created.
     */
    public byte[] toByteArray() {
        og encoderConfig = og.c;
        o6.b_2 event = (o6.b_2) this.first;
        ((k9_2) this.second).h = false;
        k9_2 details = (k9_2) this.second;
        details.f = Boolean.FALSE;
        // This replaces the event's `a` field each time, so repeated calls re-wrap the same
        // details.
        event.a = new kf(details);
        og.b();
        xb payload = new xb(event);
        m0_2 builder = new m0_2();
        builder.a = new HashMap<>();
        builder.b = new HashMap<>();
        builder.c = m0_2.d;
        encoderConfig.a(builder);
        HashMap encoders = new HashMap<>((HashMap) builder.a);
        HashMap valueEncoders = new HashMap<>((HashMap) builder.b);
        k0_2 fallbackEncoder = (k0_2) builder.c;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            s8.l0_2 writer = new s8.l0_2(byteArrayOutputStream, encoders, valueEncoders, fallbackEncoder);
            w9.a_2 encoder = (w9.d_2) encoders.get(xb.class);
            // A missing encoder for `xb` is reported as `w9.b_2` rather than producing empty
            // output.
            if (encoder == null) {
                throw new w9.b_2("No encoder for ".concat(String.valueOf(xb.class)));
            }
            encoder.a(payload, writer);
        } catch (IOException ignored) {
            // Encoding failures leave whatever was written so far.
        }
        // Returns whatever bytes the writer produced, which is an empty array if nothing was
        // written.
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public Object z() {
        // Forwards the item in `second` to `owner.d`'s `R` with the stored position plus one and
        // false. For example, position 2 is passed as 3. It always returns null.
        o0_2 owner = (o0_2) this.first;
        p7.b_2 item = (p7.b_2) this.second;
        int position = this.number;
        ((android.support.v4.media.session.w_2) owner.d).R(item, position + 1, false);
        return null;
    }

    /**
     * Kind 17 treats `number` as the expected pair count: it allocates two slots per pair and
     * starts the count at 0, so 4 gives an 8-slot array. Every other kind only stores `number`.
     */
    public DispatchHolder(int number, int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                this.first = new Object[number * 2];
                this.number = 0;
                return;
            default:
                this.number = number;
                return;
        }
    }

    /**
     * General form used for provider holders. For example, default case 8 builds kind 14 holders
     * with the object index in `number` and the app and graph components in the slots.
     */
    public DispatchHolder(int number, Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    /**
     * Kind 16 splitter holder. `second` keeps the splitter read by `splitToList`, `first` starts
     * as `y8.c_2.b`, and `number` starts at `Integer.MAX_VALUE`.
     */
    public DispatchHolder(n4.c0_2 splitter) {
        this.kind = 16;
        this.second = splitter;
        this.first = y8.c_2.b;
        this.number = Integer.MAX_VALUE;
    }

    /**
     * The byte parameter only selects this signature. The slots stay null and `number` stays 0.
     */
    public DispatchHolder(int kind, byte marker) {
        this.kind = kind;
    }

    /**
     * Kind 3 cursor holder for `lookup`: an empty SparseArray, the owner in `second`, and -1
     * meaning the cursor is not yet positioned.
     */
    public DispatchHolder(b3.d_2 owner) {
        this.kind = 3;
        this.first = new SparseArray<>();
        this.second = owner;
        this.number = -1;
    }

    /**
     * Kind 10 builder that starts with 8 slots, room for 4 pairs before `put` grows the array.
     */
    public DispatchHolder() {
        this.kind = 10;
        this.first = new Object[8];
        this.number = 0;
    }

    /**
     * Kind 1 cache holder for `cachedValue`. The function in `first` computes values, and the
     * cache in `second` receives this holder and `number`.
     */
    public DispatchHolder(int number, zc.l_2 function) {
        this.kind = 1;
        this.first = (ad.g) function;
        this.number = number;
        this.second = new app.subtitle.EntryCache(this, number);
    }

    /**
     * Kind 6 holder for `isPublicKeyMismatched`: the package's signatures are in `first` and the
     * expected string is in `second`.
     */
    public DispatchHolder(PackageInfo packageInfo, int number, String expectedKey) {
        this.kind = 6;
        this.first = packageInfo;
        this.number = number;
        this.second = expectedKey;
    }

    public DispatchHolder(int number, ob.d_2 source, h3_2 target) {
        this.kind = 2;
        this.first = source;
        this.number = number;
        this.second = target;
        // Links the target back to this holder, so both objects refer to each other from
        // construction on.
        target.b = this;
    }

    /**
     * Kind 8 holder for the timestamp seek in `l`. It gets a fresh packet buffer, and the adjuster
     * goes in `first`.
     */
    public DispatchHolder(int number, v2.d0_2 timestampAdjuster) {
        this.kind = 8;
        this.number = number;
        this.first = timestampAdjuster;
        this.second = new s_2();
    }

    public DispatchHolder(int id, String name, int number, ArrayList arrayList, byte[] data) {
        this.kind = 9;
        this.number = number;
        // A null list is stored as the shared empty list. Otherwise an unmodifiable view is
        // stored, so later changes to the caller's list are still visible through it.
        if (arrayList == null) {
            this.first = Collections.EMPTY_LIST;
        } else {
            this.first = Collections.unmodifiableList(arrayList);
        }
        this.second = data;
    }
}
