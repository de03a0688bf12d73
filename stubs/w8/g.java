/* Stand-in for a released-resource value (renamed) handed to PluginHandler.d; no member is read. */
package w8;

public final class g {
}
