/*
 * Stand-in for webview_flutter's pigeon API registrar (renamed): its instance manager.
 */
package webview;

public class PigeonRegistrar {
    public registry.InstanceManager instanceManager = new registry.InstanceManager();
}
