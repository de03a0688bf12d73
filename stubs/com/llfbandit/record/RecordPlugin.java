/*
 * Stand-in for the record plugin's plugin class: registered with an engine, it handles the Dart
 * side's calls on com.llfbandit.record/messages. create makes the recorder (ta.d_2) for the
 * recorderId, with its event channels; start (to the file at path) and startStream (chunks on
 * eventsRecord/<recorderId>) take the recording config (encoder, bitRate, sampleRate, numChannels,
 * manageBluetooth, true when not given), end a running recording and start the new one through
 * CallbackFunction kind 2 (the app's); stop ends it and answers the file's path.
 * isEncoderSupported answers what the encoder that CodecFactory picks says of the config.
 */
package com.llfbandit.record;

import java.util.HashMap;
import java.util.Map;

import app.config.EntryRef;

public final class RecordPlugin implements vb.b_2, zb.m_2 {
    public final zb.f_2 messenger;
    public final Map<String, ta.d_2> recorders = new HashMap<>();

    public RecordPlugin(pb.c_2 engine) {
        messenger = engine.b.f;
        new w2.p_2(messenger, "com.llfbandit.record/messages").l(this);
    }

    @Override
    public void n(yb.b_2 call, app.subtitle.ImportReply result) {
        String id = (String) call.h("recorderId");
        switch ((String) call.b) {
            case "create":
                recorders.put(id, new ta.d_2(messenger, id, g7.a_2.g));
                result.success(null);
                return;
            case "start":
            case "startStream":
                EntryRef config = new EntryRef();
                config.outputFormat = EntryRef.Format.valueOf((String) call.h("encoder"));
                config.bitRate = ((Number) call.h("bitRate")).intValue();
                config.sampleRate = ((Number) call.h("sampleRate")).intValue();
                config.channelCount = ((Number) call.h("numChannels")).intValue();
                config.path = (String) call.h("path");
                config.manageBluetooth = !Boolean.FALSE.equals(call.h("manageBluetooth"));
                ta.d_2 recorder = recorders.get(id);
                new app.subtitle.CallbackFunction(recorder, config, result, 2).a(recorder.stop());
                return;
            case "isEncoderSupported":
                EntryRef format = new EntryRef();
                format.outputFormat = EntryRef.Format.valueOf((String) call.h("encoder"));
                result.success(app.store.CodecFactory.pickEncoder(format).isConfigSupported(format));
                return;
            case "stop":
                result.success(recorders.get(id).stop());
                return;
            default:
                result.notImplemented();
        }
    }
}
