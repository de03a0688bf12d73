/* Stand-in for the record plugin's start step (renamed ta.c_2): it holds the host, config and error reply; no app job records, so it does nothing when run. */
package ta;

public final class c_2 implements Runnable {
    public final d_2 host;
    public final ab.c_2 config;
    public final Object error;

    public c_2(d_2 host, ab.c_2 config, Object error, int kind) {
        this.host = host;
        this.config = config;
        this.error = error;
    }

    @Override
    public void run() {
    }
}
