/*
 * Builds the page-turn overlay for a web view in two hops. The path constructor makes a mode 0
 * task that reads and decodes an image asset, then posts a mode 1 task carrying the bitmap to the
 * manager's handler; the bitmap constructor makes that mode 1 task directly. Mode 1 checks that
 * the request is still wanted and lays a SwipeTransitionView over the web view. It then records a
 * new FoldPreviewState as the manager's active state and hands the callback on to OverlayFadeTask.
 * Every path that does not reach OverlayFadeTask answers the callback with FALSE.
 */
package app.subtitle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import render.PageSpec;

public final class OverlayTask implements Runnable {
    /**
     * 0 means load the asset first; any other value means build the overlay from payload.
     */
    public final int mode;
    public final FoldPreviewManager foldPreviewManager;
    /** Asset path in mode 0, the decoded bitmap otherwise. */
    public final Object payload;
    public final int primaryValue;
    public final int secondaryValue;
    public final List items;
    public final Map options;
    public final boolean flag;
    public final Callback result;
    /**
     * Request id: mode 1 goes ahead only while it equals the manager's activeId, and it becomes
     * the new state's id.
     */
    public final long token;
    public final WebView view;

    /**
     * Mode 1 constructor, used by the mode 0 task once decoding has finished.
     */
    public OverlayTask(FoldPreviewManager foldPreviewManager2, long j, WebView webView, Bitmap bitmap, Callback callback, int primaryValue, int secondaryValue, List list, Map map, boolean flag) {
        this.mode = 1;
        this.foldPreviewManager = foldPreviewManager2;
        this.token = j;
        this.view = webView;
        this.payload = bitmap;
        this.result = callback;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.items = list;
        this.options = map;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                String str = (String) this.payload;
                WebView webView = this.view;
                Bitmap bitmap = null;
                if (str != null) {
                    try {
                        // Asset paths are relative to the Flutter asset folder, so a path of
                        // cover.png opens flutter_assets/cover.png.
                        InputStream open = webView.getContext().getAssets().open("flutter_assets/" + str);
                        Bitmap decoded;
                        try {
                            decoded = BitmapFactory.decodeStream(open);
                        } catch (Throwable th) {
                            app.store.pc.a(open, th);
                            throw th;
                        }
                        app.store.pc.a(open, null);
                        bitmap = decoded;
                    } catch (Exception e) {
                        // An unreadable asset leaves the bitmap empty.
                    }
                }
                // The mode 1 task is posted even when decoding failed or no path was given, so the
                // caller still gets an answer and the overlay is built with a null bitmap.
                this.foldPreviewManager.handler.post(new OverlayTask(this.foldPreviewManager, this.token, webView, bitmap, this.result, this.primaryValue, this.secondaryValue, this.items, this.options, this.flag));
                break;
            default:
                Bitmap bitmap2 = (Bitmap) this.payload;
                Map map = this.options;
                boolean flag = this.flag;
                Long activeId;
                // Gives up if the manager is running, no request is pending, a newer request
                // replaced this token, or the view is detached; the unused bitmap is recycled
                // before answering.
                if (this.foldPreviewManager.running || (activeId = this.foldPreviewManager.activeId) == null || activeId.longValue() != this.token || !this.view.isAttachedToWindow()) {
                    Callback callback = this.result;
                    if (bitmap2 != null) {
                        bitmap2.recycle();
                    }
                    callback.onSuccess(Boolean.FALSE);
                    break;
                } else {
                    // Clearing activeId consumes the request, so a duplicate task with the same
                    // token fails the check above.
                    this.foldPreviewManager.activeId = null;
                    PageSpec pageSpec = new PageSpec();
                    pageSpec.primaryValue = this.primaryValue;
                    pageSpec.secondaryValue = this.secondaryValue;
                    pageSpec.bitmap = bitmap2;
                    pageSpec.items = this.items;
                    try {
                        Bitmap captureBitmap = FoldPreviewManager.captureBitmap(this.view, pageSpec);
                        SwipeTransitionView swipeTransitionView = new SwipeTransitionView(this.view, pageSpec, captureBitmap, !ad.h_2.a(map.get("forward"), Boolean.FALSE));
                        ViewParent parent = this.view.getParent();
                        // The parent must be a FrameLayout; any other parent throws here and is
                        // handled by the catch below.
                        FrameLayout frameLayout = (FrameLayout) parent;
                        // Width, height and the left and top margins copy the web view's bounds,
                        // so the overlay covers it exactly within the same parent.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.view.getWidth(), this.view.getHeight());
                        layoutParams.leftMargin = this.view.getLeft();
                        layoutParams.topMargin = this.view.getTop();
                        frameLayout.addView(swipeTransitionView, layoutParams);
                        Object original = map.get("original");
                        Number number = original instanceof Number ? (Number) original : null;
                        // Missing or non-numeric values fall back to 0, and fractions truncate, so
                        // 2.9 becomes 2.
                        int intValue = number != null ? number.intValue() : 0;
                        Object target = map.get("target");
                        Number number2 = target instanceof Number ? (Number) target : null;
                        // Unlike original, target stays null when it is absent or not a number.
                        Integer targetValue = number2 != null ? Integer.valueOf(number2.intValue()) : null;
                        FoldPreviewState foldPreviewState = new FoldPreviewState(this.token, this.view, swipeTransitionView, pageSpec, intValue, targetValue);
                        // The state is published before the fade task runs, so later checks
                        // against activeState, such as ApplyFrameTask's, see it.
                        this.foldPreviewManager.activeState = foldPreviewState;
                        // postOnAnimation defers the fade to the next animation frame, after the
                        // overlay has been added; from here on OverlayFadeTask owns the callback.
                        swipeTransitionView.postOnAnimation(new OverlayFadeTask(swipeTransitionView, this.foldPreviewManager, foldPreviewState, this.result, this.view, flag, targetValue));
                        break;
                    } catch (Exception e) {
                        // If a state with this token is already active, it is released and the
                        // bitmap is not recycled here; otherwise the bitmap is recycled directly.
                        FoldPreviewState foldPreviewState2 = this.foldPreviewManager.activeState;
                        FoldPreviewState matching = null;
                        if (foldPreviewState2 != null) {
                            if (foldPreviewState2.id == this.token) {
                                matching = foldPreviewState2;
                            }
                            if (matching != null) {
                                this.foldPreviewManager.releaseFoldPreview(foldPreviewState2);
                                this.result.onSuccess(Boolean.FALSE);
                                break;
                            }
                        }
                        if (bitmap2 != null) {
                            bitmap2.recycle();
                        }
                        this.result.onSuccess(Boolean.FALSE);
                        break;
                    }
                }
        }
    }

    /**
     * Mode 0 constructor; its argument order differs from the mode 1 one, with the path first and
     * the view before the token.
     */
    public OverlayTask(String path, FoldPreviewManager foldPreviewManager2, WebView webView, long j, Callback callback, int primaryValue, int secondaryValue, List list, Map map, boolean flag) {
        this.mode = 0;
        this.payload = path;
        this.foldPreviewManager = foldPreviewManager2;
        this.view = webView;
        this.token = j;
        this.result = callback;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.items = list;
        this.options = map;
        this.flag = flag;
    }
}
