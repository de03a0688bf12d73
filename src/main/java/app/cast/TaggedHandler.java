/*
 * Acts as one tag-dispatched adapter: the kind code set by the constructor decides what object
 * target holds and which of the many callback and helper methods make sense for that instance.
 * Callback methods such as onResult and onFailure switch on kind to complete an AwaitableResult,
 * close a resource or feed an encoder session, while the plain methods each cast target to the one
 * type they need. The larger routines resolve camera feature groups by a recursive
 * include-or-exclude search, check that required use cases are present, parse ID3 tags found ahead
 * of audio data, and update a shared store state with a compare-and-set loop. Calling a method
 * whose cast does not match the instance's target ends in a ClassCastException.
 */
package app.cast;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.StatFs;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;

import app.bridge.FormatUtil;
import app.bridge.WarningLog;
import app.camera2.AnalysisCase;
import app.camera2.CameraNode;
import app.camera2.CameraOperationException;
import app.camera2.CameraResult;
import app.camera2.CameraUseCase;
import app.camera2.CaptureCase;
import app.camera2.ClosableResource;
import app.camera2.PreviewCase;
import app.camera2.RequestHolder;
import app.core.MultiHolder;
import app.media.CallbackDispatcher;
import app.store.Preconditions2;
import app.util2.FeatureGroupValidator;
import app.util2.UseCaseFilter;

import async.AwaitableResult;
import async.Completions;
import async.ThreadLogger;
import binder.ParcelCodec;
import binder.ServiceProxy;
import camerainfo.CameraInfoSource;
import camerainfo.LensFacingFilter;
import channel.ExportCallback;
import colls.CollectionUtil;
import colls.SetUtil;
import colls.SizeUtil;
import config.ConfigEntry;
import connectivity.MediaLog;
import connectivity.ParsableBytes;
import suspend.SuspendContinuation;
import datastate.DataState;
import datastate.FinalState;
import datastate.ForwardingSink;
import datastate.KeyValueStore;
import datastate.StaleState;
import datastate.StoreState;
import datastate.StoreStates;
import diagnostics.Log2;
import encoder.EncoderBuffer;
import encoder.EncoderSession;
import events.EventSink;
import executors.CompletionCallback;
import extraction.FrameHeaders;
import extraction.InputReader;
import features.GroupFeature;
import featuretypes.FeatureType;
import featuretypes.SpecialFeature;
import flow.impl.StateCell;
import flow.impl.StateCells;
import flow.impl.Unreachable;
import flow.impl.FlowSink;
import flowmarkers.Markers;
import flowsymbols.Symbol;
import functions.TwoArgFunction;
import futures.FutureUtils;
import futures.OutcomeCallback;
import host.HostOwner;
import id3.FramePredicate;
import id3.TagDecoder;
import id3.TagFrame;
import id3.TagHeader;
import lang.EqualityUtil;
import logging.LogUtil;
import metadata.EntryList;
import recording.OutputConfig;
import remote.RemoteClient;
import remote.RemoteService;
import remotedata.RemotePayload;
import replies.ReplyHandler;
import requests.RequestApi;
import requests.RequestCallbackBinder;
import requests.RequestClient;
import requests.RequestPayload;
import requests.RequestService;
import resolution.ResolveResult;
import resolution.Resolved;
import resolution.Unresolved;
import resolution.UnsupportedReason;
import intrinsics.SuspendMarker;
import taskcompletion.TaskSource;
import usecases.SetHolder;
import usecases.UseCaseType;
import validation.FeatureValidationException;
import lang.UnitValue;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Every interface method here works on target, so a caller must use an instance only through the
 * role its kind was built for.
 */
public final class TaggedHandler implements OutcomeCallback, EventSink, CompletionCallback, io.flutter.view.r_2, KeyValueStore, flow.impl.FlowCollector, ReplyHandler, io.flutter.plugin.editing.a_2 {
    /**
     * Fixed at construction and read only by the switch statements in onResult, onFailure and
     * bindRequest; the other methods ignore it and depend on target's type alone.
     */
    public final int kind;
    /**
     * Public and mutable, so code outside the class may set it after construction, as CacheKey
     * does for an instance built with target left null.
     */
    public Object target;

