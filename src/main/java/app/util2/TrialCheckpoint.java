/*
 * Keeps an HMAC-signed trial checkpoint in the app's no-backup directory and recovers trial times
 * from it. withFileLock serializes access with an in-process ReentrantLock plus a file lock on
 * offline-trial-v1.lock, then hands an AtomicFile for offline-trial-v1 to its action.
 * loadTrialSession reads that file and verifies it with the Android keystore HMAC key, and
 * writeSignedState signs a TrialRecord and commits it through writeCheckpoint. translateOffset and
 * rebaseState move a record's times forward by the elapsed clock while the boot count stays the
 * same. Checked exceptions escape unchecked through sneakyThrow.
 */
package app.util2;

import android.content.Context;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;
import android.util.AtomicFile;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.security.Key;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;

import app.arrays.ByteArrays;
import app.media.CallbackDispatcher;
import app.log.Log2;
import mc.FailureResult;
import app.store.pc;
import app.store.Preconditions;
import app.subtitle.BootCountReader;
import app.subtitle.CastState;
import app.subtitle.SharedLock;
import app.subtitle.TrialRecord;
import zc.l_2;

public abstract class TrialCheckpoint {

  /**
   * Holds the first non-negative boot count read; it stays null while the setting is unreadable,
   * so each later call tries again.
   */
  public static Long cachedBootCount;

  public static long getBootCount(Context context) {
    if (cachedBootCount != null) return cachedBootCount;
    Object result;
    try {
      result = (long) Settings.Global.getInt(context.getContentResolver(), "boot_count", -1);
    } catch (Throwable ex) { result = new FailureResult(ex); }

    // Falls back to -1 when the setting cannot be read; only non-negative values are cached.
    long bootCount = ((Number) (result instanceof FailureResult ? -1L : result)).longValue();
    if (bootCount < 0) {
      return ((Number) (result instanceof FailureResult ? -1L : result)).longValue();
    }
    cachedBootCount = Long.valueOf(bootCount);
    return ((Number) (result instanceof FailureResult ? -1L : result)).longValue();
  }

  /**
   * Moves wall forward by the same amount that last moves: with last 1000, wall 5000 and newLast
   * 1600, the new wall is 5600.
   */
  public static TrialRecord rebaseState(TrialRecord trialState, long newLast, long newElapsed) {
    long wall = trialState.wall;
    return TrialRecord.copyWith(trialState, newLast, newElapsed, 0L, (newLast - trialState.last) + wall, 105);
  }

