/*
 * Reacts to a camera-core event in one of four ways, chosen by the kind set at construction:
 * restart a picture job, start a recording, fan the event out to child listeners, or stop a
 * player. The stored target is cast to the type that kind expects, so a target of the wrong type
 * fails with ClassCastException only when an event arrives.
 */
package app.camera2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import futures.CancellableFuture;
import logging.Logger;
import takepicture.PendingCapture;
import takepicture.TakePictureManager;
import takepicture.TakePictureRequest;
import threading.Threads;
import video.Player;

/**
 * Event listener whose action is selected by {@code kind}.
 */
public final class CallbackTask implements cameracore.EventListener {
    public final int kind;
    public final Object target;

    public CallbackTask(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onEvent(final cameracore.Event event) {
        final Object t = target;
        switch (kind) {
            case 0: {
                final PictureRequest p = (PictureRequest) t;
                // Nothing happens unless the request has a current job.
                if (p.currentJob() != null) {
                    final TakePictureManager queue = p.queue;
                    Threads.checkMainThread();
                    // The queue is paused before any in-flight capture is aborted, and it stays
                    // paused until the rebuilt job's result has been published below.
                    queue.paused = true;
                    final PendingCapture pending = queue.current;
                    if (pending != null) {
                        Threads.checkMainThread();
                        // Only an unfinished capture is aborted; a capture that is already done is
                        // left alone and its request is not queued again.
                        if (!pending.captureFuture.isDone()) {
                            final CaptureException error = new CaptureException(3,
                                    "The request is aborted silently and retried.", null);
                            Threads.checkMainThread();
                            // The abort runs in this order: flag the capture, cancel its request
                            // future, fail the capture completer with the retry error, complete
                            // the completion completer with null, then put the same request at the
                            // head of the manager's queue so it is retried before anything queued
                            // after it.
                            pending.aborted = true;
                            final CancellableFuture requestFuture = pending.requestFuture;
                            Objects.requireNonNull(requestFuture);
                            requestFuture.cancel(true);
                            pending.captureCompleter.setException(error);
                            pending.completeCompleter.set(null);
                            final TakePictureManager manager = pending.manager;
                            final TakePictureRequest request = pending.request;
                            Threads.checkMainThread();
                            Logger.debug("TakePictureManagerImpl", "Add a new request for retrying.");
                            manager.requests.addFirst(request);
                            manager.issueNextRequest();
                        }
                    }
                    p.setBusy(true);
                    final String key = p.getKey();
                    final cameracore.PictureConfig config = (cameracore.PictureConfig) p.config;
                    final cameracore.SessionSpec session = p.session;
                    // The new builder is stored on the request before build runs, so it is kept
                    // even if build throws.
                    final Object result = (p.jobBuilder = p.createJob(key, config, session)).build();
                    // The single built result is published as a one-element unmodifiable list, and
                    // a null result fails requireNonNull before setResults is reached.
                    final ArrayList<Object> list = new ArrayList<>(1);
                    Objects.requireNonNull(result);
                    list.add(result);
                    p.setResults(Collections.unmodifiableList(list));
                    p.notifyDone();
                    final TakePictureManager queue1 = p.queue;
                    Threads.checkMainThread();
                    // Unpausing and issuing the next request happen only after notifyDone.
                    queue1.paused = false;
                    queue1.issueNextRequest();
                }
                break;
            }
            case 1: {
                final VideoRequest v = (VideoRequest) t;
                if (v.currentJob() != null) {
                    v.startRecording((cameracore.VideoConfig) v.config, v.session);
                    v.notifyDone();
                }
                break;
            }
            case 2: {
                final ArrayList<?> children = ((cameracore.ChildGroup) t).children;
                final int size = children.size();
                // The size is read once, so listeners are called in list order over the count
                // taken when the loop starts.
                for (int i = 0; i < size; i++) {
                    ((cameracore.EventListener) children.get(i)).onEvent(event);
                }
                break;
            }
            default:
                ((Player) t).stop();
        }
    }
}
