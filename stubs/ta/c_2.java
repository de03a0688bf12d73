/*
 * Stand-in for the record plugin's start step (renamed ta.c_2): run starts a record thread (bb.g)
 * on the config for the host and answers the start call: null once it records, or the error that
 * stopped it.
 */
package ta;

public final class c_2 implements Runnable {
    public final d_2 host;
    public final ab.c_2 config;
    public final app.subtitle.Callback result;

    public c_2(d_2 host, ab.c_2 config, app.subtitle.Callback result, int kind) {
        this.host = host;
        this.config = config;
        this.result = result;
    }

    @Override
    public void run() {
        bb.g recorder = new bb.g(config, host.listener);
        host.listener.failure = null;
        recorder.start();
        Exception failure = host.listener.failure;
        if (failure != null) {
            result.error("record", failure.getMessage(), null);
        } else {
            host.recorder = recorder;
            result.success(null);
        }
    }
}
