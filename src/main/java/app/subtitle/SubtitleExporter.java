package app.subtitle;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Pattern;

import app.util2.x5_2;

import app.store.fd_2;

import app.camera.core.DispatchHolder;

public final class SubtitleExporter {
  public static volatile SubtitleExporter sInstance;
  public static final SubtitleExporterCompanion lock = new SubtitleExporterCompanion();
  public static final gd.h_2 LATIN_LETTER_REGEX = new gd.h_2("[A-Za-z]");
  public static final gd.h_2 CJK_REGEX = new gd.h_2("[\\u4E00-\\u9FFF]");
  public final Context context;
  public final HandlerThread workerThread;
  public final Handler workerHandler;
  public final Handler mainHandler;
  public final DispatchHolder mediaDurationCache;
  public final ArrayList<zb.n_2> callbacks;
  public final LinkedHashSet pending;
  public volatile r4.s1_2 transformer;
  public volatile int progress;
  public String lastKey;
  public long lastDurationMs;
  public File partialFile;
  public String lastMode;

  public SubtitleExporter(Context context) {
    this.context = context.getApplicationContext();
    this.workerThread = new HandlerThread("lumora-subtitle-export", 10);
    this.workerThread.start();
    this.workerHandler = new Handler(workerThread.getLooper());
    this.mainHandler = new Handler(Looper.getMainLooper());
    this.callbacks = new ArrayList<>();
    this.pending = new LinkedHashSet();
    this.mediaDurationCache = new DispatchHolder(64,
        new DispatchingReference(1, this, SubtitleExporter.class, "readUncachedMediaDurationMs", "readUncachedMediaDurationMs(Ljava/io/File;)J", 0, 0, 3));
  }

  public static final String formatDuration(SubtitleExporter exporter, long durationMs) {
    if (durationMs < 0) durationMs = 0;
    long totalSeconds = durationMs / 1000;
    long minutes = totalSeconds / 60;
    long seconds = totalSeconds % 60;
    return String.format("%d:%02d", minutes, seconds);
  }

  public static final void updateDigest(MessageDigest digest, String value) {
    byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
    digest.update(bytes);
  }

  // A cached output counts as complete when it is large enough and its duration reaches the
  // required duration minus a tolerance of 1% (clamped to 100..3000 ms).
  public static boolean isCacheValid(long durationMs, long requiredDurationMs, File file) {
    return file.isFile() && file.length() > 16384L && durationMs > 0L && durationMs > 0L
        && (requiredDurationMs <= 0L || durationMs >= requiredDurationMs - x5_2.c(requiredDurationMs / 100L, 100L, 3000L));
  }

  public final void cancel(String reason) {
    if (!ad.h_2.a(Looper.myLooper(), workerThread.getLooper())) {
      workerHandler.post(new ImportTask(this, reason, 2));
      return;
    }
    final r4.s1_2 transformer = this.transformer;
    if (transformer != null) {
      Looper looper = Looper.myLooper();
      if (looper != transformer.m) {
        ec.w0_2.f("Transformer is accessed on the wrong thread.");
        return;
      } else {
        r4.y_2 task = transformer.s;
        if (task == null) {
          transformer.b();
        } else {
          try {
            task.a();
          } catch (Throwable error) {
            n8.i_2 progressHolder = new n8.i_2(0, 0);
            if (Looper.myLooper() != transformer.m) {
              ec.w0_2.f("Transformer is accessed on the wrong thread.");
              return;
            }
            r4.y_2 inProgressTask = transformer.s;
            int progressState = inProgressTask != null ? inProgressTask.b(progressHolder) : 0;
            if (transformer.a()) {
              int state = progressState == 2 ? progressHolder.a : -1;
              if (transformer.w == null) {
                transformer.c();
              }
              r4.h0_2 muxer = transformer.w;
              muxer.e(state);
            }
            transformer.s = null;
            transformer.b();
            throw error;
          }
          n8.i_2 progressHolder = new n8.i_2(0, 0);
          Looper looper2 = Looper.myLooper();
          if (looper2 != transformer.m) {
            ec.w0_2.f("Transformer is accessed on the wrong thread.");
            return;
          } else {
            r4.y_2 currentTask = transformer.s;
            int state = currentTask != null ? currentTask.b(progressHolder) : 0;
            if (transformer.a()) {
              int muxerError = state == 2 ? progressHolder.a : -1;
              if (transformer.w == null) {
                transformer.c();
              }
              r4.h0_2 muxer = transformer.w;
              muxer.e(muxerError);
            }
            transformer.s = null;
            transformer.b();
          }
        }
      }
    }
    this.transformer = null;
    File file = this.partialFile;
    if (file != null) {
      file.delete();
    }
    this.partialFile = null;

    List<zb.n_2> callbacks = drainCallbacks();
    for (zb.n_2 callback : callbacks) {
      callback.b("cancelled", reason, (Object) null);
    }
  }

