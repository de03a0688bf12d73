/*
 * Stand-in for the record plugin's RecordState (renamed): a the value sent to Dart.
 */
package ab;

public enum d_2 {
    PAUSE(0);

    public final int a;

    d_2(int a) {
        this.a = a;
    }
}
