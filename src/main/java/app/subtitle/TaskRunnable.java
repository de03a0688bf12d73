/*
 * Packs one deferred action into a Runnable. kind selects a branch, target is the object acted on
 * and argument is the value handed to it, and both are cast inside that branch. The branches cover
 * recognition handling, posting to a view's animation frame, export progress and results, event
 * dispatch, codec session bookkeeping and callbacks, capture pipeline results, session group
 * updates, and removing listeners, observers or map keys. Several branches re-post a new
 * TaskRunnable of another kind to a captured executor, so a result hops threads: 15 goes on to 16,
 * 20 to 24 and 21 to 23.
 */
package app.subtitle;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import app.camera.DispatchTask;
import app.cast.Owner;
import b1.StateEvent;
import b7.FileResults;
import app.camera2.ImageProxy;
import app.camera2.Key;
import app.camera2.ProcessFailure;
import app.camera2.ResultCallback;
import app.camera2.StringFormatter;
import e3.Dispatcher;
import eb.Event2;
import ec.FormatEvent;
import ec.FutureCallback;
import ec.Futures;
import ec.ThreadLogger;
import g1.CodecCallbacks;
import g1.CodecSession;
import g1.Frame;
import g1.ListenerSet;
import g1.OutputBuffer;
import g1.OutputListener;
import h0.Pipeline;
import h0.Registry;
import h0.Request;
import h0.ResultSink;
import h0.Task;
import hb.Gate;
import hb.Group;
import hb.Load;
import hb.Session;
import i0.Cleaner;
import i0.HostHolder;
import i0.Listener2;
import i0.ListenerHolder;
import i0.ListenerItem;
import j3.Event;
import m1.InputBuffer;
import m6.Logger;
import app.bridge.FormatUtil;
import n0.FoldFuture;
import pa.Presenter;
import app.util2.ThreadChecker;
import app.store.Preconditions2;
import connectivity.ConnectivityListener;
import y0.Result;
import plugin.ExportCallback;
import zc.Supplier;

public final class TaskRunnable implements Runnable {
  /**
   * Branch selector: 0 to 28 pick a case, and every other value, negatives included, falls to the
   * default listener removal.
   */
  public final int kind;
  public final Object target;
  public final Object argument;

