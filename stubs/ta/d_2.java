/*
 * Stand-in for the record plugin's recorder (renamed ta.d_2), one for each recorder id: it sets up
 * the id's event channels, com.llfbandit.record/events/<id> for its states (p6.d_2) and
 * com.llfbandit.record/eventsRecord/<id> for a stream's chunks (app.core.MultiHolder); h runs an
 * action for a record config once the Bluetooth routing (the app's ProcessorHolder kind 23) has
 * routed a headset, when the config manages Bluetooth; stop() ends the running recording, releases
 * the headset and gives the recording's path.
 */
package ta;

import android.content.Context;

public final class d_2 {
    public final Queue h;
    public final bb.g.Listener listener = new bb.g.Listener();
    public bb.g recorder;

    public d_2(zb.f_2 messenger, String id, Context context) {
        h = new Queue(context);
        listener.a = new p6.d_2();
        listener.stream = new app.core.MultiHolder(2);
        new codecs.EventChannel(messenger, "com.llfbandit.record/events/" + id).setStreamHandler(listener.a);
        new codecs.EventChannel(messenger, "com.llfbandit.record/eventsRecord/" + id).setStreamHandler(listener.stream);
    }

    public String stop() {
        String path = recorder == null ? null : recorder.stop();
        recorder = null;
        h.bluetooth.stopBluetoothSco();
        return path;
    }

    public static final class Queue {
        public final app.media3.ProcessorHolder bluetooth;

        public Queue(Context context) {
            bluetooth = new app.media3.ProcessorHolder(context, 23);
        }

        public void j(ab.c_2 config, Runnable action) {
            routing.RouteRequest request = new routing.RouteRequest();
            request.bluetoothEnabled = ((app.config.EntryRef) config).manageBluetooth;
            request.preferredDevice = ((app.config.EntryRef) config).audioDevice;
            bluetooth.startBluetoothScoIfAvailable(request, action::run);
        }
    }
}
