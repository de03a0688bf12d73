/*
 * Runs one of thirty jobs, picked by the integer type, on a target and payload object whose
 * classes depend on that type. run casts both objects to the classes its case expects. A
 * mismatched pair fails with ClassCastException. The cases cover several areas: applying queued
 * playback updates to a player, forwarding media metrics events, an audio record-and-encode loop,
 * camera runtime shutdown, delivering results to ImportReply and stream sinks, and starting
 * MediaCastServer accept loops. They also include polling a cast receiver over SOAP for transport
 * state and serving one HTTP request on an accepted socket. The cast cases share state only
 * through the "persistent-cast-v1" and "persistent-cast-progress-v1" SharedPreferences and
 * MediaCastServer's static members.
 */
package app.cast;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.media.MediaFormat;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import app.cast.b0_2;
import app.cast.c1_2;
import app.cast.g0_2;
import app.cast.h1_2;
import app.cast.x_2;

import app.camera2.c2_2;
import app.camera2.l2_2;
import app.camera2.u1;

import com.jaltetro.english.PersistentCastService;

import app.subtitle.CastException;
import app.subtitle.CastGuard;
import app.subtitle.ImportReply;
import app.subtitle.MediaCastServer;
import app.subtitle.MembershipManager;
import app.subtitle.PhotoLookupManager;
import app.subtitle.ReceiverPosition;

import id.s1_2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.p7_2;

import app.store.fd_2;
import app.store.nd_2;
import app.store.pc;

/**
 * Immutable once built. Every run call repeats the same case on the same objects, so whether
 * running a task twice is harmless depends on the case.
 */
public final class CastTask implements Runnable {

    /**
     * Selects the branch in run. Values 0 to 28 have their own cases, and any other value falls to
     * the default branch, which treats target as a PhotoLookupManager.
     */
    public final int type;

    /**
     * The object acted on. Its class differs per case, for example a ContextWrapper for
     * serveRequest or a b3.k_2 for the metrics cases.
     */
    public final java.lang.Object target;

    /**
     * Second argument for the case. It may be null only where the case checks for it, as case 9
     * does for its secondary c2_2.
     */
    public final java.lang.Object payload;

