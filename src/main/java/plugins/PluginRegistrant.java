/*
 * The generated plugin registrant that the activities call when the host did not hand them an
 * engine. The plugins whose parts the app holds are not joined to the engine yet, so it registers
 * nothing for now.
 */
package plugins;

public final class PluginRegistrant {
    public static void registerWith(pb.c_2 engine) {
    }
}