  /**
   * Commits data atomically, then reads it back and compares it in constant time. Only a verified
   * write goes on to fsync the parent directory, and a mismatch is reported and returns without
   * throwing.
   */
  public static void writeCheckpoint(AtomicFile atomicFile, byte[] data) {
    try {
      FileOutputStream stream = atomicFile.startWrite();
      try {
        stream.write(data);
        // Forces the bytes to disk before the write is finished.
        stream.getFD().sync();
      } catch (Exception e) {
        // failWrite discards the partial new file, so the previous checkpoint stays in place.
        atomicFile.failWrite(stream);
        throw e;
      }
      atomicFile.finishWrite(stream);
      // data.length is the only allowed length, so a file of any other size throws instead of
      // being compared.
      byte[] checkpoint = readCheckpoint(atomicFile, data.length);
      if (checkpoint == null || !MessageDigest.isEqual(data, checkpoint)) {
        Log2.report("Trial checkpoint did not commit");
        return;
      }
      // Sync the parent directory so the finished write is durable.
      File parentFile = atomicFile.getBaseFile().getParentFile();
      FileDescriptor descriptor = Os.open(parentFile.getPath(), OsConstants.O_RDONLY | OsConstants.O_CLOEXEC, 0);
      try {
        StructStat stat = Os.fstat(descriptor);
        // Refuses to fsync anything that is not a directory.
        if (!OsConstants.S_ISDIR(stat.st_mode)) {
          throw new IOException("Trial checkpoint parent is not a directory");
        }
        Os.fsync(descriptor);
      } finally {
        Os.close(descriptor);
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Maps the current elapsed clock onto the stored timeline. It returns null when the boot count
   * is unknown or differs from the stored one, when the clock ran backwards, or when no elapsed
   * value was stored. For example, last 1000, elapsed 200 and elapsedNow 500 give 1300.
   */
  public static Long translateOffset(TrialRecord trialState, long elapsedNow, long bootCount) {
    long last = trialState.last;
    long elapsed = trialState.elapsed;
    long boot = trialState.boot;
    if (bootCount < 0 || bootCount != boot || elapsedNow < elapsed || elapsed < 0) return null;
    long delta = elapsedNow - elapsed;
    return last + delta;
  }

  /**
   * Generates an HMAC-SHA256 key inside the Android keystore under the alias that loadTrialSession
   * looks up.
   */
  public static SecretKey createTrialKey() {
    try {
      KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256, "AndroidKeyStore");
      keyGenerator.init(new KeyGenParameterSpec.Builder("com.example.english.offline-trial.v1", 12).setDigests(KeyProperties.DIGEST_SHA256).build());
      SecretKey secretKey = keyGenerator.generateKey();
      return secretKey;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Reads the whole file and accepts it only if its length is one of allowedLengths. It returns
   * null when the file is missing or cannot be opened, and throws IllegalArgumentException for any
   * other length.
   */
  public static byte[] readCheckpoint(AtomicFile atomicFile, int... allowedLengths) {
    try {
      byte[] contents = null;
      try {
        DataInputStream dataInputStream = new DataInputStream(atomicFile.openRead());
        byte[] bytesRead;
        try {
          // An empty length list has no maximum, so it fails at once.
          if (allowedLengths.length == 0) {
            throw new NoSuchElementException();
          }
          int maxLength = allowedLengths[0];
          int lastIndex = allowedLengths.length - 1;
          int index = 1;
          if (1 <= lastIndex) {
            while (true) {
              int length = allowedLengths[index];
              if (maxLength < length) {
                maxLength = length;
              }
              if (index == lastIndex) {
                break;
              }
              index++;
            }
          }
          // One byte past the largest allowed length lets an oversized file be caught. With 48, 64
          // and 88 the buffer is 89 bytes, and a 100-byte file stops at 89, which is not allowed.
          byte[] buffer = new byte[maxLength + 1];
          int offset = 0;
          // read may return fewer bytes than asked for, so this loops until the buffer is full or
          // the stream ends.
          while (offset < buffer.length) {
            int count = dataInputStream.read(buffer, offset, buffer.length - offset);
            if (count < 0) {
              break;
            }
            offset += count;
          }
          if (!ByteArrays.contains(offset, allowedLengths)) {
            throw new IllegalArgumentException("Failed requirement.");
          }
          bytesRead = Arrays.copyOf(buffer, offset);
        } catch (Throwable failure) {
          pc.a(dataInputStream, failure);
          throw failure;
        }
        dataInputStream.close();
        contents = bytesRead;
      } catch (FileNotFoundException ignored) {
        // A missing file is handled below.
      }
      // Null with no base file means there is no checkpoint yet, which is not logged. Null while
      // the base file exists means it could not be opened.
      if (contents != null || !atomicFile.getBaseFile().exists()) {
        return contents;
      }
      Log2.report("Cannot open trial checkpoint");
      return null;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Returns the key, the decoded record and whether a checkpoint was read. The sizes 48, 64 and 88
   * are a 32-byte HMAC placed after two, four or seven big-endian longs.
   */
  public static app.subtitle.CastState loadTrialSession(AtomicFile atomicFile) {
    try {
      KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
      keyStore.load(null);
      Key key = keyStore.getKey("com.example.english.offline-trial.v1", null);
      SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
      byte[] checkpoint = readCheckpoint(atomicFile, 48, 64, 88);
      boolean found = true;
      if (checkpoint == null || secretKey == null) {
        // Without a key or a checkpoint there is nothing to verify, so the record is null; the
        // flag still tells whether a checkpoint was read.
        return new app.subtitle.CastState(secretKey, null, checkpoint == null ? false : found);
      }
      // The last 32 bytes hold the HMAC of the preceding payload.
      int payloadEnd = checkpoint.length - 32;
      Preconditions.checkRangeEnd(payloadEnd, checkpoint.length);
      byte[] payload = Arrays.copyOfRange(checkpoint, 0, payloadEnd);
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(secretKey);
      byte[] expectedMac = mac.doFinal(payload);
      int macStart = payload.length;
      int macEnd = checkpoint.length;
      Preconditions.checkRangeEnd(macEnd, checkpoint.length);
      byte[] storedMac = Arrays.copyOfRange(checkpoint, macStart, macEnd);
      // The MAC comparison runs in constant time; on a mismatch no record is returned.
      if (!MessageDigest.isEqual(expectedMac, storedMac)) {
        CallbackDispatcher.throwIllegalArgument("Failed requirement.");
        return null;
      }
      ByteBuffer buffer = ByteBuffer.wrap(payload);
      long started = buffer.getLong();
      long last = buffer.getLong();
      // started must be positive, and last must not be before it.
      if (started <= 0 || last < started) {
        CallbackDispatcher.throwIllegalArgument("Failed requirement.");
        return null;
      }
      // A 16-byte payload leaves elapsed and boot at -1.
      long elapsed = buffer.hasRemaining() ? buffer.getLong() : -1L;
      long boot = buffer.hasRemaining() ? buffer.getLong() : -1L;
      // Only the 56-byte payload carries the last three values; otherwise last, started and boot
      // fill them in.
      return new app.subtitle.CastState(secretKey, buffer.hasRemaining()
          ? new TrialRecord(started, last, elapsed, boot, buffer.getLong(), buffer.getLong(), buffer.getLong())
          : new TrialRecord(started, last, elapsed, boot, last, started, boot), true);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Reads the boot count through BootCountReader only when the in-process lock and the file lock
   * are both free right away. If either is held, it returns null instead of blocking.
   */
  public static Long readBootCountLocked(Context context) throws IOException {
    try {
      File noBackupFilesDir = context.getNoBackupFilesDir();
      ReentrantLock sharedLock = SharedLock.lock;
      File file = new File(noBackupFilesDir, "offline-trial-v1.lock");
      BootCountReader bootCountReader = new BootCountReader(noBackupFilesDir, context, 0);
      ReentrantLock reentrantLock = SharedLock.lock;
      Object bootCount = null;
      // Gives up instead of waiting when the lock is already held.
      if (reentrantLock.tryLock()) {
        try {
          RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
          try {
            FileChannel channel = randomAccessFile.getChannel();
            FileLock fileLock = null;
            try {
              // tryLock returns null when another process holds the lock.
              fileLock = channel.tryLock();
            } catch (OverlappingFileLockException ignored) {
              // The file is already locked within this process.
            }
            if (fileLock != null) {
              try {
                bootCount = bootCountReader.read();
              } catch (Throwable failure) {
                pc.a(fileLock, failure);
                throw failure;
              }
              pc.a(fileLock, null);
            }
          } catch (Throwable failure) {
            pc.a(randomAccessFile, failure);
            throw failure;
          }
          randomAccessFile.close();
        } finally {
          reentrantLock.unlock();
        }
      }
      return (Long) bootCount;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Always writes the seven-long, 56-byte payload in this order followed by its 32-byte HMAC, so
   * loadTrialSession reads it back as an 88-byte checkpoint.
   */
  public static void writeSignedState(AtomicFile atomicFile, SecretKey secretKey, TrialRecord trialRecord) {
    try {
      ByteBuffer byteBuffer = ByteBuffer.allocate(56);
      byte[] payload = byteBuffer.putLong(trialRecord.started).putLong(trialRecord.last).putLong(trialRecord.elapsed).putLong(trialRecord.boot).putLong(trialRecord.wall).putLong(trialRecord.serverFirst).putLong(trialRecord.serverBoot).array();
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(secretKey);
      byte[] signature = mac.doFinal(payload);
      writeCheckpoint(atomicFile, ByteArrays.concat(payload, signature));
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Blocks for the in-process lock and then the file lock, and returns what action yields for an
   * AtomicFile over offline-trial-v1. On every path the locks are released in reverse order.
   */
  public static Object withFileLock(Context context, l_2 action) throws IOException {
    try {
      File noBackupFilesDir = context.getNoBackupFilesDir();
      ReentrantLock sharedLock = SharedLock.lock;
      File file = new File(noBackupFilesDir, "offline-trial-v1.lock");
      ReentrantLock reentrantLock = SharedLock.lock;
      // The in-process lock comes first because a FileLock is held per process and would not keep
      // threads in this process apart.
      reentrantLock.lock();
      RandomAccessFile randomAccessFile;
      try {
        randomAccessFile = new RandomAccessFile(file, "rw");
      } catch (Throwable failure) {
        // Opening failed, so only the in-process lock needs releasing.
        reentrantLock.unlock();
        throw failure;
      }
      Object result;
      try {
        FileChannel channel = randomAccessFile.getChannel();
        FileLock fileLock = channel.lock();
        try {
          result = action.a(new AtomicFile(new File(noBackupFilesDir, "offline-trial-v1")));
        } catch (Throwable failure) {
          pc.a(fileLock, failure);
          throw failure;
        }
        pc.a(fileLock, null);
      } catch (Throwable failure) {
        try {
          pc.a(randomAccessFile, failure);
          throw failure;
        } finally {
          reentrantLock.unlock();
        }
      }
      // Closing the file also closes its channel; the in-process lock is released even if close
      // fails.
      try {
        randomAccessFile.close();
      } finally {
        reentrantLock.unlock();
      }
      return result;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so any Throwable is thrown as it is. The declared RuntimeException
    // return lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
