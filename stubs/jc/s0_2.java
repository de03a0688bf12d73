/* Stand-in for the webview_flutter plugin (renamed): b is its pigeon registrar, whose store maps identifiers to WebViews. */
package jc;

public final class s0_2 implements vb.b_2 {
    public final registry.InstanceManager b = new registry.InstanceManager();
}
