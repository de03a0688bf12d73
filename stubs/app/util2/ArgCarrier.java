/* Stand-in for firebase-encoders' AtProtobuf property value: the field tag as an Entry. */
package app.util2;

public final class ArgCarrier implements Entry {
    public final int tag;

    public ArgCarrier(int tag) {
        this.tag = tag;
    }
}
