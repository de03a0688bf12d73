/*
 * Each constructor stores a different object in delegate, and each method casts delegate to the
 * type that its matching constructor stored, so a method called on an instance built another way
 * throws ClassCastException. The handled flag changes meaning with the role: virtual device for
 * lens checks, already built for the key builder, thick type for the Backend role, and already
 * answered for key events. For camera checks, validate throws when a checked direction has no
 * camera, and needsFallback reports whether excluding cameras would lose a direction.
 */
package app.media2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;

import app.camera.core.DispatchHolder;
import app.camera2.CameraInfoSource;
import app.camera2.CameraSelector;
import app.store.Assertions;
import app.store.Backend;
import app.store.ConfigWrapper;
import app.store.Lifecycle;
import app.store.ThicknessType;

import collections.CollectionUtil;
import app.util.MapUtil;

import app.diag.ThreadLogger;

import app.camera.internal.CameraEntry;
import app.camera.internal.CameraList;
import app.camera.internal.CameraValidationException;
import app.camera.internal.LensFacingState;

import app.config.ConfigHolder;

import app.log.Logs;

import app.event.ConfigBuilder;

import app.keys.KeyEventState;

import app.data.DataHolder;

import app.media.CaptureFrame;
import app.media.SelectionSnapshot;

import app.delegate.CameraDelegate;

import app.host.Host;

