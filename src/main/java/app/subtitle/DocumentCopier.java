/*
 * Copies one document, chosen by its id under a granted document tree, into a local file by
 * streaming it through MainActivity.copyStreamToFile with a cancellation handle. It returns
 * UnitValue.INSTANCE on success and null when the provider gives no stream. Any failure, checked
 * or not, propagates unwrapped once the input has been closed.
 */
package app.subtitle;

import android.net.Uri;
import android.provider.DocumentsContract;

import com.jaltetro.english.MainActivity;

import java.io.File;
import java.io.InputStream;

import gd.Log2;
import mc.UnitValue;
import app.store.pc;

public final class DocumentCopier implements zc.Copier {
  public final MainActivity activity;
  public final LearningDocumentKey source;
  public final Uri treeUri;

  public DocumentCopier(Uri treeUri, LearningDocumentKey source, MainActivity activity) {
    this.treeUri = treeUri;
    this.source = source;
    this.activity = activity;
  }

  @Override
  public Object copy(Object $result, Object $continuation) {
    try {
      byte[] bytes = MainActivity.SQLITE_HEADER;
      // $result arrives as the destination file and $continuation as the cancellation handle; a
      // wrong type fails here with ClassCastException, which the outer catch rethrows.
      var target = (File) $result;
      var cancel = (CancellableStream) $continuation;
      Uri childUri =
          DocumentsContract.buildDocumentUriUsingTree(this.treeUri, this.source.documentId);
      InputStream input = this.activity.getContentResolver().openInputStream(childUri);
      // A missing stream counts as a soft failure: it is logged and null is returned instead of
      // UnitValue.
      if (input == null) {
        Log2.warn("Provider returned no stream");
        return null;
      }
      try {
        MainActivity.copyStreamToFile(input, target, cancel);
      } catch (Throwable ex) {
        // The input is closed in the finally before ex is rethrown, with
        // pc.a given the copy error.
        try {
          throw ex;
        } finally {
          pc.a(input, ex);
        }
      }
      // The input is closed here only on the success path; the failure path closes it in the catch
      // above.
      input.close();
      return UnitValue.INSTANCE;
    } catch (Throwable t) {
      throw sneakyRethrow(t);
    }
  }

  // Rethrows any throwable without declaring checked exceptions.
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
    throw (T) t;
  }
}
