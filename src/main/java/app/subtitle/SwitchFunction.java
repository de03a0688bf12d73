/*
 * Acts as one callback type whose behaviour is chosen by the integer kind given at construction,
 * so a single class can stand in for many small one-argument lambdas. invoke switches on kind and
 * casts the argument to the type that branch expects. It then transforms the argument (hex
 * formatting, XML element building, array formatting), unwraps a supplier, reports a failed call
 * result under a fixed label, or performs a side effect and returns the shared unit value. Each
 * kind must be paired with the argument type its branch casts to, otherwise a ClassCastException
 * follows.
 */
package app.subtitle;

import android.content.Context;
import android.util.Log;

import app.bridge.ClassChainBuilder;
import text.TextAppender;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class SwitchFunction implements functions.Function1 {
    /**
     * Selects the branch in invoke and never changes after construction; any value outside 0 to 24
     * falls to the default branch.
     */
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    public SwitchFunction(results.ErrorReporter reporter, int kind) {
        this.kind = kind;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        common.UnitValue unit = common.UnitValue.INSTANCE;
        switch (this.kind) {
            // Formats the byte as two lowercase hex digits; Formatter treats a negative Byte as
            // unsigned, so 10 gives "0a" and -1 gives "ff". Kind 5 does exactly the same.
            case 0:
                byte byteValue = ((Byte) obj).byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue)}, 1));
            // Queues an import of the given string on the exporter's worker thread and returns at
            // once; when no application context has been set the request is dropped without any
            // signal to the caller.
            case 1:
                String value = (String) obj;
                // getClass() throws NullPointerException for a null argument, so it acts as a
                // non-null check before any work; the same idiom recurs in later branches.
                value.getClass();
                Context context = MediaCastServer.appContext;
                if (context != null) {
                    SubtitleExporter subtitleExporter = SubtitleExporter.lock.getInstance(context);
                    subtitleExporter.workerHandler.post(new ImportTask(subtitleExporter, value, 0));
                }
                return unit;
            // Turns a string pair into one XML element whose tag is the key and whose text is the
            // escaped value, e.g. ("title", v) gives <title>…</title>; only the value is escaped,
            // so the key must already be a usable tag name.
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String key = (String) entry.getKey();
                String entryValue = (String) entry.getValue();
                MediaCastServer mediaCastServer = MediaCastServer.INSTANCE;
                return ClassChainBuilder.concat(util.BuilderUtil.concat("<", key, ">", MediaCastServer.escapeXml(entryValue), "</"), key, ">");
            // Kinds 3 and 4 simply unwrap the argument by calling its get().
            case 3:
                values.ValueSource valueSource = (values.ValueSource) obj;
                return valueSource.get();
            case 4:
                values.ValueProvider valueProvider = (values.ValueProvider) obj;
                return valueProvider.get();
            case 5:
                byte byteValue2 = ((Byte) obj).byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue2)}, 1));
            case 6:
                // Kinds 6 to 10 share one shape: a failed CallResult has its error reported under
                // a fixed label naming the callback it came from, a successful one is ignored, and
                // all of them return null.
                results.CallResult callResult = (results.CallResult) obj;
                if (callResult.failed) {
                    Throwable error = callResult.error;
                    // A failed result is expected to carry its error; requireNonNull throws before
                    // reporting if it does not.
                    Objects.requireNonNull(error);
                    results.ErrorReporter.report("Analyzer.analyze", error);
                }
                return null;
            case 7:
                results.CallResult callResult2 = (results.CallResult) obj;
                if (callResult2.failed) {
                    Throwable error2 = callResult2.error;
                    Objects.requireNonNull(error2);
                    results.ErrorReporter.report("DeviceOrientationManager.onDeviceOrientationChanged", error2);
                }
                return null;
            case 8:
                results.CallResult callResult3 = (results.CallResult) obj;
                if (callResult3.failed) {
                    Throwable error3 = callResult3.error;
                    Objects.requireNonNull(error3);
                    results.ErrorReporter.report("Observer.onChanged", error3);
                }
                return null;
            case 9:
                results.CallResult callResult4 = (results.CallResult) obj;
                if (callResult4.failed) {
                    Throwable error4 = callResult4.error;
                    Objects.requireNonNull(error4);
                    results.ErrorReporter.report("SystemServicesManager.onCameraError", error4);
                }
                return null;
            case 10:
                results.CallResult callResult5 = (results.CallResult) obj;
                if (callResult5.failed) {
                    Throwable error5 = callResult5.error;
                    Objects.requireNonNull(error5);
                    results.ErrorReporter.report("VideoRecordEventListener.onEvent", error5);
                }
                return null;
            case 11:
                // Narrows a context element to a JobElement, returning null for every other
                // element type.
                contexts.ContextElement it = (contexts.ContextElement) obj;
                return it instanceof id.JobElement ? (id.JobElement) it : null;
            case 12:
                common.Payload payload = (common.Payload) obj;
                return null;
            case 13:
                common.Payload payload2 = (common.Payload) obj;
                int sessionCount = constants.SessionDefaults.count;
                return null;
            case 14:
                common.Payload payload3 = (common.Payload) obj;
                int streamCount = constants.StreamDefaults.count;
                return null;
            case 15:
                common.Payload payload4 = (common.Payload) obj;
                int recorderCount = constants.RecorderDefaults.count;
                return null;
            case 16:
                // Answers whether the capture asked for a JPEG, boxed as a Boolean.
                camera.CaptureInfo captureInfo = (camera.CaptureInfo) obj;
                return captureInfo.jpegRequested;
            case 17:
                camerax.CameraState cameraState = (camerax.CameraState) obj;
                return null;
            case 18:
                // Kinds 18 and 22 accept any non-null argument and always answer true.
                camerax.CameraInfo cameraInfo = (camerax.CameraInfo) obj;
                cameraInfo.getClass();
                return Boolean.TRUE;
            case 19:
                // Kinds 19 and 20 run when an async step finishes; the throwable is ignored, and a
                // debug line is written only when the CXCP tag is enabled.
                Throwable th = (Throwable) obj;
                if (logging.Logger.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "setTorchIfRequired: torch control completed");
                }
                return common.UnitValue.INSTANCE;
            case 20:
                Throwable th2 = (Throwable) obj;
                if (logging.Logger.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                }
                return common.UnitValue.INSTANCE;
            case 21:
                camerax.CameraState cameraState2 = (camerax.CameraState) obj;
                cameraState2.getClass();
                return common.UnitValue.INSTANCE;
            case 22:
                common.UnitValue unitArg = (common.UnitValue) obj;
                unitArg.getClass();
                return Boolean.TRUE;
            case 23:
                // Renders arrays as "[a, b, c]": the separator is written before every element
                // after the first, and each element goes through TextAppender with a fresh kind-23
                // instance as its formatter, so that formatter is this same branch. Anything else,
                // null included, goes through String.valueOf, which gives "null" for null.
                String result;
                if (obj instanceof Object[]) {
                    Object[] items = (Object[]) obj;
                    SwitchFunction elementFormatter = new SwitchFunction(23);
                    StringBuilder builder = new StringBuilder();
                    builder.append("[");
                    int count = 0;
                    for (Object item : items) {
                        if (++count > 1) {
                            builder.append(", ");
                        }
                        TextAppender.appendElement(builder, item, elementFormatter);
                    }
                    builder.append("]");
                    result = builder.toString();
                } else {
                    result = String.valueOf(obj);
                }
                return result;
            case 24:
                List it2 = (List) obj;
                it2.getClass();
                return common.UnitValue.INSTANCE;
            default:
                // Any other kind returns the shared empty immediate future, whatever the argument.
                Void voidR = (Void) obj;
                return futures.ImmediateFuture.EMPTY;
        }
    }
}
