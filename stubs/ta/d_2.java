/*
 * Stand-in for the record plugin's recorder (renamed ta.d_2), one for each recorder id: it sets up
 * the id's event channels, com.llfbandit.record/events/<id> for its states (p6.d_2) and
 * com.llfbandit.record/eventsRecord/<id> for a stream's chunks (app.core.MultiHolder); h runs an
 * action for a record config; stop() ends the running recording and gives its path.
 */
package ta;

public final class d_2 {
    public final Queue h = new Queue();
    public final bb.g.Listener listener = new bb.g.Listener();
    public bb.g recorder;

    public d_2(zb.f_2 messenger, String id) {
        listener.a = new p6.d_2();
        listener.stream = new app.core.MultiHolder(2);
        new codecs.EventChannel(messenger, "com.llfbandit.record/events/" + id).setStreamHandler(listener.a);
        new codecs.EventChannel(messenger, "com.llfbandit.record/eventsRecord/" + id).setStreamHandler(listener.stream);
    }

    public String stop() {
        String path = recorder == null ? null : recorder.stop();
        recorder = null;
        return path;
    }

    public static final class Queue {
        public void j(ab.c_2 config, Runnable action) {
            action.run();
        }
    }
}
