/* Stand-in for the library callbacks PluginHandler implements under this name (renamed): f takes one SEI payload with its time (Media3 SEI consumer), d a released resource. */
package w8;

public interface a_2 {
    void d(g resource);

    void f(long presentationTimeUs, v2.s_2 seiBuffer);
}
