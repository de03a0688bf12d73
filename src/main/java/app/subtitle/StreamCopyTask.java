/*
 * Copies sourceFile into the destination file passed as the first argument, handing the
 * CancellableStream passed second to MainActivity.copyStreamToFile. The source input stream is closed on
 * both paths: on success by close(), on failure through pc.a with the original
 * error, which is then rethrown unwrapped.
 */
package app.subtitle;

import com.jaltetro.english.MainActivity;

import java.io.File;
import java.io.FileInputStream;

import core.UnitValue;
import functions.TwoArgFunction;
import app.store.pc;

public final class StreamCopyTask implements TwoArgFunction {
    public final File sourceFile;
    public final MainActivity activity;

    public StreamCopyTask(File sourceFile, MainActivity activity) {
        this.sourceFile = sourceFile;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        try {
            MainActivity owner = this.activity;
            File file = (File) o;
            CancellableStream cancellableStream = (CancellableStream) o2;
            byte[] staticBytes = MainActivity.SQLITE_HEADER;
            file.getClass();
            cancellableStream.getClass();
            // The input is opened before the try, so a failure to open it propagates with nothing
            // to close.
            FileInputStream input = new FileInputStream(this.sourceFile);
            try {
                owner.getClass();
                MainActivity.copyStreamToFile(input, file, cancellableStream);
            }
            catch (Throwable error) {
                // The nested catch passes the original error to pc.a so a failure while
                // closing does not replace it, then rethrows the error.
                try {
                    throw error;
                }
                catch (Throwable rethrown) {
                    pc.a(input, error);
                    throw rethrown;
                }
            }
            // Reached only when the copy succeeded; an exception from close() here propagates
            // through sneakyThrow.
            input.close();
            return UnitValue.INSTANCE;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
