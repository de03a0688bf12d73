/* Stand-in for CameraX's AudioStreamImpl (renamed): PCM from an AudioRecord. */
package audio;

import android.media.AudioRecord;
import java.nio.ByteBuffer;

public final class DevicePcmStream implements PcmStream {
    public AudioRecord record;

    public void start() throws PcmStreamException {
        if (record == null) {
            throw new PcmStreamException("No AudioRecord");
        }
        record.startRecording();
    }

    @Override
    public PacketInfo read(ByteBuffer data) {
        // Stamps packets with the call time, whereas CameraX can use the recorder's own timestamp.
        return new PacketInfo(record.read(data, data.remaining()), System.nanoTime());
    }
}
