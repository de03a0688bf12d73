/*
 * Checks that the dlna-multicast channel's acquire takes a multicast lock, that discoverLocations
 * finds a test renderer over SSDP and returns its location, and that release drops the lock. The
 * SSDP port is redirected to the renderer's socket through the dlna.ssdp.port system property,
 * which the finally block clears so later tests in the same JVM see no override.
 */
package com.jaltetro.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import upnp.MediaRenderer;

/* DLNA discovery on com.jaltetro.english/dlna-multicast, against the renderer stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DlnaDiscoveryTest {
    static final String CHANNEL = "com.jaltetro.english/dlna-multicast";

    @Test
    public void acquireDiscoverRelease() throws Exception {
        DartSide dart = DartSide.start();
        try (MediaRenderer tv = new MediaRenderer()) {
            System.setProperty("dlna.ssdp.port", String.valueOf(tv.ssdp.getLocalPort()));
            // acquire replies true once the lock is held, which the next assertion checks on the
            // activity's manager.
            assertEquals(true, dart.call(CHANNEL, "acquire", null).value);
            assertTrue(dart.activity.dlnaCastManager.multicastLock.isHeld());
            // 300 ms is clamped to the 1 s minimum; the search is still sent twice (3 targets each).
            assertEquals(List.of(tv.location), dart.call(CHANNEL, "discoverLocations", Map.of("timeoutMs", 300)).value);
            assertEquals(6, tv.searches.size());
            assertTrue(tv.searches.get(0).contains("ST: urn:schemas-upnp-org:device:MediaRenderer:1"));
            assertNull(dart.call(CHANNEL, "release", null).value);
            // release sets the manager's lock field to null rather than only releasing the lock it
            // held.
            assertNull(dart.activity.dlnaCastManager.multicastLock);
        } finally {
            System.clearProperty("dlna.ssdp.port");
        }
    }
}
