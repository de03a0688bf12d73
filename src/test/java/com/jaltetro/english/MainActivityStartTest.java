/*
 * The program's start: MainActivity configures its engine, and a call from the Dart side on a
 * channel it registered reaches that channel's handler; a lookup opened in the app reaches Dart.
 */
package com.jaltetro.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    @Test
    public void lookupIntentReachesTheProcessTextChannel() throws Exception {
        DartSide dart = DartSide.start(new Intent(Intent.ACTION_VIEW, Uri.parse("jaltetro://lookup?query=apple%20pie")));
        String channel = "com.jaltetro.english/process_text";
        assertEquals("apple pie", dart.call(channel, "takeInitialProcessText", null).value);
        assertNull(dart.call(channel, "takeInitialProcessText", null).value);

        dart.deliver(new Intent(Intent.ACTION_VIEW, Uri.parse("jaltetro://lookup?query=pear")).setClass(dart.activity, MainActivity.class));
        List<l0.e_2.Outgoing> calls = DartSide.outgoing();
        yb.b_2 call = (yb.b_2) calls.get(calls.size() - 1).message;
        assertEquals(channel + " processText pear", calls.get(calls.size() - 1).channel + " " + call.b + " " + call.c);
    }
}
