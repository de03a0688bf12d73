/*
 * Stand-in for the audio_service plugin class: registered with an engine, it takes the Dart
 * handler's updates on com.ryanheise.audio_service.handler.methods, setMediaItem {mediaItem} and
 * setState {state}, and hands them to the running AudioService.
 */
package com.ryanheise.audioservice;

import java.util.Map;

public final class AudioServicePlugin implements vb.b_2, zb.m_2 {
    public AudioServicePlugin(pb.c_2 engine) {
        new w2.p_2(engine.b.f, "com.ryanheise.audio_service.handler.methods").l(this);
    }

    @Override
    public void n(yb.b_2 call, app.subtitle.ImportReply result) {
        if ("setMediaItem".equals(call.b)) {
            AudioService.instance.setMetadata((Map) call.h("mediaItem"));
        } else if ("setState".equals(call.b)) {
            AudioService.instance.setState(Boolean.TRUE.equals(((Map) call.h("state")).get("playing")));
        } else {
            result.notImplemented();
            return;
        }
        result.success(null);
    }
}
