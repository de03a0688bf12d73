/* Stand-in for a Flutter embedding callback interface that PluginHandler implements; none of its members is called here. */
package zb;

public interface c_2 {
}
