/* Stand-in for AndroidX's TypefaceCompatUtil.mmap: maps a font file read-only, or returns null. */
package app.store;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class FontFiles {
    /**
     * A null descriptor here ends in a NullPointerException, while AndroidX's mmap returns null
     * for it.
     */
    public static MappedByteBuffer mmap(Context context, Uri uri) {
        try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(uri, "r");
             FileInputStream in = new FileInputStream(file.getFileDescriptor())) {
            FileChannel channel = in.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException e) {
            return null;
        }
    }
}
