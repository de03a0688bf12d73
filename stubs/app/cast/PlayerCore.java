/*
 * Stand-in for Media3's ExoPlayerImpl: context, the audio session state, and sendRendererMessage()
 * to its renderers of one track type.
 */
package app.cast;

import android.content.Context;

public abstract class PlayerCore extends PlayerFacade {
    public Context context;
    public audio.SharedStateHolder audioSessionState;

    public abstract void sendRendererMessage(int trackType, int payload, int messageType);
}
