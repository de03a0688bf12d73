/*
 * Runs one of four unrelated background jobs chosen by kind, each reading its inputs from four
 * untyped slots whose meaning depends on kind. Kind 0 deletes an import directory resolved from a
 * string, and kind 1 imports from a Uri; both report their outcome to the activity through
 * runOnUiThread and return UnitValue. Kind 2 assembles a camera app component from a lazily
 * created pipe, settings and options. Any other kind builds and returns a camera pipe. Trace
 * sections and optional debug logs time the two camera branches.
 */
package app.subtitle;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import com.jaltetro.english.MainActivity;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import adapter.AdapterConfig;
import adapter.AdapterSettings;
import appcomponent.CameraAppComponent;
import backend.CameraBackend;
import callables.FunctionReferenceBase;
import cameraadapter.AdapterComponents;
import cameracore.CameraOptions;
import cameraext.CameraConfigProvider;
import component.AppComponentBuilder;
import contexts.ResourceUtil;
import core.LazyValue;
import core.UnitValue;
import executors.ExecutorWrapper;
import functions.Supplier;
import functions.UnaryFunction;
import app.media3.ProcessorHolder;
import logging.LogConfig;
import pipe.PipeCameraInterop;
import pipe.PipeConfig;
import pipe.PipeFactory;
import pipe.PipeHandle;
import pipe.PipeThreads;
import threading.ThreadConfig;

public final class ImportTask3 implements Supplier {
    /**
     * 0 is directory removal, 1 is Uri import, 2 is app-component creation, and any other value is
     * pipe creation.
     */
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The parameters arrive in the order first, third, second, fourth. For kind 2 these are
     * Context, ThreadConfig, AdapterComponents and ProcessorHolder; for other kinds they are
     * AdapterConfig, Context, ThreadConfig and CameraConfigProvider.
     */
    public ImportTask3(Object first, Object third, Object second, Object fourth, int i) {
        this.kind = i;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }
    
    public ImportTask3(UnaryFunction resolver, String str, MainActivity mainActivity, ImportReply activity) {
        this.kind = 0;
        // The cast fails at construction unless the resolver is a FunctionReferenceBase; get later
        // invokes it as a UnaryFunction.
        this.first = (FunctionReferenceBase) resolver;
        this.third = str;
        this.second = mainActivity;
        this.fourth = activity;
    }
    
