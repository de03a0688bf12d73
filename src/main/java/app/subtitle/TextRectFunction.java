/*
 * Implements two unrelated callbacks, selected by kind. Kind 0 turns a regex match within an OCR
 * line into an OcrWord with a box: it unions the boxes of the line's elements that overlap the
 * match. When no element box applies, it interpolates horizontally across the whole line rect. Any
 * other kind handles the outcome of a camera session attempt: a CameraFailure with reason 3
 * relaunches a retry block, and otherwise it completes, cancels or fails the request's ResultSink.
 */
package app.subtitle;

import android.graphics.Rect;

import camera.SessionRequest;
import camera.SessionRetryBlock;
import camera.SessionSetup;
import camera.SessionStarter;
import capture.CameraFailure;
import functions.ValueFunction;
import id.CoroutineUtils;
import id.PendingResult;
import id.ResultSink;
import lang.UnitValue;
import app.util2.MathUtils;
import regex.RegexMatch;
import text.RecognizedElement;
import text.RecognizedPart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;

public final class TextRectFunction implements ValueFunction {
    public final int kind;
    public final Object text;
    public final Object segment;
    public final Object items;
    public final Object bounds;

    public TextRectFunction(Object text, Object segment, Object items, Object bounds, int i) {
        this.kind = i;
        this.text = text;
        this.segment = segment;
        this.items = items;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                String str = (String) this.text;
                RecognizedPart line = (RecognizedElement) this.segment;
                List<RecognizedPart> items = (List) this.items;
                Rect fullRect = (Rect) this.bounds;
                RegexMatch match = (RegexMatch) object;
                Matcher matcher = match.matcher;
                Rect rect = null;
                // Element offsets only line up with the match when the searched text is exactly
                // the line's text; otherwise rect stays null and the interpolated position is
                // used.
                if (str.equals(line.getText())) {
                    ArrayList arrayList = new ArrayList();
                    int i = 0;
                    for (RecognizedPart ocrItem : items) {
                        // Each element is taken to span offsets from i up to length, with elements
                        // laid end to end and no separators counted between them.
                        int length = ocrItem.getText().length() + i;
                        Rect rect2 = ocrItem.bounds;
                        // only elements overlapping the matched character range contribute
                        if (rect2 != null && i <= MathUtils.range(matcher.start(), matcher.end()).last && length > MathUtils.range(matcher.start(), matcher.end()).first) {
                            arrayList.add(rect2);
                        }
                        i = length;
                    }
                    Iterator rects = arrayList.iterator();
                    // Folds left, copying into a fresh Rect at each step, so the elements' own
                    // bounds are never modified; no overlapping boxes leaves rect null.
                    if (rects.hasNext()) {
                        Object next = rects.next();
                        while (rects.hasNext()) {
                            Rect rect3 = (Rect) rects.next();
                            Rect rect4 = new Rect((Rect) next);
                            rect4.union(rect3);
                            next = rect4;
                        }
                        rect = (Rect) next;
                    }
                }
                // without element boxes the position is interpolated along the whole line
                return new OcrWord(Objects.requireNonNull(matcher.group()), rect != null ? rect.left : fullRect.left + ((double) fullRect.width() * MathUtils.range(matcher.start(), matcher.end()).first / line.getText().length()), rect != null ? rect.top : fullRect.top, rect != null ? rect.right : ((double) fullRect.width() * (MathUtils.range(matcher.start(), matcher.end()).last + 1) / line.getText().length()) + fullRect.left, rect != null ? rect.bottom : fullRect.bottom);
            default:
                SessionStarter starter = (SessionStarter) this.text;
                PendingResult deferred = (PendingResult) this.segment;
                SessionRequest mainSurface = (SessionRequest) this.items;
                SessionSetup session = (SessionSetup) this.bounds;
                Throwable error = (Throwable) object;
                if (error instanceof CameraFailure) {
                    CameraFailure failure = (CameraFailure) error;
                    // Reason 3 schedules a SessionRetryBlock on the owner's scope and leaves the
                    // request's result untouched here.
                    if (failure.reason == 3) {
                        CoroutineUtils.launch(starter.owner.scope, null, new SessionRetryBlock(starter, session, mainSurface, null), 3);
                        break;
                    } else {
                        ResultSink continuation = mainSurface.result;
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                continuation.cancel((CancellationException) error);
                                break;
                            } else {
                                continuation.completeExceptionally(error);
                                break;
                            }
                        } else {
                            continuation.complete(deferred.getCompleted());
                            break;
                        }
                    }
                } else {
                    // Without a CameraFailure, a CancellationException cancels the sink and any
                    // other error fails it. A null argument completes the sink with the deferred's
                    // completed value.
                    ResultSink continuation2 = mainSurface.result;
                    if (error != null) {
                        if (error instanceof CancellationException) {
                            continuation2.cancel((CancellationException) error);
                            break;
                        } else {
                            continuation2.completeExceptionally(error);
                            break;
                        }
                    } else {
                        continuation2.complete(deferred.getCompleted());
                        break;
                    }
                }
        }
        return UnitValue.INSTANCE;
    }
}
