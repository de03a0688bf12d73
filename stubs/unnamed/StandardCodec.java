/* Another name of the pigeon message codec unnamed.g. */
package unnamed;

public final class StandardCodec extends g {
    public StandardCodec(int a) {
        super(a);
    }
}
