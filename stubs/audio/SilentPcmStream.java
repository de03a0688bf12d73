/* Stand-in for CameraX's SilentAudioStream (renamed): reads zeros. */
package audio;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SilentPcmStream implements PcmStream {
    public final AtomicBoolean active = new AtomicBoolean();

    public void stop() {
        active.set(false);
    }

    /**
     * Unlike CameraX, ignores the started state and returns without pacing.
     */
    @Override
    public PacketInfo read(ByteBuffer data) {
        int size = data.remaining();
        for (int i = 0; i < size; i++) {
            data.put(data.position() + i, (byte) 0);
        }
        return new PacketInfo(size, System.nanoTime());
    }
}