  public final void pollProgress(r4.s1_2 transformer) {
    if (this.transformer != transformer) {
      return;
    }
    n8.i_2 progressHolder = new n8.i_2(0, 0);
    Looper looper = Looper.myLooper();
    if (looper != transformer.m) {
      ec.w0_2.f("Transformer is accessed on the wrong thread.");
      return;
    }
    r4.y_2 task = transformer.s;
    if (task != null) {
      task.b(progressHolder);
    }
    this.progress = x5_2.b(progressHolder.a, 0, 99);
    workerHandler.postDelayed(new TaskRunnable(this, transformer, 2), 500L);
  }

  public final void export(Object arguments, String requestId, ImportReply result) {
    try {
      Map args = arguments instanceof Map ? (Map) arguments : null;
      Object mediaPathObj = args != null ? args.get("mediaPath") : null;
      String mediaPath = mediaPathObj instanceof String ? (String) mediaPathObj : null;
      Object cuesObj = args != null ? args.get("cues") : null;
      List cues = cuesObj instanceof List ? (List) cuesObj : null;
      Object durationObj = args != null ? args.get("expectedDurationMs") : null;
      Number durationNumber = durationObj instanceof Number ? (Number) durationObj : null;
      long expectedDurationMs = durationNumber != null ? durationNumber.longValue() : 0L;
      if (expectedDurationMs < 0) expectedDurationMs = 0;
      if (mediaPath == null || gd.j_2.l(mediaPath) || cues == null || cues.isEmpty()) {
        result.b("invalid_arguments", "视频或字幕内容为空", (Object) null);
        return;
      }
      File mediaFile = new File(mediaPath);
      if (!mediaFile.isFile() || !mediaFile.canRead()) {
        result.b("media_unavailable", "视频文件不可读取", mediaPath);
        return;
      }

      ArrayList<SubtitleCue> validCues = new ArrayList<>();
      Iterator cueIterator = cues.iterator();
      while (cueIterator.hasNext()) {
        Object cueObj = cueIterator.next();
        Map cueMap = cueObj instanceof Map ? (Map) cueObj : null;
        SubtitleCue cue = null;
        if (cueMap != null) {
          Object startObj = cueMap.get("startMs");
          Number startNumber = startObj instanceof Number ? (Number) startObj : null;
          if (startNumber != null) {
            long startMs = startNumber.longValue();
            Object endObj = cueMap.get("endMs");
            Number endNumber = endObj instanceof Number ? (Number) endObj : null;
            if (endNumber != null) {
              long endMs = endNumber.longValue();
              Object textObj = cueMap.get("text");
              String textValue = textObj instanceof String ? (String) textObj : null;
              String text = textValue != null ? gd.j_2.u(textValue).toString() : null;
              if (text == null) text = "";
              if (startMs >= 0 && endMs > startMs && text.length() != 0) {
                cue = new SubtitleCue(startMs, endMs, text);
              }
            }
          }
        }
        if (cue != null) validCues.add(cue);
      }
      List sortedCues = nc.j_2.B(validCues, new SortComparator(4));
      if (sortedCues.isEmpty()) {
        result.b("invalid_subtitles", "字幕时间轴为空", (Object) null);
        return;
      }

      long sourceDurationMs = mediaDurationCache.cachedValue(mediaFile);
      long requiredDurationMs = Math.max(sourceDurationMs, expectedDurationMs);
      File outputDir = new File(context.getCacheDir(), "cast_subtitled");
      outputDir.mkdirs();
      // Remove leftover partial outputs, except the one currently being written.
      File[] existingFiles = outputDir.listFiles();
      if (existingFiles != null) {
        ArrayList partialFiles = new ArrayList();
        for (File file : existingFiles) {
          if (ad.h_2.a(file, this.partialFile)) continue;
          if (Pattern.compile("[a-f0-9]{32}\\.partial\\.mp4").matcher(file.getName()).matches()) {
            partialFiles.add(file);
          }
        }
        for (Object partialFile : partialFiles) {
          ((File) partialFile).delete();
        }
      }
      Object styleObj = args.get("subtitleStyle");
      Map subtitleStyle = styleObj instanceof Map ? (Map) styleObj : null;
      if (subtitleStyle == null) {
        subtitleStyle = nc.s_2.a;
      }
      Object textScaleObj = subtitleStyle.get("textScale");
      Number textScaleNumber = textScaleObj instanceof Number ? (Number) textScaleObj : null;
      float textScale = 1.0f;
      if (textScaleNumber != null) {
        float scaleValue = textScaleNumber.floatValue();
        // Non-finite scales fall back to the default.
        if (Math.abs(scaleValue) <= Float.MAX_VALUE) {
          textScale = x5_2.a(Float.valueOf(scaleValue), 0.5f, 3.0f);
        }
      }
      // The cache key covers the style, the source file identity and every cue.
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      updateDigest(digest, "app-white-shadow-low-v4");
      Object textScaleForKey = subtitleStyle.get("textScale");
      Number textScaleKeyNumber = textScaleForKey instanceof Number ? (Number) textScaleForKey : null;
      double textScaleKeyValue = textScaleKeyNumber != null ? textScaleKeyNumber.doubleValue() : 1.0;
      Object mode = subtitleStyle.get("mode");
      Object styleVersion = subtitleStyle.get("styleVersion");
      Object timelineVersion = subtitleStyle.get("timelineVersion");
      updateDigest(digest, "\u0000" + mode + "\u0000" + textScaleKeyValue + "\u0000" + styleVersion + "\u0000" + timelineVersion);
      String canonicalPath = mediaFile.getCanonicalPath();
      updateDigest(digest, canonicalPath);
      updateDigest(digest, "\u0000" + mediaFile.length() + "\u0000" + mediaFile.lastModified());
      Iterator sortedCueIterator = sortedCues.iterator();
      while (sortedCueIterator.hasNext()) {
        SubtitleCue sortedCue = (SubtitleCue) sortedCueIterator.next();
        updateDigest(digest, "\u0000" + sortedCue.startMs + "\u0000" + sortedCue.endMs + "\u0000" + sortedCue.text);
      }
      byte[] digestBytes = digest.digest();
      String outputKey = gd.j_2.t(32, nc.h_2.l(digestBytes, "", new SwitchFunction(5), 30));
      if (this.transformer != null && ad.h_2.a(this.lastKey, outputKey) && this.lastDurationMs == requiredDurationMs) {
        this.callbacks.add(result);
        if (requestId == null) {
          this.lastMode = null;
        }
        return;
      }

      File outputFile = new File(outputDir, outputKey + ".mp4");
      long cachedDurationMs = mediaDurationCache.cachedValue(outputFile);
      if (isCacheValid(cachedDurationMs, requiredDurationMs, outputFile)) {
        DispatchHolder cache = mediaDurationCache;
        long now = System.currentTimeMillis();
        String path = outputFile.getCanonicalPath();
        EntryCache entryCache = (EntryCache) cache.second;
        CacheEntry entry = (CacheEntry) entryCache.get(path);
        boolean stale = entry == null
            || !outputFile.isFile()
            || !outputFile.canRead()
            || entry.bytes != outputFile.length()
            || entry.modifiedMs != outputFile.lastModified();
        outputFile.setLastModified(now);
        if (!stale && outputFile.isFile()) {
          long newBytes = outputFile.length();
          if (newBytes == entry.bytes) {
            entryCache.put(path, new CacheEntry(entry.bytes, outputFile.lastModified(), entry.durationMs));
          } else {
            entryCache.remove(path);
          }
        } else {
          entryCache.remove(path);
        }
        android.util.Log.i("LumoraSubtitleBurnIn", "Using cached subtitle video: source=" + sourceDurationMs + "ms expected=" + requiredDurationMs + "ms output=" + cachedDurationMs + "ms");
        result.d(outputFile.getAbsolutePath());
        return;
      }
      long outputDurationMs = cachedDurationMs;
      if (outputFile.exists()) {
        long bytes = outputFile.length();
        android.util.Log.w("LumoraSubtitleBurnIn", "Discarding incomplete subtitle cache: expected=" + requiredDurationMs + "ms actual=" + outputDurationMs + "ms bytes=" + bytes);
        outputFile.delete();
      }
      if (requestId != null && this.transformer != null) {
        result.b("busy", "正在合成当前视频", (Object) null);
        return;
      }
      cancel("新的字幕合成任务已开始");
      File partialFile = new File(outputDir, outputKey + ".partial.mp4");
      partialFile.delete();
      if (outputDir.getUsableSpace() < mediaFile.length() + 536870912L) {
        result.b("insufficient_space", "字幕合成空间不足，请清理缓存后重试", (Object) null);
        return;
      }
      SubtitleRenderer effect = new SubtitleRenderer(sortedCues, textScale);
      Uri uri = Uri.fromFile(mediaFile);
      s2.u_2 startPositionUs = new s2.u_2();
      z8.b0_2 defaultUri = z8.h0_2.b;
      z8.a1_2 none = z8.a1_2.e;
      List properties = Collections.EMPTY_LIST;
      z8.a1_2 none2 = z8.a1_2.e;
      s2.x_2 value = new s2.x_2();
      s2.a0_2 languageTag = s2.a0_2.a;
      s2.z_2 mediaPath2 = uri != null ? new s2.z_2(uri, null, null, properties, none2, -9223372036854775807L) : null;
      s2.w_2 clipping = new s2.w_2(startPositionUs);
      s2.y_2 liveConfig = new s2.y_2(value);
      s2.f0_2 metadata = s2.f0_2.B;
      s2.c0_2 mediaItem = new s2.c0_2("", clipping, mediaPath2, liveConfig, metadata, languageTag);
      r4.b0_2 itemBuilder = new r4.b0_2();
      itemBuilder.a = mediaItem;
      long durationUs = mediaPath2 == null ? -9223372036854775807L : v2.e0_2.x(mediaPath2.e);
      itemBuilder.d = durationUs;
      itemBuilder.e = -2147483647;
      itemBuilder.f = r4.i0_2.c;
      itemBuilder.g = t2.u_2.a;
      itemBuilder.h = none2;
      nc.r_2 properties3 = nc.r_2.a;
      List effects = nc.k_2.c(effect);
      List videoEffects = nc.k_2.c(new z2.s0_2(effects));
      r4.i0_2 value2 = new r4.i0_2(properties3, videoEffects);
      itemBuilder.f = value2;
      r4.c0_2 mediaPath3 = new r4.c0_2(itemBuilder);
      long startTimeMs = SystemClock.elapsedRealtime();
      ad.p_2 playerHolder = new ad.p_2();
      r4.r1 transformerBuilder = new r4.r1(context);
      if (requestId != null) {
        Context context2 = context;
        app.cast.PooledFactory pooledFactory = new app.cast.PooledFactory(context2, 5);
        pooledFactory.count = -4000;
        r4.r_2 value3 = new r4.r_2(pooledFactory);
        v2.a0_2 rootStream = v2.a0_2.a;
        c0.y_2 jobId = new c0.y_2(context2, value3, rootStream, null, 22);
        transformerBuilder.j = jobId;
        Context context3 = context;
        r4.u_2 encoderFactory = new r4.u_2(context3);
        encoderFactory.f = -4000;
        r4.u_2 value4 = new r4.u_2(encoderFactory);
        transformerBuilder.m = value4;
      }
      Looper video = workerThread.getLooper();
      transformerBuilder.o = video;
      v2.m_2 connection = transformerBuilder.i;

      v2.a0_2 muxer2 = connection.a;
      v2.k_2 outputUri = connection.d;
      fd_2.o(!(muxer2 == null && outputUri != null));
      CopyOnWriteArraySet listeners = connection.e;
      Thread outputChannelThread = video.getThread();
      boolean async = connection.j;
      transformerBuilder.i = new v2.m_2(listeners, video, outputChannelThread, muxer2, outputUri, async);
      String audio = s2.i0_2.h("video/avc");
      fd_2.g(s2.i0_2.g(audio), "Not a video MIME type: %s", audio);
      transformerBuilder.c = audio;
      String mimeTypes = s2.i0_2.h("audio/mp4a-latm");
      fd_2.g(s2.i0_2.e(mimeTypes), "Not an audio MIME type: %s", mimeTypes);
      transformerBuilder.b = mimeTypes;
      ExportListener exportListener = new ExportListener(this, playerHolder, partialFile, sourceDurationMs, expectedDurationMs, requiredDurationMs, startTimeMs, outputFile, outputDir);
      transformerBuilder.i.a(exportListener);
      r4.q1_2 path4 = transformerBuilder.d;
      b4.g sampleFactory;
      if (path4 == null) {
        sampleFactory = new b4.g();
        sampleFactory.a = -1;
      } else {
        sampleFactory = path4.a();
      }
      String audio2 = transformerBuilder.b;
      if (audio2 != null) {
        sampleFactory.e(audio2);
      }
      String mimeTypes2 = transformerBuilder.c;
      if (mimeTypes2 != null) {
        sampleFactory.f(mimeTypes2);
      }
      r4.q1_2 path5 = sampleFactory.a();
      transformerBuilder.d = path5;
      String sampleMime = transformerBuilder.d.b;
      if (sampleMime != null) {
        r4.z_2 mimeSupport = transformerBuilder.n;
        int trackType = s2.i0_2.d(sampleMime);
        fd_2.p(mimeSupport.a.a(trackType).contains(sampleMime), "Unsupported sample MIME type %s", sampleMime);
      }
      String sampleMime2 = transformerBuilder.d.c;
      if (sampleMime2 != null) {
        r4.z_2 mimeSupport2 = transformerBuilder.n;
        int trackType = s2.i0_2.d(sampleMime2);
        fd_2.p(mimeSupport2.a.a(trackType).contains(sampleMime2), "Unsupported sample MIME type %s", sampleMime2);
      }
      r4.s1_2 transformer = new r4.s1_2(transformerBuilder.a, transformerBuilder.d, transformerBuilder.e, transformerBuilder.f, transformerBuilder.g, transformerBuilder.h, transformerBuilder.i, transformerBuilder.j, transformerBuilder.k, transformerBuilder.l, transformerBuilder.m, transformerBuilder.n, transformerBuilder.o, transformerBuilder.p, transformerBuilder.q, transformerBuilder.r);
      playerHolder.a = transformer;
      this.transformer = transformer;
      this.callbacks.add(result);
      this.lastKey = outputKey;
      this.lastDurationMs = requiredDurationMs;
      this.partialFile = partialFile;
      this.lastMode = requestId;
      try {
        String absolutePath = mediaFile.getAbsolutePath();
        String mode2 = requestId != null ? "prefetch" : "requested";
        int size = sortedCues.size();
        Iterator iterator4 = sortedCues.iterator();
        if (!iterator4.hasNext()) {
          throw new NoSuchElementException();
        }
        Long maxEndMs = ((SubtitleCue) iterator4.next()).endMs;
        if (!iterator4.hasNext()) {
          Long maxEnd = maxEndMs;
          android.util.Log.i("LumoraSubtitleBurnIn", "Starting subtitle export: source=" + absolutePath + " mode=" + mode2 + " sourceDuration=" + sourceDurationMs + "ms requested=" + expectedDurationMs + "ms cues=" + size + " lastCue=" + maxEnd + "ms");
          ((r4.s1_2) playerHolder.a).d(mediaPath3, partialFile.getAbsolutePath());
          this.progress = 0;
          pollProgress((r4.s1_2) playerHolder.a);
        } else {
          long maxEnd = ((Number) maxEndMs).longValue();
          while (true) {
            long candidateEnd = ((SubtitleCue) iterator4.next()).endMs;
            if (maxEnd < candidateEnd) {
              maxEnd = candidateEnd;
            }
            if (!iterator4.hasNext()) {
              android.util.Log.i("LumoraSubtitleBurnIn", "Starting subtitle export: source=" + absolutePath + " mode=" + mode2 + " sourceDuration=" + sourceDurationMs + "ms requested=" + expectedDurationMs + "ms cues=" + size + " lastCue=" + maxEnd + "ms");
              ((r4.s1_2) playerHolder.a).d(mediaPath3, partialFile.getAbsolutePath());
              this.progress = 0;
              pollProgress((r4.s1_2) playerHolder.a);
              return;
            }
          }
        }
      } catch (Exception e3) {
        this.transformer = null;
        this.partialFile = null;
        partialFile.delete();
        List<zb.n_2> failed = drainCallbacks();
        Iterator failedIterator = failed.iterator();
        while (failedIterator.hasNext()) {
          ((zb.n_2) failedIterator.next()).b("subtitle_export_failed", "字幕视频合成失败，请重试", (Object) null);
        }
        return;
      }

      return;
    } catch (Throwable importError) { throw rethrow(importError); }
  }

  public final List<zb.n_2> drainCallbacks() {
    ArrayList<zb.n_2> registered = this.callbacks;
    List<zb.n_2> list = nc.j_2.E(registered);
    registered.clear();
    this.lastKey = null;
    this.lastDurationMs = 0L;
    this.lastMode = null;
    return list;
  }

  // Rethrows checked exceptions unchanged without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
