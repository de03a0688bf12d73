/*
 * The generated plugin registrant that the activities call when the host did not hand them an
 * engine: it adds each plugin to the engine's plugin map, keyed by the plugin's class; a plugin
 * attaches its channels and listeners to the engine as it is made. The plugins are those whose
 * parts the app holds: webview (jc.s0_2, whose platform views the reader's page-fold preview looks
 * up), camera_android_camerax, share_plus, url_launcher, record, audio_service and
 * shared_preferences (whose backend is app.data.DataHolder's preference store).
 */
package plugins;

public final class PluginRegistrant {
    public static void registerWith(pb.c_2 engine) {
        engine.c.c.put(jc.s0_2.class, new jc.s0_2(engine));
        engine.c.c.put(camerax.CameraAndroidCameraxPlugin.class, new camerax.CameraAndroidCameraxPlugin(engine));
        engine.c.c.put(dev.fluttercommunity.plus.share.SharePlusPlugin.class, new dev.fluttercommunity.plus.share.SharePlusPlugin(engine));
        engine.c.c.put(io.flutter.plugins.urllauncher.UrlLauncherPlugin.class, new io.flutter.plugins.urllauncher.UrlLauncherPlugin(engine));
        engine.c.c.put(com.llfbandit.record.RecordPlugin.class, new com.llfbandit.record.RecordPlugin(engine));
        engine.c.c.put(com.ryanheise.audioservice.AudioServicePlugin.class, new com.ryanheise.audioservice.AudioServicePlugin(engine));
        engine.c.c.put(io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin.class, new io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin(engine));
    }
}
