/*
 * Stand-in for the record plugin's RecordState (renamed): a the value sent to Dart (its index there).
 */
package ab;

public enum d_2 {
    PAUSE(0), RECORD(1), STOP(2);

    public final int a;

    d_2(int a) {
        this.a = a;
    }
}
