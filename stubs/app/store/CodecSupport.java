/* Stand-in for the record plugin's codec check, handed on to CodecCapabilities.isFormatSupported. */
package app.store;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import app.config.EntryRef;

public final class CodecSupport {
    public static boolean supports(MediaCodecInfo.CodecCapabilities capabilities, EntryRef config, MediaFormat format) {
        return capabilities.isFormatSupported(format);
    }
}