    /**
     * Argument order differs from field order: target comes first, payload second and type last.
     */
    public CastTask(java.lang.Object obj, java.lang.Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Answers a single HTTP request on an already accepted socket. It reads the request line and
     * headers, then routes GET or HEAD to the subtitle or media handler by comparing the path with
     * routes stored in preferences. In every outcome the socket is removed from
     * MediaCastServer.activeSockets.
     */
    private final void serveRequest() {
        Context context = (ContextWrapper) this.target;
        Socket socket = (Socket) this.payload;
        // Fails fast with NullPointerException when payload is null. That exception is caught
        // below and only logged.
        socket.getClass();
        CastGuard castGuard = CastGuard.INSTANCE;
        ConcurrentHashMap.KeySetView activeSockets = MediaCastServer.activeSockets;
        try {
            try {
                // When the guard refuses, no response is written and the socket is just closed.
                if (castGuard.isAllowed(context)) {
                    // A stalled client makes each readLine time out after 15 seconds. The
                    // resulting exception is caught and logged rather than holding this thread
                    // forever.
                    socket.setSoTimeout(15000);
                    // ISO-8859-1 maps every byte to exactly one char, so arbitrary header bytes
                    // never cause decoding errors.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                    String requestLine = bufferedReader.readLine();
                    if (requestLine != null) {
                        // Fewer than two parts, such as a bare method with no target, gets no
                        // response and the socket is closed.
                        List requestParts = gd.j_2.q(requestLine, new char[]{' '});
                        if (requestParts.size() >= 2) {
                            String method = (String) requestParts.get(0);
                            // Only the URI path is compared against the routes, so a query string
                            // does not affect routing. For example, a target of "/media?x=1"
                            // routes the same as "/media".
                            String path = Uri.parse((String) requestParts.get(1)).getPath();
                            // Uri.getPath can return null, and the empty string keeps the equals
                            // calls below from throwing.
                            if (path == null) {
                                path = "";
                            }
                            LinkedHashMap headers = new LinkedHashMap();
                            // Header names are stored lower-cased, values trimmed
                            while (true) {
                                String headerLine = bufferedReader.readLine();
                                // An empty line ends the headers, and null means the client closed
                                // early. No request body is ever read, since only GET and HEAD are
                                // served.
                                if (headerLine == null || headerLine.length() == 0) {
                                    break;
                                }
                                int colon = headerLine.indexOf(':', 0);
                                // Lines without a colon, or starting with one, are ignored.
                                if (colon > 0) {
                                    String name = headerLine.substring(0, colon).toLowerCase(Locale.ROOT);
                                    name.getClass();
                                    // A repeated header name overwrites the earlier value, so only
                                    // the last occurrence is kept.
                                    headers.put(name, gd.j_2.u(headerLine.substring(colon + 1)).toString());
                                }
                            }
                            MediaCastServer mediaCastServer = MediaCastServer.INSTANCE;
                            SharedPreferences sharedPreferences = context.getSharedPreferences("persistent-cast-v1", 0);
                            // The guard is checked again because reading headers can take up to
                            // the timeout per line, and the allowed state may have changed
                            // meanwhile.
                            if (castGuard.isAllowed(context)) {
                                // Either route may be missing. path.equals(null) is false, so an
                                // unset route never matches.
                                String mediaRoute = sharedPreferences.getString("mediaRoute", null);
                                String subtitleRoute = sharedPreferences.getString("subtitleRoute", null);
                                // Any method other than GET or HEAD gets 405 before any route is
                                // compared.
                                if (!ad.h_2.a(method, "GET") && !ad.h_2.a(method, "HEAD")) {
                                    MediaCastServer.writeEmptyResponse(socket, 405, "Method Not Allowed");
                                } else if (path.equals(subtitleRoute)) {
                                    MediaCastServer.serveSubtitle(socket, method, sharedPreferences.getString("subtitlePath", null));
                                } else if (path.equals(mediaRoute)) {
                                    // The Range header is passed raw, found by its lower-cased
                                    // key, and is null when the client sent none.
                                    MediaCastServer.serveMedia(socket, method, (String) headers.get("range"), sharedPreferences);
                                } else {
                                    MediaCastServer.writeEmptyResponse(socket, 404, "Not Found");
                                }
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // The throwable is rethrown after pc.a sees it. An Exception then reaches the
                // logging catch below, while an Error skips it but still runs the finally block.
                pc.a(socket, th);
                throw th;
            }
            // Reached on normal completion and when the guard refuses, so the socket is closed on
            // those paths here.
            socket.close();
        } catch (Exception e) {
            Log.d("HarborCastServer", "Receiver closed media connection: " + e.getMessage());
        } finally {
            // Runs on success, on logged failure and on rethrown errors alike, so the shared set
            // never keeps a finished socket.
            activeSockets.remove(socket);
        }
    }

    @Override
    public final void run() {
        // Each case returns on its own, and no case falls through into the next.
        switch (this.type) {
            case 0:
                b0_2 player = (b0_2) this.target;
                g0_2 update = (g0_2) this.payload;
                // update.a is subtracted from player.D. The update below is applied only when the
                // result reaches exactly zero, and any other value just stores the new count.
                int pendingAcks = player.D - update.a;
                player.D = pendingAcks;
                // player.E and player.F are set even when the count is still nonzero, so a later
                // update that brings it to zero still sees them.
                if (update.c) {
                    player.E = update.d;
                    player.F = true;
                }
                if (pendingAcks == 0) {
                    s2.u0_2 newTimeline = ((c1_2) update.e).a;
                    // Moving from a non-empty to an empty timeline resets X to -1 and Y to 0.
                    if (!player.W.a.p() && newTimeline.p()) {
                        player.X = -1;
                        player.Y = 0L;
                    }
                    if (!newTimeline.p()) {
                        List timelines = Arrays.asList(((h1_2) newTimeline).h);
                        // The number of entries in the new timeline's h array is compared with the
                        // size of player.o before they are paired by index.
                        fd_2.o(timelines.size() == player.o.size());
                        // Each entry of player.o gets the timeline element at the same index in
                        // its b field.
                        for (int index = 0; index < timelines.size(); index++) {
                            ((x_2) player.o.get(index)).b = (s2.u0_2) timelines.get(index);
                        }
                    }
                    // A discontinuity is reported only when F is set and the change is real. If
                    // both timelines are empty, or the period and position are both unchanged, the
                    // flag becomes false.
                    boolean positionDiscontinuity = true;
                    int mediaItemIndex = -1;
                    // This sentinel and index -1 are passed unchanged to u whenever no
                    // discontinuity is reported.
                    long discontinuityPosition = -9223372036854775807L;
                    if (player.F) {
                        boolean bothEmpty = ((c1_2) update.e).a.p() && player.W.a.p();
                        boolean samePeriod = ((c1_2) update.e).b.equals(player.W.b);
                        boolean samePosition = ((c1_2) update.e).d == player.W.s;
                        if (bothEmpty || (samePeriod && samePosition)) {
                            positionDiscontinuity = false;
                        }
                        if (positionDiscontinuity) {
                            mediaItemIndex = player.e();
                            // For a non-empty timeline where periodId.b() is false, the position
                            // is offset by the period's e field. For example, d=2000 and e=500
                            // give 2500. Otherwise d is used as is.
                            if (!newTimeline.p() && !((c1_2) update.e).b.b()) {
                                c1_2 playbackInfo = (c1_2) update.e;
                                e3.a0_2 periodId = playbackInfo.b;
                                long periodPosition = playbackInfo.d;
                                s2.s0_2 period = player.n_3;
                                newTimeline.g(periodId.a, period);
                                discontinuityPosition = periodPosition + period.e;
                            } else {
                                discontinuityPosition = ((c1_2) update.e).d;
                            }
                        }
                    } else {
                        positionDiscontinuity = false;
                    }
                    // F is cleared before u is called, so the next zero-count update starts
                    // without a pending flag.
                    player.F = false;
                    player.u((c1_2) update.e, 1, positionDiscontinuity, player.E, discontinuityPosition, mediaItemIndex);
                    return;
                }
                return;
            // Cases 1 to 5 hand one android.media.metrics event to the matching report method on
            // the collector's d field. They do no filtering or buffering.
            case 1:
                b3.k_2 trackCollector = (b3.k_2) this.target;
                TrackChangeEvent trackChangeEvent = (TrackChangeEvent) this.payload;
                trackCollector.d.reportTrackChangeEvent(trackChangeEvent);
                return;
            case 2:
                b3.k_2 networkCollector = (b3.k_2) this.target;
                NetworkEvent networkEvent = (NetworkEvent) this.payload;
                networkCollector.d.reportNetworkEvent(networkEvent);
                return;
            case 3:
                b3.k_2 errorCollector = (b3.k_2) this.target;
                PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) this.payload;
                errorCollector.d.reportPlaybackErrorEvent(playbackErrorEvent);
                return;
            case 4:
                b3.k_2 metricsCollector = (b3.k_2) this.target;
                PlaybackMetrics playbackMetrics = (PlaybackMetrics) this.payload;
                metricsCollector.d.reportPlaybackMetrics(playbackMetrics);
                return;
            case 5:
                b3.k_2 stateCollector = (b3.k_2) this.target;
                PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) this.payload;
                stateCollector.d.reportPlaybackStateEvent(playbackStateEvent);
                return;
            // The latch is counted down once recording starts and again in finally. A second
            // countDown at zero does nothing, so a waiter is released even when setup throws
            // before recording begins.
            case 6:
                bb.g recorder = (bb.g) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                bb.f_2 audioRecorder = null;
                ya.a_2 encoder = null;
                try {
                    // nd_2.a returns a pair holding the encoder object and the MediaFormat that
                    // the recorder below is built with.
                    mc.d_2 encoderSetup = nd_2.a(recorder.a, recorder);
                    ya.a_2 createdEncoder = (ya.a_2) encoderSetup.a;
                    MediaFormat mediaFormat = (MediaFormat) encoderSetup.b;
                    ab.c_2 recordConfig = recorder.a;
                    audioRecorder = new bb.f_2(recordConfig, mediaFormat);
                    audioRecorder.b.startRecording();
                    // The encoder is only handed to cleanup once recording has started
                    encoder = createdEncoder;
                    encoder.a();
                    // h points at the live recorder only while the loop runs, and finally clears
                    // it again.
                    recorder.h = audioRecorder;
                    recorder.b();
                    countDownLatch.countDown();
                    // The loop runs until recorder.a() returns false.
                    while (recorder.a()) {
                        // When g is non-null and d is true, PAUSE is reported and the thread then
                        // blocks on e.acquire until released.
                        boolean paused = recorder.g != null && recorder.d.get();
                        if (paused) {
                            recorder.b.a.a0(ab.d_2.PAUSE);
                            recorder.e.acquire();
                        } else {
                            byte[] chunk = audioRecorder.a();
                            // Empty reads are skipped, so the encoder only ever gets non-empty
                            // chunks.
                            if (chunk.length != 0) {
                                encoder.encode(chunk);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure anywhere in setup or the loop goes to recorder.b.i instead of
                    // propagating out of run.
                    recorder.b.i(e);
                } finally {
                    countDownLatch.countDown();
                    recorder.h = null;
                    // Either argument may be null here if setup failed before it was assigned, so
                    // c receives partial state.
                    recorder.c(audioRecorder, encoder);
                }
                return;
            case 7:
                c0.d_2 deliveredValue = (c0.d_2) this.target;
                ((i0.k1_2) this.payload).g(deliveredValue);
                return;
            case 8:
                // Shuts the camera runtime down and always completes the completer with null at
                // the end.
                c0.a0_2 cameraRuntime = (c0.a0_2) this.target;
                m1.i_2 completer = (m1.i_2) this.payload;
                g1.c_2 shutdownState = cameraRuntime.g;
                // getAndSet(true) makes the block inside run only for the first caller. Later
                // tasks skip straight to the executor and thread shutdown.
                if (!((AtomicBoolean) shutdownState.j).getAndSet(true)) {
                    n.e_2 cameraIdCache = (n.e_2) shutdownState.e;
                    cameraIdCache.getClass();
                    cameraIdCache.f = false;
                    // The fields c, e and d are reset together under b's lock, so code holding
                    // that lock never sees a half-cleared cache.
                    synchronized (cameraIdCache.b) {
                        cameraIdCache.c = null;
                        cameraIdCache.e = 0;
                        cameraIdCache.d.clear();
                    }
                    n.e0_2 cameraIdCollector = (n.e0_2) shutdownState.f;
                    cameraIdCollector.getClass();
                    Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
                    // compareAndSet(true, false) means the collection job is cancelled at most
                    // once, even with concurrent stops.
                    if (((AtomicBoolean) cameraIdCollector.h).compareAndSet(true, false)) {
                        s1_2 collectionJob = (s1_2) cameraIdCollector.i;
                        if (collectionJob != null) {
                            id.c0_2.g(collectionJob);
                        }
                        cameraIdCollector.i = null;
                    }
                    // The value is taken only when shutdownState.a reports a() true.
                    if (((mc.h_2) shutdownState.a).a()) {
                        v.x_2 initializedValue = (v.x_2) ((mc.h_2) shutdownState.a).getValue();
                        synchronized (initializedValue.c) {
                            // A second pass with d already true throws IllegalStateException, so
                            // the inner b() call runs at most once per value.
                            if (initializedValue.d) {
                                throw new IllegalStateException("Check failed.");
                            }
                            ((a0.i_2) initializedValue.a.e.get()).b();
                            initializedValue.d = true;
                        }
                    }
                }
                // Only an executor of type c0.s_2 is shut down, and only if it is not already.
                // After that, f.quit() is called whenever f is set.
                if (cameraRuntime.f != null) {
                    Executor executor = cameraRuntime.d;
                    if (executor instanceof c0.s_2) {
                        c0.s_2 sequentialExecutor = (c0.s_2) executor;
                        synchronized (sequentialExecutor.a) {
                            if (!sequentialExecutor.b.isShutdown()) {
                                sequentialExecutor.b.shutdown();
                            }
                        }
                    }
                    cameraRuntime.f.quit();
                }
                completer.a(null);
                return;
            case 9:
                c2_2 primary = (c2_2) this.target;
                c2_2 secondary = (c2_2) this.payload;
                // primary.c() always runs, while secondary is optional and is skipped when null.
                primary.c();
                if (secondary != null) {
                    secondary.c();
                    return;
                }
                return;
            case 10:
                c0.r1 deliveredResult = (c0.r1) this.target;
                ((i0.k1_2) this.payload).g(deliveredResult);
                return;
            case 11:
                u1 stateListener = (u1) this.target;
                l2_2 newState = (l2_2) this.payload;
                stateListener.e(newState);
                return;
            case 12:
                c1.e_2 audioSource = (c1.e_2) this.target;
                g1.t_2 requestedSink = (g1.t_2) this.payload;
                // States 0 and 1 allow a sink change, and the sink is swapped only when it differs
                // from l. State 2 reports "AudioSource is released", and any other state does
                // nothing.
                int sourceState = c0.w_2.c(audioSource.state);
                if (sourceState == 0 || sourceState == 1) {
                    if (audioSource.l != requestedSink) {
                        audioSource.b(requestedSink);
                    }
                    return;
                } else {
                    if (sourceState == 2) {
                        p9.c_2.i("AudioSource is released");
                        return;
                    }
                    return;
                }
            case 13:
                c1.e_2 closingSource = (c1.e_2) this.target;
                // Any throwable during closing goes to closeCompleter.c instead of a.
                m1.i_2 closeCompleter = (m1.i_2) this.payload;
                closingSource.getClass();
                try {
                    int closingState = c0.w_2.c(closingSource.state);
                    // In any state other than 0 or 1, the source is left as is and the completer
                    // still succeeds.
                    if (closingState == 0 || closingState == 1) {
                        closingSource.b(null);
                        // The steps run in order: detach the sink, set the flag on e, start the
                        // holder's task once, call e(), then d(3). Calling execute is guarded by
                        // getAndSet, so the task is queued only once.
                        closingSource.e.b.getAndSet(true);
                        c1.p_2 executorHolder = closingSource.d;
                        if (!executorHolder.b.getAndSet(true)) {
                            executorHolder.d.execute(new c1.n_2(executorHolder, 3));
                        }
                        closingSource.e();
                        closingSource.d(3);
                    }
                    closeCompleter.a(null);
                    return;
                } catch (Throwable th) {
                    closeCompleter.c(th);
                    return;
                }
            case 14:
                c1.e_2 volumeSource = (c1.e_2) this.target;
                yb.b_2 recorderHandle = (yb.b_2) this.payload;
                // Copies the source's t value into the f0 field of the recorder handle's c object.
                double level = volumeSource.t;
                ((z0.e0_2) recorderHandle.c).f0 = level;
                return;
            case 15:
                yb.b_2 recorderCallback = (yb.b_2) this.target;
                Throwable audioError = (Throwable) this.payload;
                recorderCallback.getClass();
                m6.c_2.c("Recorder", "Error occurred after audio source started.", audioError);
                // Every error is logged, but only c1.f_2 instances are forwarded to the callback's
                // consumer.
                if (audioError instanceof c1.f_2) {
                    ((o0.c_2) recorderCallback.b).accept(audioError);
                    return;
                }
                return;
            case 16:
                app.core.MultiHolder byteStreamHandler = (app.core.MultiHolder) this.target;
                Exception streamError = (Exception) this.payload;
                zb.g errorSink = (zb.g) byteStreamHandler.primary;
                // Cases 16 to 19 drop the event silently when no sink is attached, and errors pass
                // their message alongside the exception.
                if (errorSink != null) {
                    errorSink.a(streamError, streamError.getMessage());
                    return;
                }
                return;
            case 17:
                app.core.MultiHolder dataStreamHandler = (app.core.MultiHolder) this.target;
                byte[] audioBytes = (byte[]) this.payload;
                zb.g dataSink = (zb.g) dataStreamHandler.primary;
                if (dataSink != null) {
                    dataSink.b(audioBytes);
                    return;
                }
                return;
            case 18:
                p6.d_2 stateStreamHandler = (p6.d_2) this.target;
                ab.d_2 recordState = (ab.d_2) this.payload;
                zb.g stateSink = (zb.g) stateStreamHandler.b;
                if (stateSink != null) {
                    // Only the a field of the state is sent to the sink, not the state object
                    // itself.
                    stateSink.b(recordState.a);
                    return;
                }
                return;
            case 19:
                p6.d_2 stateErrorHandler = (p6.d_2) this.target;
                Exception stateError = (Exception) this.payload;
                zb.g stateErrorSink = (zb.g) stateErrorHandler.b;
                if (stateErrorSink != null) {
                    stateErrorSink.a(stateError, stateError.getMessage());
                    return;
                }
                return;
            case 20:
                ImportReply importReply = (ImportReply) this.target;
                LinkedHashSet linkedHashSet = (LinkedHashSet) this.payload;
                // The set is converted by nc.j_2.E before it reaches onSuccess.
                importReply.onSuccess(nc.j_2.E(linkedHashSet));
                return;
            case 21:
                ImportReply successReply = (ImportReply) this.target;
                Object result = this.payload;
                successReply.onSuccess(result);
                return;
            case 22:
                ImportReply errorReply = (ImportReply) this.target;
                CastException castException = (CastException) this.payload;
                String errorCode = castException.code;
                String errorMessage = castException.message;
                // A CastException without a message is reported with a fixed fallback text, while
                // code and details pass through unchanged.
                errorReply.onError(errorCode, errorMessage == null ? "欧路学习记录读取失败" : errorMessage, castException.details);
                return;
            case 23:
                MembershipManager membershipManager = (MembershipManager) this.target;
                ImportReply timedOutReply = (ImportReply) this.payload;
                // The timeout acts only if this reply is still the pending one. A reply that
                // already finished or was replaced is left alone.
                if (ad.h_2.a(membershipManager.pendingResult, timedOutReply)) {
                    membershipManager.clearPending();
                    timedOutReply.onError("LOGIN_TIMEOUT", null, null);
                    return;
                }
                return;
            case 24:
                ContextWrapper contextWrapper = (ContextWrapper) this.target;
                ServerSocket serverSocket = (ServerSocket) this.payload;
                MediaCastServer mediaCastServer = MediaCastServer.INSTANCE;
                // Cases 24 and 25 run MediaCastServer.acceptLoop on this thread, so the task
                // occupies its thread for as long as the loop runs.
                MediaCastServer.acceptLoop(contextWrapper, serverSocket);
                return;
            case 25:
                PersistentCastService persistentCastService = (PersistentCastService) this.target;
                ServerSocket serviceSocket = (ServerSocket) this.payload;
                MediaCastServer mediaCastServer2 = MediaCastServer.INSTANCE;
                MediaCastServer.acceptLoop(persistentCastService, serviceSocket);
                return;
            case 26:
                ContextWrapper castContext = (ContextWrapper) this.target;
                String controlUrl = (String) this.payload;
                MediaCastServer castServer = MediaCastServer.INSTANCE;
                // The session token is read before the slow SOAP calls. It is compared again
                // below, so results are discarded if a new cast session started meanwhile.
                String sessionToken = castContext.getSharedPreferences("persistent-cast-v1", 0).getString("sessionToken", "");
                nc.s_2 noArguments = nc.s_2.a;
                String transportResponse = MediaCastServer.sendSoapAction(controlUrl, "GetTransportInfo", noArguments);
                String transportState = null;
                if (transportResponse != null) {
                    // Takes the first CurrentTransportState element's text, trimmed. A failed
                    // request or a missing element leaves the state null, and then nothing else
                    // happens.
                    Pattern statePattern = Pattern.compile("<CurrentTransportState[^>]*>([^<]+)</CurrentTransportState>");
                    statePattern.getClass();
                    Matcher matcher = statePattern.matcher(transportResponse);
                    matcher.getClass();
                    gd.f_2 match = p7_2.a(matcher, 0, transportResponse);
                    if (match != null) {
                        String stateGroup = (String) nc.j_2.r(match.a());
                        if (stateGroup != null) {
                            transportState = gd.j_2.u(stateGroup).toString();
                        }
                    }
                }
                if (transportState != null) {
                    SharedPreferences castPrefs = castContext.getSharedPreferences("persistent-cast-v1", 0);
                    String positionResponse = MediaCastServer.sendSoapAction(controlUrl, "GetPositionInfo", noArguments);
                    ReceiverPosition receiverPosition;
                    // A failed position request leaves receiverPosition null. In that case the
                    // position and duration fall back to 0 or stored values further on.
                    if (positionResponse == null) {
                        receiverPosition = null;
                    } else {
                        Long relTime = MediaCastServer.parseTimeMs(MediaCastServer.extractXmlTag(positionResponse, "RelTime"));
                        // Missing or unparsable RelTime and TrackDuration values become 0.
                        long positionValue = relTime != null ? relTime.longValue() : 0L;
                        Long trackDuration = MediaCastServer.parseTimeMs(MediaCastServer.extractXmlTag(positionResponse, "TrackDuration"));
                        long durationValue = trackDuration != null ? trackDuration.longValue() : 0L;
                        String trackUri = MediaCastServer.extractXmlTag(positionResponse, "TrackURI");
                        // The track URI is unescaped from XML so it can be compared with the
                        // stored mediaUri.
                        String unescapedUri = (trackUri == null ? "" : trackUri).replace("&amp;", "&");
                        receiverPosition = new ReceiverPosition(positionValue, durationValue, unescapedUri);
                    }
                    // Polling results are applied only while casting is active and the session
                    // token still matches the one read above.
                    if (castPrefs.getBoolean("active", false) && ad.h_2.a(sessionToken, castPrefs.getString("sessionToken", ""))) {
                        // The state is logged and stored only when it changes, so repeated polls
                        // with the same state stay quiet.
                        if (!transportState.equals(castPrefs.getString("lastTransportState", null))) {
                            String sourceId = castPrefs.getString("sourceId", "");
                            Long loggedPosition = receiverPosition != null ? Long.valueOf(receiverPosition.positionMs) : null;
                            long lastPosition = castPrefs.getLong("lastPositionMs", 0L);
                            Long loggedDuration = receiverPosition != null ? Long.valueOf(receiverPosition.durationMs) : null;
                            StringBuilder stateLog = w.b_2.g("Receiver state=", transportState, " source=", sourceId, " position=");
                            stateLog.append(loggedPosition);
                            stateLog.append(" last=");
                            stateLog.append(lastPosition);
                            stateLog.append(" duration=");
                            stateLog.append(loggedDuration);
                            Log.i("HarborCastServer", stateLog.toString());
                            castPrefs.edit().putString("lastTransportState", transportState).apply();
                        }
                        String mediaUri = castPrefs.getString("mediaUri", "");
                        if (mediaUri == null) {
                            mediaUri = "";
                        }
                        // A receiver URI that gd.j_2.l accepts and that differs from the stored
                        // media URI means the receiver is playing something else, so the cast is
                        // stopped.
                        if (receiverPosition != null && !gd.j_2.l(receiverPosition.uri) && !gd.j_2.l(mediaUri) && !receiverPosition.uri.equals(mediaUri)) {
                            Log.i("HarborCastServer", "Receiver session replaced; retaining no continuation");
                            castServer.stopCast(castContext, false);
                        } else {
                            boolean observedPlayback = castPrefs.getBoolean("receiverObservedPlayback", false);
                            long sinceStart = SystemClock.elapsedRealtime() - castPrefs.getLong("receiverStartElapsedMs", 0L);
                            // Grace period: within 15 seconds of start, before any playing or
                            // paused state has been seen, a stopped report goes to checkSleepAtEnd
                            // rather than completion. For example, start at 100000 and now 108000
                            // gives 8000, which is inside the window. A negative difference skips
                            // the grace period.
                            if (!observedPlayback && 0L <= sinceStart && sinceStart < 15000L && (transportState.equals("STOPPED") || transportState.equals("NO_MEDIA_PRESENT"))) {
                                castServer.checkSleepAtEnd(castContext);
                            } else {
                                if (receiverPosition != null && (transportState.equals("PLAYING") || transportState.equals("PAUSED_PLAYBACK"))) {
                                    SharedPreferences.Editor editor = castPrefs.edit();
                                    editor.putBoolean("receiverObservedPlayback", true);
                                    // The position is stored only when the duration is known, so a
                                    // zero duration cannot overwrite the last good pair.
                                    if (receiverPosition.durationMs > 0L) {
                                        editor.putLong("lastPositionMs", receiverPosition.positionMs).putLong("lastDurationMs", receiverPosition.durationMs);
                                    }
                                    editor.putBoolean("wasPlaying", transportState.equals("PLAYING")).putString("status", transportState.equals("PLAYING") ? "playing" : "paused").apply();
                                }
                                try {
                                    castServer.reportPlayback(castContext, transportState, receiverPosition != null ? receiverPosition.positionMs : 0L);
                                } catch (Exception e) {
                                    MediaCastServer.receiverController.b();
                                    Log.w("HarborCastServer", "Unable to prepare next episode in background", e);
                                }
                                // The completed flag makes end handling run once per cast, and
                                // later stopped polls skip it.
                                if ((transportState.equals("STOPPED") || transportState.equals("NO_MEDIA_PRESENT")) && !castPrefs.getBoolean("completed", false)) {
                                    // The furthest position seen is used, so a receiver that
                                    // resets RelTime to 0 on stop still counts its stored
                                    // progress.
                                    long furthestPosition = Math.max(receiverPosition != null ? receiverPosition.positionMs : 0L, castPrefs.getLong("lastPositionMs", 0L));
                                    long expectedDuration;
                                    if (receiverPosition != null && receiverPosition.durationMs > 0L) {
                                        expectedDuration = receiverPosition.durationMs;
                                    } else {
                                        expectedDuration = castPrefs.getLong("lastDurationMs", 0L);
                                    }
                                    // Natural completion needs to have been playing, a positive
                                    // duration and position, and a position within 3000 ms of the
                                    // duration on either side. For duration 600000, a position of
                                    // 598500 gives a gap of 1500 and counts as completion, while
                                    // 590000 gives 10000 and is treated as a stop.
                                    if (castPrefs.getBoolean("wasPlaying", false) && expectedDuration > 0L && furthestPosition > 0L && furthestPosition <= 3000 + expectedDuration && expectedDuration - furthestPosition <= 3000L) {
                                        long reportedDuration = receiverPosition != null ? receiverPosition.durationMs : 0L;
                                        long finalDuration = castPrefs.getLong("lastDurationMs", 0L);
                                        if (reportedDuration > 0L) {
                                            // The final duration prefers the receiver's value over
                                            // the stored one, and a negative stored value is
                                            // clamped to 0.
                                            finalDuration = reportedDuration;
                                        } else if (finalDuration < 0L) {
                                            finalDuration = 0L;
                                        }
                                        castPrefs.edit().putBoolean("completed", true).putLong("lastPositionMs", finalDuration).putLong("lastDurationMs", finalDuration).apply();
                                        // The progress event list is read, appended to and written
                                        // back while holding castServer's monitor. This orders it
                                        // with other code that synchronizes on the same server.
                                        synchronized (castServer) {
                                            SharedPreferences completionPrefs = castContext.getSharedPreferences("persistent-cast-v1", 0);
                                            String completedSourceId = completionPrefs.getString("sourceId", "");
                                            if (completedSourceId == null) {
                                                completedSourceId = "";
                                            }
                                            // An empty source id records no progress event, but
                                            // playback still advances or stops below.
                                            if (completedSourceId.length() != 0) {
                                                SharedPreferences progressPrefs = castContext.getSharedPreferences("persistent-cast-progress-v1", 0);
                                                JSONArray events = castServer.loadEvents(castContext);
                                                long currentTimeMillis = System.currentTimeMillis();
                                                UUID uuid = UUID.randomUUID();
                                                // A negative clock reading is clamped to 0 before it
                                                // is shifted into the id's high bits.
                                                long timestamp = currentTimeMillis < 0L ? 0L : currentTimeMillis;
                                                mc.d_2[] entries = new mc.d_2[4];
                                                // Time-ordered id: millisecond timestamp in the high bits, version 7, random remainder
                                                long mostSigBits = timestamp << 16 | 0x7000L | uuid.getMostSignificantBits() & 0xfffL;
                                                long leastSigBits = uuid.getLeastSignificantBits() & 0x3fffffffffffffffL | 0x8000000000000000L;
                                                String eventId = new UUID(mostSigBits, leastSigBits).toString();
                                                eventId.getClass();
                                                entries[0] = new mc.d_2("id", eventId);
                                                entries[1] = new mc.d_2("sourceId", completedSourceId);
                                                // apply at the completion write already updated the
                                                // in-memory preferences, so this reads the
                                                // finalDuration just stored.
                                                entries[2] = new mc.d_2("durationMs", Long.valueOf(completionPrefs.getLong("lastDurationMs", 0L)));
                                                // A second clock read is used here, so occurredAtMs
                                                // may differ slightly from the timestamp inside the
                                                // id.
                                                entries[3] = new mc.d_2("occurredAtMs", Long.valueOf(System.currentTimeMillis()));
                                                Map map = nc.u_2.c(entries);
                                                events.put(new JSONObject(map));
                                                progressPrefs.edit().putString("events", events.toString()).apply();
                                                Log.i("HarborCastServer", "Natural completion source=".concat(completedSourceId));
                                            }
                                        }
                                        // After a natural completion, an expired sleep timer stops
                                        // the cast; otherwise the playlist advances to the next
                                        // item.
                                        if (castServer.isSleepTimerExpired(castContext)) {
                                            castServer.stopForSleep(castContext);
                                        } else {
                                            castServer.advancePlaylist(castContext);
                                        }
                                    } else {
                                        // Stopping short of the completion window ends the cast
                                        // without advancing.
                                        castServer.stopCast(castContext, false);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            case 27:
                serveRequest();
                return;
            case 28:
                PhotoLookupManager photoLookupManager = (PhotoLookupManager) this.target;
                ImportReply coverReply = (ImportReply) this.payload;
                // A cancelled lookup reports nothing, so the caller is not told about a failure it
                // no longer waits for.
                if (!photoLookupManager.cancelled) {
                    coverReply.onError("COVER_VIDEO", "Unable to extract video frames", null);
                    return;
                }
                return;
            default:
                PhotoLookupManager lookupManager = (PhotoLookupManager) this.target;
                Object lookupResult = this.payload;
                // A result arriving after cancellation is dropped and currentRequest is left
                // untouched. Otherwise the request is cleared after delivery, so a result reaches
                // a request at most once.
                if (!lookupManager.cancelled) {
                    ImportReply currentReply = lookupManager.currentRequest;
                    if (currentReply != null) {
                        currentReply.onSuccess(lookupResult);
                    }
                    lookupManager.currentRequest = null;
                    return;
                }
                return;
        }
    }
}