import app.pipeline.Clock;
import app.pipeline.EventSink;
import app.pipeline.MimeTypes;
import app.pipeline.ProtoSerializationDispatcher;
import app.pipeline.TaskRunner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CameraValidator implements Lifecycle, MimeTypes, ProtoSerializationDispatcher {
    /**
     * Holds a LensFacingState, SparseBooleanArray, String, KeyEventState, Backend or
     * CameraDelegate, depending on which constructor ran.
     */
    public final Object delegate;
    public boolean handled;

    public CameraValidator(Context context, CameraSelector selector) {
        // getClass() here only forces a NullPointerException on a null context.
        context.getClass();
        boolean virtualDevice = false;
        // Context.getDeviceId returns 0 for the default device, so a non-zero id on API 34 and
        // later marks a virtual device, for which validate skips every check.
        if (Build.VERSION.SDK_INT >= 34 && context.getDeviceId() != 0) {
            virtualDevice = true;
        }

        this.handled = virtualDevice;
        PackageManager packageManager = context.getPackageManager();
        Integer lensFacing;
        if (selector != null) {
            lensFacing = selector.getLensFacing();
        } else {
            lensFacing = null;
        }

        boolean checkBack = packageManager.hasSystemFeature("android.hardware.camera");
        boolean hasFront = packageManager.hasSystemFeature("android.hardware.camera.front");
        // A direction is checked only when its system feature exists and the selector either gives
        // no lens facing or asks for that direction: 1 keeps the back check and 0 keeps the front
        // check. For example, a selector facing 0 on a device with both features gives checkBack
        // false and checkFront true.
        checkBack = checkBack && (lensFacing == null || lensFacing == 1);
        boolean checkFront = hasFront && (lensFacing == null || lensFacing == 0);
        this.delegate = new LensFacingState(checkBack, checkFront);
    }

    public static boolean isSelectionValid(Set cameras, CameraSelector selector) {
        try {
            // filter runs on a copy, so the caller's set is left as passed. An
            // IllegalArgumentException from filter means no camera matches, and the method returns
            // false.
            LinkedHashSet copy = new LinkedHashSet();
            copy.addAll(cameras);
            selector.filter(copy);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public void addKey(int key) {
        // Keys can be added only until build, which sets handled, so any later addKey or build
        // call fails the state check.
        Assertions.checkState(!this.handled);
        ((SparseBooleanArray) this.delegate).append(key, true);
    }

    public SelectionSnapshot build() {
        Assertions.checkState(!this.handled);
        this.handled = true;
        return new SelectionSnapshot((SparseBooleanArray) this.delegate);
    }

    @Override
    public void start() {
        // Calls reach the CameraDelegate only while handled is true; the four-argument constructor
        // does not set it.
        if (this.handled) {
            ((CameraDelegate) this.delegate).start();
        }

    }

    public boolean needsFallback(LinkedHashSet cameras, Set excluded) {
        LensFacingState state = (LensFacingState) this.delegate;
        // Virtual devices, and instances that check neither direction, never need a fallback.
        if (!this.handled) {
            boolean back = state.back;
            boolean front = state.front;
            if (back || front) {
                CameraSelector selector = CameraSelector.DEFAULT_BACK_CAMERA;
                selector.getClass();
                // Availability is measured twice with the default back and front selectors. The
                // first pass uses all cameras; the second uses only the cameras whose id is not
                // among the excluded cameras' ids.
                boolean backAvailable = isSelectionValid(cameras, selector);
                selector = CameraSelector.DEFAULT_FRONT_CAMERA;
                selector.getClass();
                boolean frontAvailable = isSelectionValid(cameras, selector);
                ArrayList excludedIds = new ArrayList(MapUtil.collectionSizeOrDefault(excluded, 10));
                Iterator excludedIterator = excluded.iterator();

                while (excludedIterator.hasNext()) {
                    excludedIds.add(((CameraInfoSource) excludedIterator.next()).getCameraId());
                }

                Set excludedIdSet = CollectionUtil.toSet(excludedIds);
                ArrayList copy = new ArrayList();
                Iterator iterator = cameras.iterator();

                while (iterator.hasNext()) {
                    copy.add(iterator.next());
                }

                ArrayList remaining = new ArrayList();
                iterator = copy.iterator();

                while (iterator.hasNext()) {
                    Object camera = iterator.next();
                    CameraEntry entry = (CameraEntry) camera;
                    if (!excludedIdSet.contains(entry.getCameraInfo().getCameraId())) {
                        remaining.add(camera);
                    }
                }

                Set remainingSet = CollectionUtil.toSet(remaining);
                selector = CameraSelector.DEFAULT_BACK_CAMERA;
                selector.getClass();
                boolean backRemains = isSelectionValid(remainingSet, selector);
                selector = CameraSelector.DEFAULT_FRONT_CAMERA;
                selector.getClass();
                boolean frontRemains = isSelectionValid(remainingSet, selector);
                back = false;
                boolean backLost = back;
                // A direction is lost only when it is checked, matched before the exclusion and no
                // longer matches after it. Back is tested first, and front only if back is not
                // lost. For example, with cameras {back A, front B}, A excluded and back checked,
                // only B remains, so backAvailable is true, backRemains is false and the result is
                // true.
                if (state.back) {
                    backLost = back;
                    if (backAvailable) {
                        backLost = back;
                        if (!backRemains) {
                            backLost = true;
                        }
                    }
                }

                back = backLost;
                if (!backLost) {
                    back = backLost;
                    if (state.front) {
                        back = backLost;
                        if (frontAvailable) {
                            back = backLost;
                            if (!frontRemains) {
                                back = true;
                            }
                        }
                    }
                }

                return back;
            }
        }

        return false;
    }

    public void validate(CameraList cameraList) throws CameraValidationException {
        LensFacingState state = (LensFacingState) this.delegate;
        cameraList.getClass();
        // On a virtual device this only logs the camera count and returns without throwing.
        if (this.handled) {
            StringBuilder builder = new StringBuilder();
            builder.append("Virtual device with ");
            builder.append(cameraList.getCameras().size());
            builder.append(" cameras. Skipping validation.");
            Logs.debug("CameraValidator", builder.toString());
        } else {
            Logs.debug("CameraValidator", "Verifying camera lens facing on ".concat(Build.DEVICE));
            RuntimeException failure;
            if (state.back) {
                try {
                    CameraSelector.DEFAULT_BACK_CAMERA.filter(cameraList.getCameras());
                    failure = null;
                } catch (RuntimeException e) {
                    failure = e;
                    Logs.warn("CameraValidator", "Camera LENS_FACING_BACK verification failed", e);
                }
            } else {
                failure = null;
            }

            if (state.front) {
                try {
                    CameraSelector.DEFAULT_FRONT_CAMERA.filter(cameraList.getCameras());
                } catch (RuntimeException e) {
                    Logs.warn("CameraValidator", "Camera LENS_FACING_FRONT verification failed", e);
                    // Both directions are tried so that each failure is logged. When both fail,
                    // the back failure is kept and becomes the cause of the
                    // CameraValidationException, together with the camera count.
                    if (failure == null) {
                        failure = e;
                    }
                }
            }

            if (failure != null) {
                throw new CameraValidationException(cameraList.getCameras().size(), failure);
            }
        }
    }

    @Override
    public void update(CaptureFrame frame) {
        if (this.handled) {
            ((CameraDelegate) this.delegate).update(frame);
        }

    }

    @Override
    public synchronized void stop() {
        if (this.handled) {
            ((CameraDelegate) this.delegate).stop();
        }

    }

    @Override
    public synchronized void submit(CaptureFrame frame, long timestamp) {
        if (this.handled) {
            ((CameraDelegate) this.delegate).submit(frame, timestamp);
        }

    }

    @Override
    public DispatchHolder createDispatchHolder() {
        ConfigBuilder builder = new ConfigBuilder();
        ThicknessType type;
        // When handled is true the type is TYPE_THICK, otherwise TYPE_THIN. The Backend from the
        // constructor is wrapped in a ConfigHolder and a ConfigWrapper before it goes into the
        // DispatchHolder with 0.
        if (this.handled) {
            type = ThicknessType.TYPE_THICK;
        } else {
            type = ThicknessType.TYPE_THIN;
        }

        Backend backend = (Backend) this.delegate;
        builder.type = type;
        ConfigHolder holder = new ConfigHolder();
        holder.backend = backend;
        builder.config = new ConfigWrapper(holder);
        return new DispatchHolder(builder, 0);
    }

    public void handleKeyEventResult(boolean eventHandled) {
        // handled makes each instance accept one answer only. A repeat call just reports through
        // ThreadLogger and leaves the KeyEventState untouched.
        if (!this.handled) {
            this.handled = true;
            KeyEventState state = (KeyEventState) this.delegate;
            // Each answer lowers pendingCount by one and ORs its result into state.handled. With
            // pendingCount 2 and two false answers, the first leaves 1 and does nothing, and the
            // second reaches 0 and redispatches the stored KeyEvent. Any true answer suppresses
            // the redispatch.
            int pending = state.pendingCount;
            state.pendingCount = pending - 1;
            boolean anyHandled = state.handled | eventHandled;
            state.handled = anyHandled;
            // Redispatch once every handler answered and none consumed the event
            if (pending - 1 == 0 && !anyHandled) {
                ((DataHolder) state.dispatcher).redispatchKeyEvent((KeyEvent) state.keyEvent);
            }
        } else {
            ThreadLogger.report("The onKeyEventHandledCallback should be called exactly once.");
        }

    }

    /**
     * In the builder role, keys go into a fresh SparseBooleanArray until build is called.
     */
    public CameraValidator() {
        this.delegate = new SparseBooleanArray();
    }

    public CameraValidator(String value, boolean flag) {
        this.delegate = value;
        this.handled = flag;
    }

    /**
     * In the key-event role, handled starts false so that exactly one answer is accepted.
     */
    public CameraValidator(KeyEventState state) {
        this.delegate = state;
        this.handled = false;
    }

    /**
     * thick becomes handled, which createDispatchHolder maps to TYPE_THICK.
     */
    public CameraValidator(boolean thick, Backend backend) {
        this.handled = thick;
        this.delegate = backend;
    }

    /**
     * In the lifecycle role, the CameraDelegate receives the start, update, stop and submit calls
     * while handled is true.
     */
    public CameraValidator(Host host, Clock clock, EventSink sink, TaskRunner runner) {
        this.delegate = new CameraDelegate(host, clock, sink, runner);
    }
}
