/*
 * Stand-in for Media3's FragmentedMp4Extractor (renamed); only made.
 */
package b4;

public class s_2 implements j3.o_2 {
    public s_2(e4.d_2 subtitleParserFactory, int flags) {
    }
}