    public ImportTask3(CancellableStream collector, MainActivity mainActivity, Uri data, ImportReply activity) {
        this.kind = 1;
        this.first = collector;
        this.second = mainActivity;
        this.third = data;
        this.fourth = activity;
    }
    
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                FunctionReferenceBase resolver = (FunctionReferenceBase) first;
                String str = (String) third;
                MainActivity mainActivity = (MainActivity) second;
                ImportReply activity = (ImportReply) fourth;
                byte[] header = MainActivity.SQLITE_HEADER;
                try {
                    // The resolver maps the string to a directory under the import root; null
                    // means it fell outside, which is reported with code 11.
                    File importDir = (File) ((UnaryFunction) resolver).invoke(str);
                    if (importDir == null) {
                        throw new SecurityException("Import directory escaped its root");
                    }
                    // A missing directory counts as success (code 10). A delete that fails raises
                    // IOException and is reported through the generic catch with code 12.
                    if (importDir.exists() && !kotlin.io.FilesKt.deleteRecursively(importDir)) {
                        throw new IOException("Cannot remove import directory");
                    } else {
                        mainActivity.runOnUiThread(new ImportErrorRunnable(mainActivity, activity, 10));
                    }
                } catch (SecurityException unused) {
                    mainActivity.runOnUiThread(new ImportErrorRunnable(mainActivity, activity, 11));
                } catch (Exception unused2) {
                    mainActivity.runOnUiThread(new ImportErrorRunnable(mainActivity, activity, 12));
                }
                // Always returns UnitValue; callers learn the outcome only from the posted
                // runnable.
                return UnitValue.INSTANCE;
            case 1:
                CancellableStream collector = (CancellableStream) first;
                MainActivity mainActivity2 = (MainActivity) second;
                Uri uri = (Uri) third;
                ImportReply activity2 = (ImportReply) fourth;
                byte[] header2 = MainActivity.SQLITE_HEADER;
                try {
                    try {
                        // Anything this throws is mapped by the catches below, and the finally
                        // still clears the active import.
                        collector.checkCancelled();
                        if (MainActivity.hasAllFilesAccess()) {
                            File importFile = MainActivity.documentUriToFile(uri);
                            if (importFile == null) {
                                throw new TreeUriException();
                            }
                            // An id already known for this Uri is reused, otherwise a random UUID
                            // is created; the flag tells importDirectory whether the id already
                            // existed.
                            String knownId = mainActivity2.findTreeKeyForUri(uri);
                            String importId = knownId;
                            if (knownId == null) {
                                importId = UUID.randomUUID().toString();
                            }
                            Map importResult = MainActivity.importDirectory(importFile, importId, knownId != null);
                            // Saved only after importDirectory returns, so a failed import never
                            // records a new id for the Uri.
                            mainActivity2.saveImportId(uri, importId);
                            mainActivity2.runOnUiThread(new CallbackTask(mainActivity2, activity2, importResult, 0));
                        } else {
                            throw new TreeUriException();
                        }
                    } catch (TreeUriException unused) {
                        // Denied and unresolvable imports report 5, scan limits 6, other import
                        // errors 7, security errors 8 and anything else 9. Java requires any
                        // subclass catch to stay above its superclass.
                        mainActivity2.runOnUiThread(new ImportErrorRunnable(mainActivity2, activity2, 5));
                    } catch (ScanLimitException unused2) {
                        mainActivity2.runOnUiThread(new ImportErrorRunnable(mainActivity2, activity2, 6));
                    } catch (ImportException unused3) {
                        mainActivity2.runOnUiThread(new ImportErrorRunnable(mainActivity2, activity2, 7));
                    } catch (SecurityException unused4) {
                        mainActivity2.runOnUiThread(new ImportErrorRunnable(mainActivity2, activity2, 8));
                    } catch (Exception unused5) {
                        mainActivity2.runOnUiThread(new ImportErrorRunnable(mainActivity2, activity2, 9));
                    }
                } finally {
                    // Clears currentStream only if it still points at this collector, so an import
                    // that replaced it in the meantime is left alone.
                    if (((MainActivity) second).currentStream == collector) {
                        ((MainActivity) second).currentStream = null;
                    }
                }
                return UnitValue.INSTANCE;
            case 2:
                Context context = (Context) first;
                ThreadConfig threadConfig = (ThreadConfig) third;
                AdapterComponents components = (AdapterComponents) second;
                ProcessorHolder holder = (ProcessorHolder) fourth;
                // The section covers pipe lookup and component construction.
                Trace.beginSection("CameraFactoryAdapter#appComponent");
                long jElapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // Obtains the pipe from the lazy holder in components.
                PipeHandle pipeHandle = (PipeHandle) ((LazyValue) components.pipeLazy).getValue();
                AdapterSettings settings = (AdapterSettings) components.settings;
                CameraOptions options = (CameraOptions) components.options;
                AppComponentBuilder builder = new AppComponentBuilder();
                builder.context = context;
                builder.threadConfig = threadConfig;
                builder.pipe = pipeHandle;
                builder.holder = holder;
                builder.settings = settings;
                builder.options = options;
                CameraAppComponent appComponent = new CameraAppComponent(builder);
                if (LogConfig.isDebugEnabled("CXCP")) {
                    // Logs the elapsed time in milliseconds to three decimals; 2,500,000 ns prints
                    // "2.500 ms".
                    Log.d("CXCP", "Created CameraFactoryAdapter in ".concat(String.format(null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos() - jElapsedRealtimeNanos) / 1000000.0d)}, 1))));
                }
                Trace.endSection();
                return appComponent;
            default:
                AdapterConfig adapterConfig = (AdapterConfig) first;
                Context context2 = (Context) third;
                ThreadConfig threadConfig2 = (ThreadConfig) second;
                CameraConfigProvider configProvider = (CameraConfigProvider) fourth;
                // The try/finally closes the trace section even if pipe creation throws.
                try {
                    Trace.beginSection("Create CameraPipe");
                    long jElapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                    // The pipe is configured with the context returned by
                    // ResourceUtil.resolveContext rather than the one passed in.
                    Context appContext = ResourceUtil.resolveContext(context2);
                    Executor executor = threadConfig2.executor;
                    ExecutorWrapper executorWrapper = new ExecutorWrapper(executor);
                    PipeThreads pipeThreads = new PipeThreads(executorWrapper, 119);
                    ProcessorHolder outerHolder = adapterConfig.holder;
                    // The outer holder carries the backend in first and a nested holder in second,
                    // and both go into the interop.
                    CameraBackend cameraBackend = (CameraBackend) outerHolder.first;
                    ProcessorHolder innerHolder = (ProcessorHolder) outerHolder.second;
                    PipeCameraInterop interop = new PipeCameraInterop(cameraBackend, innerHolder, configProvider);
                    PipeHandle createdPipe = PipeFactory.create(new PipeConfig(appContext, pipeThreads, interop));
                    if (LogConfig.isDebugEnabled("CXCP")) {
                        // Same timing format as the component branch, measured from the start of
                        // this section.
                        Log.d("CXCP", "Created CameraPipe in ".concat(String.format(null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos() - jElapsedRealtimeNanos2) / 1000000.0d)}, 1))));
                    }
                    return createdPipe;
                } finally {
                    Trace.endSection();
                }

        }
    }
}