  /**
   * Parameter order is target, argument, kind, which differs from the field order.
   */
  public TaskRunnable(Object target, Object argument, int kind) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public void run() {
    try {
      switch (this.kind) {
        case 0 -> {
          var recognition = (ActiveRecognition) this.argument;
          ((PronunciationScorer) this.target).handle(recognition, null);
        }
        case 1 -> {
          var preview = (FoldPreviewState) this.target;
          var hinge = (Supplier) this.argument;
          // The supplier is wrapped as CallbackRunnable kind 1 and runs on the view's next
          // animation frame.
          preview.view.postOnAnimation(new CallbackRunnable(hinge, 1));
        }
        case 2 -> {
          var progress = (r4.s1_2) this.argument;
          ((SubtitleExporter) this.target).pollProgress(progress);
        }
        case 3 -> {
          var result = this.argument;
          ((ExportCallback) this.target).onDone(result);
        }
        case 4 -> {
          var status = this.argument;
          ((ConnectivityListener) this.target).accept(status);
        }
        case 5 -> {
          var event = (Event) this.argument;
          ((Dispatcher) this.target).dispatch(event);
        }
        case 6 -> {
          var event = this.argument;
          Event2 typed = (Event2) this.target;
          typed.listener.onItem(event);
        }
        case 7 -> {
          var callback = (FutureCallback) this.argument;
          FoldFuture folded = (FoldFuture) this.target;
          try {
            // get() blocks until the folded future completes; an ExecutionException or
            // InterruptedException goes to onFailure instead of escaping run.
            Futures.onSuccess((Result) folded.get(), callback);
          } catch (ExecutionException | InterruptedException e) {
            Futures.onFailure(e, callback);
          }
        }
        case 8 -> {
          // Cases 8 and 10 only drop a frame or an input buffer from the session's pending
          // collections and signal nothing else.
          var frame = (Frame) this.argument;
          CodecSession session = (CodecSession) this.target;
          session.pendingFrames.remove(frame);
        }
        case 9 -> {
          var resource = (CodecCallbacks) this.argument;
          // Fails on a null resource before anything is queued on the executor.
          Objects.requireNonNull(resource);
          Executor executor = (Executor) this.target;
          executor.execute(new DispatchTask(resource, 18));
        }
        case 10 -> {
          var value = (InputBuffer) this.argument;
          CodecSession typed = (CodecSession) this.target;
          typed.pendingBuffers.remove(value);
        }
        case 11 -> {
          var listener = (StateEvent) this.argument;
          Map.Entry entry = (Map.Entry) this.target;
          Listener2 listener2 = (Listener2) entry.getKey();
          listener2.onEvent(listener);
        }
        case 12 -> {
          var listener = (Listener2) this.argument;
          ListenerSet group = (ListenerSet) this.target;
          Map listeners = group.listeners;
          listeners.remove(listener);
        }
        case 13 -> {
          var event = (StateEvent) this.argument;
          Listener2 listener2 = (Listener2) this.target;
          listener2.onEvent(event);
        }
        case 14 -> {
          // The codec error is reported with code 1 only when the classified state is 1 to 6; for
          // example, a classified 3 calls reportError(1, message, exception). States 0, 7 and 8
          // drop it silently, and any other value is only logged as unknown.
          Throwable exception = (MediaCodec.CodecException) this.argument;
          CodecCallbacks cb = (CodecCallbacks) this.target;
          CodecSession typedSession = cb.session;
          switch (StringFormatter.classify(typedSession.state)) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
              typedSession.reportError(1, exception.getMessage(), exception);
              break;
            case 0:
            case 7:
            case 8:
              break;
            default:
              ThreadLogger.log("Unknown state: ".concat(FormatUtil.stateToString(typedSession.state)));
          }
        }
        case 15 -> {
          var mediaFormat = (MediaFormat) this.argument;
          CodecCallbacks cb = (CodecCallbacks) this.target;
          // A format change that arrives after a reset is logged and dropped before any state
          // check.
          if (cb.resetPending) {
            Logger.warn(cb.session.tag, "Receives onOutputFormatChanged after codec is reset.");
            return;
          }
          CodecSession session = cb.session;
          switch (StringFormatter.classify(session.state)) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
              OutputListener outputListener;
              Executor executor;
              // Listener and executor are read together under the session lock so they form a
              // matching pair, and the post itself happens outside the lock.
              synchronized (cb.session.lock) {
                CodecSession session2 = cb.session;
                outputListener = session2.outputListener;
                executor = session2.outputExecutor;
              }
              try {
                // Re-posted as kind 16, which wraps the format in FormatEvent kind 22 on the
                // listener's executor.
                executor.execute(new TaskRunnable(outputListener, mediaFormat, 16));
              } catch (RejectedExecutionException ex) {
                Logger.error(cb.session.tag, "Unable to post to the supplied executor.", ex);
              }
              break;
            case 0:
            case 7:
            case 8:
              break;
            default:
              ThreadLogger.log("Unknown state: ".concat(FormatUtil.stateToString(cb.session.state)));
          }
        }
        case 16 -> {
          var outputFormat = (MediaFormat) this.argument;
          OutputListener typed = (OutputListener) this.target;
          typed.dispatch(new FormatEvent(outputFormat, 22));
        }
        case 17 -> {
          var buffer = (OutputBuffer) this.argument;
          OutputListener typed = (OutputListener) this.target;
          typed.onBuffer(buffer);
        }
        case 18 -> {
          var result = (Bitmap) this.argument;
          // The postview bitmap is forwarded with no ordering check and without calling finish,
          // unlike the final-result branches 19 to 21.
          Logger.debug("ProcessingRequest", "onPostviewBitmapAvailable: request ID = " + ((Request) this.target).requestId);
          Pipeline pipeline = ((Request) this.target).pipeline;
          // Asserts the main thread before the closed check and the post to the sink.
          ThreadChecker.assertMainThread();
          if (pipeline.closed) return;
          ResultSink sink = pipeline.sink;
          sink.executor.execute(new Task(sink, result, 0));
        }
        case 19 -> {
          var image = (ImageProxy) this.argument;
          Logger.debug("ProcessingRequest", "onFinalResult(ImageProxy): request ID = " + ((Request) this.target).requestId);
          Pipeline pipeline = ((Request) this.target).pipeline;
          ThreadChecker.assertMainThread();
          if (pipeline.closed) {
            // On a closed pipeline the image is closed before returning so it is not left open;
            // the other result branches just return.
            image.close();
            return;
          }
          // Fails unless pipeline.future is already done, which enforces that the image-captured
          // step precedes any final result; finish then runs before the sink is posted.
          Preconditions2.checkState(
            "onImageCaptured() must be called before onFinalResult()",
            pipeline.future.isDone());
          pipeline.finish();
          ResultSink sink = pipeline.sink;
          sink.executor.execute(new Task(sink, image, 2));
        }
        case 20 -> {
          var outputFile = (FileResults) this.argument;
          Logger.debug("ProcessingRequest", "onFinalResult(OutputFileResults): request ID = " + ((Request) this.target).requestId);
          Pipeline pipeline = ((Request) this.target).pipeline;
          ThreadChecker.assertMainThread();
          if (pipeline.closed) return;
          Preconditions2.checkState(
            "onImageCaptured() must be called before onFinalResult()",
            pipeline.future.isDone());
          pipeline.finish();
          ResultSink sink = pipeline.sink;
          // File results hop to the sink's executor as kind 24.
          sink.executor.execute(new TaskRunnable(sink, outputFile, 24));
        }
        case 21 -> {
          var exception = (ProcessFailure) this.argument;
          Logger.logFailure("ProcessingRequest", "onProcessFailure: request ID = " + ((Request) this.target).requestId, exception);
          Pipeline pipeline = ((Request) this.target).pipeline;
          ThreadChecker.assertMainThread();
          if (pipeline.closed) return;
          Preconditions2.checkState(
            "onImageCaptured() must be called before onFinalResult()",
            pipeline.future.isDone());
          pipeline.finish();
          ThreadChecker.assertMainThread();
          ResultSink sink = pipeline.sink;
          // The failure hops as kind 23, which passes it to the sink's callback or logs when none
          // is set.
          sink.executor.execute(new TaskRunnable(sink, exception, 23));
        }
        case 22 -> {
          var pipeline = (Pipeline) this.argument;
          Registry registry = (Registry) this.target;
          registry.pending.remove(pipeline);
        }
        case 23 -> {
          var exception = (ProcessFailure) this.argument;
          ResultSink typed = (ResultSink) this.target;
          ResultCallback resultCallback = typed.callback;
          // With no callback set, the failure is only logged and not delivered.
          if (resultCallback != null) {
            resultCallback.onError(exception);
          } else {
            ThreadLogger.log("One and only one callback is allowed.");
          }
        }
        case 24 -> {
          var file = (FileResults) this.argument;
          ResultSink sink = (ResultSink) this.target;
          ResultCallback callback = sink.callback;
          // Both the callback and the file results must be non-null, but only the callback's own
          // file path is delivered as the success value.
          Objects.requireNonNull(callback);
          Objects.requireNonNull(file);
          var path = ((File) callback.file).getAbsolutePath();
          Futures.onSuccess(path, (FutureCallback) callback.futureCallback);
        }
        case 25 -> {
          var load = (Load) this.argument;
          Session session = (Session) this.target;
          // The action runs before the load is stored on the session, so an exception from it
          // leaves session.load unchanged and skips onDone.
          load.action.run();
          session.load = load;
          session.onDone.run();
        }
        case 26 -> {
          var session = (Session) this.argument;
          Group group = (Group) this.target;
          synchronized (group) {
            // The snapshot is taken before session joins the active set, so the loop below updates
            // each previously active session once. For example, active {A} with S inactive gives
            // snapshot {A}, moves S to active, then calls update(S) and update(A).
            HashSet snapshot = new HashSet<>((HashSet) group.active);
            ((HashSet) group.inactive).remove(session);
            ((HashSet) group.active).add(session);
            Load load = session.load;
            Owner owner;
            // The index entry is dropped unless the load's gate is still open.
            if (load == null || (owner = load.owner) == null || !((Gate) owner.gate).isOpen()) {
              Load current = session.load;
              Integer key = null;
              // Only a load with a non-null key has an index entry to drop.
              if ((current != null ? current.key() : null) != null) {
                HashMap indexes = (HashMap) group.indexes;
                Load latest = session.load;
                indexes.remove(latest != null ? latest.key() : key);
              }
            }
            group.update(session);
            for (Session other : (HashSet<Session>) snapshot) {
              group.update(other);
            }
          }
        }
        case 27 -> {
          var keys = (Set) this.argument;
          Cleaner cleaner = (Cleaner) this.target;
          Presenter presenter = cleaner.presenter;
          ThreadChecker.assertMainThread();
          // Map keys are matched by id rather than by Key equality. For example, requesting a key
          // with id a removes every map key whose id is a.
          synchronized (presenter.lock) {
            for (Key key : (Set<Key>) keys) {
              // Collect first, then remove, so the key set is not modified while iterating.
              ArrayList matches = new ArrayList<>();
              for (Object candidate : ((HashMap) presenter.map).keySet()) {
                if (((Key) candidate).id.equals(key.id)) {
                  matches.add(candidate);
                }
              }
              for (Object match : matches) {
                ((HashMap) presenter.map).remove((Key) match);
              }
            }
          }
        }
        case 28 -> {
          var observer = (androidx.lifecycle.z_2) this.argument;
          HostHolder holder = (HostHolder) this.target;
          // Unregisters the observer from the view model of the holder's host.
          holder.getHost().getViewModel().removeObserver(observer);
        }
        default -> {
          // Removes item from the holder's listener collection for any kind outside 0 to 28.
          var item = (ListenerItem) this.argument;
          ListenerHolder holder = (ListenerHolder) this.target;
          holder.getListeners().remove(item);
        }
      }
    } catch (Throwable t) {
      throw sneakyRethrow(t);
    }
  }

  // Rethrows any throwable without declaring checked exceptions.
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
    throw (T) t;
  }
}
