/* Stand-in for the record plugin's recorder host (renamed ta.d_2): h runs an action for a record config (no app job records). */
package ta;

public final class d_2 {
    public final Queue h = new Queue();

    public static final class Queue {
        public void j(ab.c_2 config, Runnable action) {
            action.run();
        }
    }
}
