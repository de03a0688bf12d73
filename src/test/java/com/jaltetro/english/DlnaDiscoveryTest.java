package com.jaltetro.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.subtitle.DlnaCastManager;
import upnp.MediaRenderer;

/* Job 4: DLNA discovery on com.jaltetro.english/dlna-multicast, against the renderer stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DlnaDiscoveryTest {
    static final String CHANNEL = "com.jaltetro.english/dlna-multicast";

    @Test
    public void acquireDiscoverRelease() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        l0.e_2 messenger = new l0.e_2();
        DlnaCastManager manager = new DlnaCastManager(activity, messenger);
        try (MediaRenderer tv = new MediaRenderer()) {
            System.setProperty("dlna.ssdp.host", "127.0.0.1");
            System.setProperty("dlna.ssdp.port", String.valueOf(tv.ssdp.getLocalPort()));
            assertEquals(List.of(true), call(messenger, "acquire", null));
            assertTrue(manager.multicastLock.isHeld());
            // 300 ms is clamped to the 1 s minimum; the search is still sent twice (3 targets each).
            assertEquals(List.of(List.of(tv.location)), call(messenger, "discoverLocations", Map.of("timeoutMs", 300)));
            assertEquals(6, tv.searches.size());
            assertTrue(tv.searches.get(0).contains("ST: urn:schemas-upnp-org:device:MediaRenderer:1"));
            assertEquals(Collections.singletonList(null), call(messenger, "release", null));
            assertEquals(null, manager.multicastLock);
        } finally {
            System.clearProperty("dlna.ssdp.host");
            System.clearProperty("dlna.ssdp.port");
        }
    }

    static Object call(l0.e_2 messenger, String method, Object arguments) throws Exception {
        l0.e_2.Reply reply = messenger.invokeMethod(CHANNEL, method, arguments);
        for (int i = 0; i < 100 && !reply.await(50); i++) {
            ShadowLooper.idleMainLooper();
        }
        return reply.value;
    }
}
