/*
 * The generated plugin registrant that the activities call when the host did not hand them an
 * engine: it adds each plugin to the engine's plugin map, keyed by the plugin's class. So far the
 * webview plugin (jc.s0_2), whose platform views the reader's page-fold preview looks up.
 */
package plugins;

public final class PluginRegistrant {
    public static void registerWith(pb.c_2 engine) {
        engine.c.c.put(jc.s0_2.class, new jc.s0_2());
    }
}
