/* Stand-in for CameraX's AudioStream (renamed): reads PCM into a buffer. */
package audio;

import java.nio.ByteBuffer;

public interface PcmStream {
    PacketInfo read(ByteBuffer data);
}
