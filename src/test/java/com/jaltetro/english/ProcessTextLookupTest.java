/*
 * Text from another app opens ProcessTextActivity, whose engine answers on process_text
 * (PluginHandler 15); the lookup it hands to the app reaches MainActivity's Dart side.
 */
package com.jaltetro.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProcessTextLookupTest {
    static final String CHANNEL = "com.jaltetro.english/process_text";

    /**
     * Builds an intent with the given action and one string extra, addressed explicitly to
     * ProcessTextActivity.
     */
    static Intent text(String action, String extra, String text) {
        return new Intent(action).putExtra(extra, text).setClass(RuntimeEnvironment.getApplication(), ProcessTextActivity.class);
    }

    /**
     * Formats the most recent outgoing call as its channel, method and arguments. It throws if no
     * call has been sent.
     */
    static String lastCall() {
        List<l0.e_2.Outgoing> calls = DartSide.outgoing();
        l0.e_2.Outgoing last = calls.get(calls.size() - 1);
        return last.channel + " " + ((yb.b_2) last.message).b + " " + ((yb.b_2) last.message).c;
    }

    @Test
    public void processTextIsAnsweredOnceAndOpensTheLookupInTheApp() throws Exception {
        DartSide dart = DartSide.start();
        // The selected text arrives padded with spaces and is handed over trimmed, as "apple".
        ActivityController<?> window = (ActivityController<?>) dart.deliver(text(Intent.ACTION_PROCESS_TEXT, Intent.EXTRA_PROCESS_TEXT, "  apple "));
        // The initial text can be taken only once: the second take answers null.
        assertEquals("apple", dart.call(CHANNEL, "takeInitialProcessText", null).value);
        assertNull(dart.call(CHANNEL, "takeInitialProcessText", null).value);
        assertEquals(false, dart.call(CHANNEL, "canUseMembershipPremium", null).value);

        // A later intent to the open activity is not stored for a take. It is pushed to the Dart
        // side at once as a processText call, here using EXTRA_TEXT with ACTION_TRANSLATE.
        window.newIntent(text(Intent.ACTION_TRANSLATE, Intent.EXTRA_TEXT, "banana"));
        assertEquals(CHANNEL + " processText banana", lastCall());

        // The text is trimmed and URL-encoded into a lookup link, so the space becomes %20, and
        // the process-text window finishes.
        assertNull(dart.call(CHANNEL, "openProcessTextInApp", " kiwi fruit ").value);
        assertTrue(((Activity) window.get()).isFinishing());
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("jaltetro://lookup?query=kiwi%20fruit", open.getDataString());
        // Delivering that link back to the app produces a processText call with the decoded text
        // "kiwi fruit".
        dart.deliver(open);
        assertEquals(CHANNEL + " processText kiwi fruit", lastCall());
    }

    @Test
    public void quickLookupRequestIsTakenOnce() throws Exception {
        DartSide dart = DartSide.start();
        ActivityController<?> window = (ActivityController<?>) dart.deliver(text("com.jaltetro.english.action.QUICK_LOOKUP", Intent.EXTRA_TEXT, "pear"));
        // A quick-lookup request is also taken once. A second take gives a map with text null and
        // quickEntry false rather than a null reply.
        assertEquals(Map.of("text", "pear", "quickEntry", true), dart.call(CHANNEL, "takeInitialLookupRequest", null).value);
        Map<?, ?> again = (Map<?, ?>) dart.call(CHANNEL, "takeInitialLookupRequest", null).value;
        assertNull(again.get("text"));
        assertEquals(false, again.get("quickEntry"));

        // A quick lookup arriving while the window is open is pushed to the Dart side as
        // openQuickLookup.
        window.newIntent(text("com.jaltetro.english.action.QUICK_LOOKUP", Intent.EXTRA_TEXT, "plum"));
        assertEquals(CHANNEL + " openQuickLookup plum", lastCall());
        assertNull(dart.call(CHANNEL, "closeProcessText", null).value);
        assertTrue(((Activity) window.get()).isFinishing());
    }
}