    /**
     * Only kinds 5, 10, 11 and 29 get a dedicated fresh target: a set for addLensFacing, a
     * counter, a state cell starting at StoreStates.INITIAL for currentState and updateState, and
     * a ParsableBytes(10) used as the header scratch by parseId3. Every other kind gets an empty
     * Bundle.
     */
    public TaggedHandler(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.target = new LinkedHashSet<>();
                return;
            case 10:
                this.target = new AtomicInteger(0);
                return;
            case 11:
                this.target = StateCells.create(StoreStates.INITIAL);
                return;
            case 29:
                this.target = new ParsableBytes(10);
                return;
            default:
                this.target = new Bundle();
                return;
        }
    }
    /**
     * Kind 28 wraps the owner in a new MultiHolder.
     */
    public TaggedHandler(final HostOwner owner) {
        kind = 28;
        this.target = new MultiHolder(owner, null, 28);
    }
    /**
     * Kind 25 keeps the payload as target, which the default branch of bindRequest later writes to
     * the parcel.
     */
    public TaggedHandler(RequestApi api, final RequestPayload payload) {
        kind = 25;
        this.target = payload;
    }
    /**
     * Kind 4 keeps only the UUID as target.
     */
    public TaggedHandler(final UUID uuid, final int i, final byte[] array, final UUID[] array2) {
        kind = 4;
        this.target = uuid;
    }
    /**
     * Kind 2 holds the output settings that availableBytes reads.
     */
    public TaggedHandler(final OutputConfig target) {
        kind = 2;
        this.target = target;
    }
    /**
     * Kind 1 uses the Bundle copy constructor, so the putBitmap, putLong2 and putString calls
     * change this copy and not the bundle inside the given metadata.
     */
    public TaggedHandler(final MediaMetadataCompat mediaMetadataCompat) {
        kind = 1;
        final Bundle bundle = new Bundle(mediaMetadataCompat.a);
        target = bundle;
        android.support.v4.media.session.w_2.A(bundle);
    }
    public TaggedHandler(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Leaves target null; the caller must assign target before any method that casts it.
     */
    public TaggedHandler(final int kind, final boolean flag) {
        this.kind = kind;
    }

    /**
     * Returns null when the list holds a use case the feature type needs, otherwise an
     * UnsupportedReason naming the acceptable use case types. For example, a feature with ordinal
     * 3 checked against a list without any CaptureCase returns a reason whose text is the
     * IMAGE_CAPTURE name. An empty list leaves every flag false, so every handled ordinal yields a
     * reason.
     */
    public static UnsupportedReason checkUseCases(final GroupFeature constraints, final List<CameraUseCase> list) {
        // Each of the four flags below comes from its own pass over the list, and each pass stops
        // at the first match.
        boolean hasCapture = false;
        if (list == null || !list.isEmpty()) {
            for (final CameraUseCase useCase : list) {
                if (useCase instanceof CaptureCase) {
                    hasCapture = true;
                    break;
                }
            }
        }
        boolean hasPreviewOrMatch = false;
        if (list == null || !list.isEmpty()) {
            for (final CameraUseCase useCase : list) {
                // A use case accepted by UseCaseFilter.matches counts the same as a PreviewCase
                // here, and that filter alone decides the ordinal 4 check further down.
                if (useCase instanceof PreviewCase || UseCaseFilter.matches(useCase)) {
                    hasPreviewOrMatch = true;
                    break;
                }
            }
        }
        boolean hasPreviewAnalysisOrMatch = false;
        if (list == null || !list.isEmpty()) {
            for (final CameraUseCase useCase : list) {
                if (useCase instanceof PreviewCase || useCase instanceof AnalysisCase || UseCaseFilter.matches(useCase)) {
                    hasPreviewAnalysisOrMatch = true;
                    break;
                }
            }
        }
        boolean hasMatch = false;
        if (list == null || !list.isEmpty()) {
            for (final CameraUseCase useCase : list) {
                if (UseCaseFilter.matches(useCase)) {
                    hasMatch = true;
                    break;
                }
            }
        }
        // The position of the feature type in its enum picks which flag must be true; ordinal 0
        // takes preview or a filter match, ordinal 1 also allows image analysis.
        final int ordinal = constraints.featureType().ordinal();
        final UseCaseType preview = UseCaseType.PREVIEW;
        final UseCaseType videoCapture = UseCaseType.VIDEO_CAPTURE;
        String str;
        if (ordinal == 0) {
            // The message is built first and dropped when the flag holds, so a non-null str always
            // means the requirement failed.
            str = preview + " or " + videoCapture;
            if (hasPreviewOrMatch) {
                str = null;
            }
        }
        else if (ordinal == 1) {
            str = preview + " or " + videoCapture + " or " + UseCaseType.IMAGE_ANALYSIS;
            if (hasPreviewAnalysisOrMatch) {
                str = null;
            }
        }
        else if (ordinal == 2) {
            final SpecialFeature special = (SpecialFeature) constraints;
            throw null;
        }
        else if (ordinal == 3) {
            str = UseCaseType.IMAGE_CAPTURE.toString();
            if (hasCapture) {
                str = null;
            }
        }
        else if (ordinal == 4) {
            str = videoCapture.toString();
            if (hasMatch) {
                str = null;
            }
        }
        else {
            Unreachable.fail();
            return null;
        }
        if (str != null) {
            return new UnsupportedReason(str, constraints);
        }
        return null;
    }
    
    @Override
    public void onResult(Object result) {
        switch (this.kind) {
            case 6:
                return;
            case 14:
                Completions.complete(null, (AwaitableResult) this.target);
                return;
            case 15:
                Completions.complete(null, (AwaitableResult) this.target);
                return;
            case 16:
                Completions.complete((CameraResult) result, (AwaitableResult) this.target);
                return;
            case 17:
                Completions.complete(((Integer) result).longValue(), (AwaitableResult) this.target);
                return;
            default: {
                final EncoderBuffer buffer = (EncoderBuffer) result;
                final EncoderSession session = (EncoderSession) this.target;
                // The timestamp comes from the session clock before the closed check, so a buffer
                // that was already closed is still stamped.
                buffer.setTimestamp(session.clock.now());
                // Only a buffer that is still open is marked pending and prepared; its termination
                // future is then watched by a TaggedCallback of kind 18 that runs on the session
                // executor.
                if (!buffer.closed.get()) {
                    buffer.pending = true;
                    buffer.prepare();
                    FutureUtils.attach(FutureUtils.wrap(buffer.termination), new TaggedCallback(this, 18), session.executor);
                }
                else {
                    ThreadLogger.warn("The buffer is submitted or canceled.");
                }
                return;
            }
        }
    }
    
    @Override
    public void onError(final Object obj, final String text) {
        ((ExportCallback) this.target).error("sqlite_error", text, obj);
    }
    
    @Override
    public void onFailure(final Throwable t) {
        switch (this.kind) {
            case 6:
                ((ClosableResource) this.target).close();
                return;
            case 14:
                Completions.fail(t, (AwaitableResult) this.target);
                return;
            case 15:
                Completions.fail(t, (AwaitableResult) this.target);
                return;
            case 16:
                // The awaiting side sees null, not an exception, when the camera operation itself
                // was rejected.
                if (t instanceof CameraOperationException) {
                    Completions.complete(null, (AwaitableResult) this.target);
                    return;
                }
                Completions.fail(t, (AwaitableResult) this.target);
                return;
            case 17:
                if (t instanceof CameraOperationException) {
                    Completions.complete(null, (AwaitableResult) this.target);
                    return;
                }
                Completions.fail(t, (AwaitableResult) this.target);
                return;
            default:
                ((EncoderSession) this.target).reportError(0, "Unable to acquire InputBuffer.", t);
                return;
        }
    }
    
    @Override
    public void onNext(final Object o) {
        ((ExportCallback) this.target).success(o);
    }
    
    @Override
    public Object collect(final TwoArgFunction transform, final SuspendContinuation continuation) {
        return ((KeyValueStore) this.target).collect(new storeimpl.TransformStep(transform, null, 0), continuation);
    }
    
    @Override
    public void close2() {
        final CameraNode cameraNode = (CameraNode) this.target;
        cameraNode.release();
        cameraNode.closeSignal.complete(null);
    }
    
    @Override
    public void flush() {
    }
    
    @Override
    public flow.impl.FlowCollector getData() {
        return ((KeyValueStore) this.target).getData();
    }
    
    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) androidx.datastore.preferences.protobuf.i1_2.a(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }
    
    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) androidx.datastore.preferences.protobuf.i1_2.a(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getWebkitToCompatConverter());
    }
    
    @Override
    public Object emit(final FlowSink collector, final SuspendContinuation frame) {
        final Object emit = ((flow.impl.FlowCollector) this.target).emit(new ForwardingSink(collector, 1), frame);
        if (emit == SuspendMarker.COROUTINE_SUSPENDED) {
            return emit;
        }
        return UnitValue.INSTANCE;
    }
    
    @Override
    public String[] getFeatureNames() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }
    
    /**
     * Writes target into a Parcel and sends it to the service reached through the client; kind 22
     * sends a RemotePayload, every other kind a RequestPayload. Checked exceptions such as
     * RemoteException leave through sneakyThrow without being declared.
     */
    public void bindRequest(final Object client, final Object completion) {
        try {
            switch (this.kind) {
                case 22: {
                    final com.google.android.gms.common.internal.a_2 remoteClient = (RemoteClient) client;
                    final TaskSource taskSource = (TaskSource) completion;
                    final ServiceProxy service = (RemoteService) remoteClient.q();
                    final RemotePayload payload = (RemotePayload) this.target;
                    final Parcel obtain = Parcel.obtain();
                    obtain.writeInterfaceToken(service.descriptor);
                    final int marker = ParcelCodec.MARKER;
                    // The leading int tells the reader whether a payload follows: 0 for none, 1
                    // before the written payload.
                    if (payload == null) {
                        obtain.writeInt(0);
                    }
                    else {
                        obtain.writeInt(1);
                        payload.writeToParcel(obtain, 0);
                    }
                    try {
                        // Transaction code 1 with flag 1, which Binder defines as one-way, so no
                        // reply is read and the reply parcel is null.
                        service.remote.transact(1, obtain, null, 1);
                    }
                    finally {
                        // Recycled in finally, so the pooled parcel goes back even when transact
                        // throws.
                        obtain.recycle();
                    }
                    // The task is completed right after the one-way call, without waiting for the
                    // service to act on it.
                    taskSource.task.setResult(null);
                    return;
                }
                default: {
                    final com.google.android.gms.common.internal.a_2 requestClient = (RequestClient) client;
                    final TaskSource taskSource = (TaskSource) completion;
                    // Here the task is not completed locally; the callback binder written first in
                    // the parcel carries the outcome back to taskSource.
                    final RequestCallbackBinder callback = new RequestCallbackBinder(taskSource);
                    final ServiceProxy service = (RequestService) requestClient.q();
                    final RequestPayload payload = (RequestPayload) this.target;
                    final Parcel obtain = Parcel.obtain();
                    obtain.writeInterfaceToken(service.descriptor);
                    final int marker = ParcelCodec.MARKER;
                    obtain.writeStrongBinder(callback);
                    // Presence flag 1 is always written because this branch assumes a non-null
                    // payload, followed by a null binder after it.
                    obtain.writeInt(1);
                    payload.writeToParcel(obtain, 0);
                    obtain.writeStrongBinder(null);
                    service.sendOneway(obtain, 2);
                    return;
                }
            }
        }
        catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }
    
    /**
     * Reports free space on the volume holding the output file's parent directory. A
     * RuntimeException from StatFs or the path lookup is logged and turned into Long.MAX_VALUE, so
     * a caller sees unlimited space rather than an error.
     */
    public long availableBytes() {
        final OutputConfig outputOptions = (OutputConfig) this.target;
        try {
            // A null target fails this instanceof check and raises an AssertionError, which the
            // RuntimeException handler below does not catch.
            if (!(outputOptions instanceof OutputConfig)) {
                throw new AssertionError((Object) ("Unknown OutputOptions: " + outputOptions));
            }
            return new StatFs(outputOptions.settings.file.getParentFile().getPath()).getAvailableBytes();
        }
        catch (RuntimeException ex) {
            LogUtil.warn("OutputStorageImpl", "Fail to access the available bytes.", ex);
            return Long.MAX_VALUE;
        }
    }
    
    public StoreState currentState() {
        return (StoreState) ((StateCell) this.target).get();
    }
    
    /**
     * Searches subsets of the optional features in list for one that, joined with the request's
     * own features, forms a supported group. At each index it first tries with that feature
     * included and only then without it, so earlier features win priority. For list [A, B] the
     * order tried is {A, B}, {A}, {B}, then {}, each joined with the required features; the worst
     * case is 2 to the power of the list size attempts.
     */
    public ResolveResult resolveFeatureGroup(final RequestHolder requestHolder, final ArrayList<GroupFeature> list, final int index, final List<GroupFeature> selected) {
        if (index >= list.size()) {
            // Base case: the selected optional features are joined with the request's features,
            // and every later check applies to that union.
            final LinkedHashSet set = SetUtil.union(selected, (Set) requestHolder.features);
            LogUtil.debug("DefaultFeatureGroupResolver", "getFeatureListResolvedByPriority: features = " + set + ", useCases = " + requestHolder.useCases);
            // Capacity falls back to 10 when no size is available for the set.
            final ArrayList<FeatureType> types = new ArrayList<>(SizeUtil.sizeOrDefault(set, 10));
            for (final Object feature : set) {
                types.add(((GroupFeature) feature).featureType());
            }
            // a group may hold at most one feature of each type
            for (final Object type : CollectionUtil.toList(CollectionUtil.distinct(types))) {
                final FeatureType featureType = (FeatureType) type;
                final ArrayList<Object> sameType = new ArrayList<>();
                for (final Object feature : set) {
                    if (((GroupFeature) feature).featureType() == featureType) {
                        sameType.add(feature);
                    }
                }
                if (sameType.size() > 1) {
                    return Unresolved.INSTANCE;
                }
            }
            // The group is rejected as soon as one feature reports it is unsupported for this
            // camera, before the heavier validation runs.
            final CameraInfoSource cameraInfo = (CameraInfoSource) this.target;
            final SetHolder group = new SetHolder(set);
            for (final Object feature : set) {
                if (!((GroupFeature) feature).isSupported(requestHolder, cameraInfo)) {
                    LogUtil.debug("CameraInfoInternal", feature + " is not supported.");
                    return Unresolved.INSTANCE;
                }
            }
            try {
                // Validation failures surface only as these two exception types; either one is
                // logged at debug level and makes the group unresolved.
                FeatureGroupValidator.validate(cameraInfo, requestHolder, group);
            }
            catch (IllegalArgumentException | FeatureValidationException ex) {
                final String tag = LogUtil.tagFor("CameraInfoInternal");
                if (LogUtil.isEnabled(3, tag)) {
                    Log.d(tag, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", ex);
                }
                return Unresolved.INSTANCE;
            }
            return new Resolved(new SetHolder(set));
        }
        final int next = index + 1;
        // The branch with the feature is explored fully first, and the branch without it runs only
        // when that one did not resolve.
        final ResolveResult withFeature = resolveFeatureGroup(requestHolder, list, next, CollectionUtil.plus(selected, list.get(index)));
        if (withFeature instanceof Resolved) {
            return withFeature;
        }
        return resolveFeatureGroup(requestHolder, list, next, selected);
    }
    
    public int getApiLevel() {
        return 1;
    }
    
    /**
     * Reads ID3 tags found at the input's peek position, decoding only the first tag and skipping
     * any that follow it. It stops at the first data that is not an ID3 marker, resets the peek
     * and advances it past every whole tag seen, so the caller's next peek starts after the tags.
     * EOF during a header peek ends the scan the same way and returns what was decoded so far.
     */
    public EntryList parseId3(final InputReader input, final FramePredicate framePredicate, final int maxSyncAttempts) {
        // The scratch holds a 10-byte window at data[offset, offset + 10). Attempt 0 peeks all 10
        // bytes; each later attempt peeks one more byte at the window's end and slides offset
        // forward by one.
        final ParsableBytes scratch = (ParsableBytes) this.target;
        int peekedBytes = 0;
        EntryList metadata = null;
        while (true) {
            int attempt = 0;
            while (true) {
                // Worked example: attempt 1 reads into index 10 with window 1 to 10, attempt 9
                // into index 18 with window 9 to 18, and attempt 10 wraps to offset 0.
                final int offset = attempt % 10;
                final int end = offset + 10;
                // On each wrap the nine newest bytes at indices 10 to 18 move to 0 to 8, so the
                // one byte peeked next into index 9 completes the window again.
                if (offset == 0 && attempt != 0) {
                    final byte[] data = scratch.data;
                    System.arraycopy(data, 10, data, 0, 9);
                }
                boolean fallbackSizes = true;
                final int length;
                if (attempt == 0) {
                    length = 10;
                }
                else {
                    length = 1;
                }
                try {
                    // peekFully may throw EOFException without declaring it
                    if (false) {
                        throw (EOFException) null;
                    }
                    input.peekFully(scratch.data, end - length, length);
                }
                catch (EOFException ex) {
                    input.resetPeek();
                    input.advancePeek(peekedBytes);
                    return metadata;
                }
                scratch.setPosition(offset);
                scratch.setLimit(end);
                if (scratch.remaining() < 3) {
                    Log2.logShortRead(scratch.position, scratch.limit);
                    return null;
                }
                final int marker = scratch.readUnsigned24();
                // Rewinding by three bytes makes tagStart the index of the marker, so the header
                // copy below starts at its first byte.
                final int tagStart = scratch.position -= 3;
                // 0x494433 is "ID3"
                if (marker == 4801587) {
                    // Six bytes past the marker is the size field; the three bytes after the
                    // marker are two version bytes and one flags byte.
                    scratch.skip(6);
                    // The size is syncsafe, seven bits per byte: size bytes 00 00 02 01 give 2 *
                    // 128 + 1 = 257, so tagLength is 267 once the 10-byte header is added.
                    final int framesLength = scratch.readSyncSafe();
                    final int tagLength = framesLength + 10;
                    decode: {
                        // Only the first tag is decoded; every later tag is skipped by moving the
                        // peek past its frames.
                        if (metadata == null) {
                            final byte[] tag = new byte[tagLength];
                            System.arraycopy(scratch.data, tagStart, tag, 0, 10);
                            // This peek is not wrapped in the EOF handler, so a tag cut short by
                            // the end of input ends the method with an EOFException.
                            input.peekFully(tag, 10, framesLength);
                            final ArrayList<TagFrame> frames = new ArrayList<>();
                            final ParsableBytes tagData = new ParsableBytes(tag, tagLength);
                            TagHeader tagHeader;
                            readHeader: {
                                if (tagData.remaining() < 10) {
                                    MediaLog.warn("Id3Decoder", "Data too short to be an ID3 tag");
                                    tagHeader = null;
                                }
                                else {
                                    final int headerMarker = tagData.readUnsigned24();
                                    if (headerMarker == 4801587) {
                                        final int majorVersion = tagData.readU8();
                                        tagData.skip(1);
                                        final int flags = tagData.readU8();
                                        int framesSize = tagData.readSyncSafe();
                                        // Version 2 with flag 0x40 means compression, for which no
                                        // scheme is defined, so the whole tag is skipped.
                                        if (majorVersion == 2) {
                                            if ((flags & 0x40) != 0) {
                                                MediaLog.warn("Id3Decoder", "Skipped ID3 tag with majorVersion=2 and undefined compression scheme");
                                                tagHeader = null;
                                                break readHeader;
                                            }
                                        }
                                        else if (majorVersion == 3) {
                                            // A version 3 extended header states its size without
                                            // its own four size bytes, hence extendedSize plus 4
                                            // comes off the frame area.
                                            if ((flags & 0x40) != 0) {
                                                final int extendedSize = tagData.readInt();
                                                tagData.skip(extendedSize);
                                                framesSize -= extendedSize + 4;
                                            }
                                        }
                                        else {
                                            if (majorVersion != 4) {
                                                WarningLog.warnValue("Skipped ID3 tag with unsupported majorVersion=", majorVersion, "Id3Decoder");
                                                tagHeader = null;
                                                break readHeader;
                                            }
                                            if ((flags & 0x40) != 0) {
                                                // A version 4 extended header size is syncsafe and
                                                // includes the four bytes just read, so only
                                                // extendedSize minus 4 remains to skip and the full
                                                // size comes off the frame area.
                                                final int extendedSize = tagData.readSyncSafe();
                                                tagData.skip(extendedSize - 4);
                                                framesSize -= extendedSize;
                                            }
                                            // Flag 0x10 in version 4 marks a 10-byte footer, which
                                            // lies outside the frames.
                                            if ((flags & 0x10) != 0) {
                                                framesSize -= 10;
                                            }
                                        }
                                        // Only in versions 2 and 3 is flag 0x80 read as
                                        // unsynchronisation across the whole tag.
                                        final boolean unsynchronized = majorVersion < 4 && (flags & 0x80) != 0;
                                        tagHeader = new TagHeader(majorVersion, framesSize, unsynchronized);
                                    }
                                    else {
                                        MediaLog.warn("Id3Decoder", "Unexpected first three bytes of ID3 tag header: 0x".concat(String.format("%06X", Integer.valueOf(headerMarker))));
                                        tagHeader = null;
                                    }
                                }
                            }
                            if (tagHeader != null) {
                                final int majorVersion = tagHeader.majorVersion;
                                final int framesStart = tagData.position;
                                final int frameHeaderSize;
                                // Version 2 frame headers are 6 bytes; versions 3 and 4 use 10.
                                if (majorVersion == 2) {
                                    frameHeaderSize = 6;
                                }
                                else {
                                    frameHeaderSize = 10;
                                }
                                int framesSize = tagHeader.framesSize;
                                if (tagHeader.unsynchronized) {
                                    // Removing the unsynchronisation bytes shrinks the data, so
                                    // the returned size replaces the header value before the limit
                                    // is set.
                                    framesSize = TagDecoder.removeUnsync(framesSize, tagData);
                                }
                                tagData.setLimit(framesStart + framesSize);
                                // Frames are validated first with their declared sizes; only
                                // version 4 gets a second try with the fallback size reading, and
                                // fallbackSizes stays true in that case for every frame decode
                                // below.
                                if (!TagDecoder.validateFrames(tagData, majorVersion, frameHeaderSize, false)) {
                                    if (majorVersion != 4 || !TagDecoder.validateFrames(tagData, 4, frameHeaderSize, true)) {
                                        WarningLog.warnValue("Failed to validate ID3 tag with majorVersion=", majorVersion, "Id3Decoder");
                                        metadata = null;
                                        break decode;
                                    }
                                }
                                else {
                                    fallbackSizes = false;
                                }
                                while (tagData.remaining() >= frameHeaderSize) {
                                    // Frames that decodeFrame returns as null, such as those the
                                    // predicate rejects, are left out of the result.
                                    final TagFrame frame = TagDecoder.decodeFrame(majorVersion, tagData, fallbackSizes, frameHeaderSize, framePredicate);
                                    if (frame != null) {
                                        frames.add(frame);
                                    }
                                }
                                metadata = new EntryList(frames);
                            }
                            else {
                                metadata = null;
                            }
                        }
                        else {
                            input.advancePeek(framesLength);
                        }
                    }
                    // Counted for decoded and skipped tags alike, since both have been peeked past
                    // and must be consumed.
                    peekedBytes += tagLength;
                    break;
                }
                // When the four bytes at the window start form a valid frame header, audio has
                // been reached and the scan stops. Only when they do not does the window slide, up
                // to maxSyncAttempts extra attempts.
                if (FrameHeaders.frameSize(scratch.readSignedInt()) == -1) {
                    if (attempt == 0) {
                        scratch.reset(20);
                    }
                    if (++attempt <= maxSyncAttempts) {
                        continue;
                    }
                }
                input.resetPeek();
                input.advancePeek(peekedBytes);
                return metadata;
            }
        }
    }
    
    public void putBitmap(final String key, final Bitmap bitmap) {
        // MediaMetadataCompat.d maps known keys to type codes; a known key must have code 2 to
        // take a Bitmap, while unknown keys are stored without a check.
        if (MediaMetadataCompat.d.containsKey(key) && ((int)MediaMetadataCompat.d.get(key) != 2)) {
            CallbackDispatcher.throwIllegalArgument(FormatUtil.join("The ", key, " key cannot be used to put a Bitmap"));
            return;
        }
        ((Bundle)this.target).putParcelable(key, bitmap);
    }
    
    public void putLong2(final String key, final long value) {
        // A known key must have code 0 to take a long; putString below requires code 1, and
        // unknown keys pass both checks.
        if (MediaMetadataCompat.d.containsKey(key) && ((int)MediaMetadataCompat.d.get(key) != 0)) {
            CallbackDispatcher.throwIllegalArgument(FormatUtil.join("The ", key, " key cannot be used to put a long"));
            return;
        }
        ((Bundle)this.target).putLong(key, value);
    }
    
    public void putString(final String key, final String s) {
        if (MediaMetadataCompat.d.containsKey(key) && ((int)MediaMetadataCompat.d.get(key) != 1)) {
            CallbackDispatcher.throwIllegalArgument(FormatUtil.join("The ", key, " key cannot be used to put a String"));
            return;
        }
        ((Bundle)this.target).putCharSequence(key, (CharSequence)s);
    }
    
    public void onConfigure(final ConfigEntry entry) {
    }
    
    public void addLensFacing(final int n) {
        // -1 is rejected before anything is added; accepted filters keep insertion order in the
        // set.
        Preconditions2.check("The specified lens facing is invalid.", n != -1);
        ((LinkedHashSet)this.target).add(new LensFacingFilter(n));
    }
    
    /**
     * Lock-free update of the shared state cell: a StaleState or INITIAL current value is always
     * replaced, a DataState only by a strictly higher version, and a FinalState is never replaced.
     * For example, current DataState version 3 with new version 3 keeps the current value, while
     * new version 4 replaces it.
     */
    public void updateState(final StoreState newState) {
        final StateCell cell = (StateCell) this.target;
        Object current;
        Object next;
        do {
            current = cell.get();
            final StoreState currentState = (StoreState) current;
            // Starting next at the current value makes every case that does not replace it a
            // compare-and-set of the value with itself, which succeeds unless another thread
            // changed the cell.
            next = currentState;
            if (!(currentState instanceof StaleState) && !EqualityUtil.areEqual(next, StoreStates.INITIAL)) {
                if (!(currentState instanceof DataState)) {
                    if (!(currentState instanceof FinalState)) {
                        Unreachable.fail();
                        return;
                    }
                }
                else if (newState.version > currentState.version) {
                    next = newState;
                }
            }
            else {
                next = newState;
            }
            final Symbol nullValue = Markers.NULL_VALUE;
            // Null on either side is swapped for Markers.NULL_VALUE before the compare-and-set.
            if (current == null) {
                current = nullValue;
            }
            if (next == null) {
                next = nullValue;
            }
        } while (!cell.compareAndSet(current, next));
    }
    
    public void flushPending() {
        // Holding the pendingValue lock makes taking and clearing the pending value one step with
        // respect to other code that locks the same object. A pending value is applied only when
        // it differs from currentValue, and nothing happens when none is pending.
        final CaptureCase captureCase = (CaptureCase) this.target;
        synchronized (captureCase.pendingValue) {
            final Integer pending = (Integer) captureCase.pendingValue.getAndSet(null);
            if (pending != null) {
                if (pending.intValue() != captureCase.currentValue()) {
                    captureCase.applyCurrentValue();
                }
                return;
            }
        }
    }
    
    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
