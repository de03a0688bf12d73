/*
 * Coordinates the page-fold preview drawn over a reader WebView. It listens on a named message
 * channel from the engine, captures the current page into a bitmap, and tracks one active
 * FoldPreviewState at a time. Every callback checks that its state is still activeState before
 * acting, so starting a newer preview turns older pending work into no-ops. commitFoldPreview runs
 * a page script to commit or restore the fold, then hands off to ScreenshotCallback.
 * restoreFoldPreview and releaseFoldPreview put the view back and free the overlay bitmaps.
 */
package app.subtitle;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FoldPreviewManager {
    public final pb.EngineBinding bridgeSource;
    public final w2.MessageChannel bridge;
    public final ExecutorService executor;
    public final Handler handler;
    public FoldPreviewState activeState;
    public Long activeId;
    public boolean running = false;

    public FoldPreviewManager(pb.EngineBinding engineBinding) {
        engineBinding.getClass();
        this.bridgeSource = engineBinding;
        this.bridge = new w2.MessageChannel((l0.MessageTransport) engineBinding.engine.messenger, "com.jaltetro.english/reader-page-fold");
        // A single-thread executor, so background work submitted here runs one job at a time in
        // submission order.
        this.executor = Executors.newSingleThreadExecutor();
        this.handler = new Handler(Looper.getMainLooper());
        this.bridge.setHandler(new app.bridge.PluginHandler(this, 17));
    }

    public static final Bitmap captureBitmap(WebView webView, render.PageSpec pageRenderer) {
        int bitmapHeight = 1;
        // Cap the longer side at 2400 px.
        double scale = Math.min(1.0d, ((double) 2400) / ((double) Math.max(webView.getWidth(), webView.getHeight())));
        // Example: a 1080x3200 view gives scale 2400/3200 = 0.75, so the bitmap is 810x2400. A
        // view within 2400 px on both sides keeps scale 1.
        int bitmapWidth = app.util2.MathRounding.roundToInt(webView.getWidth() * scale);
        // Rounding a zero-size view gives 0, so each side is clamped to at least 1 px, since
        // createBitmap rejects zero sizes.
        if (bitmapWidth < 1) {
            bitmapWidth = 1;
        }
        int roundedHeight = app.util2.MathRounding.roundToInt(webView.getHeight() * scale);
        if (roundedHeight >= 1) {
            bitmapHeight = roundedHeight;
        }
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        bitmap.getClass();
        try {
            Canvas canvas = new Canvas(bitmap);
            // The canvas is scaled once, so both the renderer and the WebView draw at their full
            // logical size into the smaller bitmap.
            canvas.scale((float) scale, (float) scale);
            // The renderer content is drawn first and the WebView is drawn on top of it.
            pageRenderer.draw(canvas, webView.getWidth(), webView.getHeight());
            webView.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            // The bitmap is recycled before rethrowing, so a failed capture does not keep its
            // memory.
            bitmap.recycle();
            throw e;
        }
    }

    public static final void commitFoldPreview(FoldPreviewManager manager, FoldPreviewState state, Callback callback, boolean commit) {
        // A state that is no longer active answers false at once, without running any script.
        if (manager.activeState != state) {
            callback.onSuccess(Boolean.FALSE);
            return;
        }
        String js;
        // The target alpha given to ScreenshotCallback is 1 for commit and 0 for restore.
        float targetAlpha = commit ? 1.0f : 0.0f;
        // An uncommitted preview has not changed the page, so a no-op script runs and the callback
        // still arrives through the same path.
        if (!state.committed) {
            js = "true";
        } else if (commit) {
            js = "window.__jaltetroCommitFoldPreview?.(" + state.foldToken + "); true";
        } else {
            js = app.bridge.FormatUtil.joinArgs("window.__jaltetroRestoreFoldPreview?.(", state.pageIndex, "); true");
        }
        state.view.evaluateJavascript(js, new ScreenshotCallback(targetAlpha, state, manager, callback));
    }

    public final void restoreFoldPreview(FoldPreviewState state) {
        // Only a committed preview changed the page, so only then is the restore script sent. Its
        // result is not awaited.
        if (state.committed) {
            state.view.evaluateJavascript("window.__jaltetroRestoreFoldPreview?.(" + state.pageIndex + ");", null);
        }
        releaseFoldPreview(state);
    }

    public final void releaseFoldPreview(FoldPreviewState state) {
        // Acts only on the active state, so releasing twice, or releasing a stale state, does
        // nothing.
        if (this.activeState == state) {
            // activeState is cleared before the animator is cancelled, so AnimationListener's end
            // handler finds a stale state and does not schedule more work.
            this.activeState = null;
            View view = state.view;
            Object obj = state.previewLayer;
            view.setAlpha(state.baseAlpha);
            ValueAnimator valueAnimator = state.animator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            ViewParent parent = ((View) obj).getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView((View) obj);
            }
            Bitmap bitmap = ((SwipeTransitionView) obj).nextFrame;
            // nextFrame is always recycled, while currentFrame and the renderer's cached bitmap
            // may be null. None of these bitmaps may be drawn after this.
            bitmap.recycle();
            Bitmap bitmap2 = ((SwipeTransitionView) obj).currentFrame;
            if (bitmap2 != null) {
                bitmap2.recycle();
            }
            Bitmap bitmap3 = (Bitmap) state.pageRef.cachedBitmap;
            if (bitmap3 != null) {
                bitmap3.recycle();
            }
        }
    }
}
