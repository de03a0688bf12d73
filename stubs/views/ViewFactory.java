/* Stand-in for Flutter's PlatformViewFactory (renamed): its args codec and create(args). */
package views;

public abstract class ViewFactory {
    public final zb.l_2 argsCodec;

    public ViewFactory(zb.l_2 argsCodec) {
        this.argsCodec = argsCodec;
    }

    public abstract io.flutter.plugin.platform.f_2 create(Object args);
}
