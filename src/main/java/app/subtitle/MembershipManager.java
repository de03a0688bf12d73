/*
 * Holds the membership message channel, a single-thread executor and the state of at most one
 * outstanding request: its reply, its request id and a timeout task posted on the window's decor
 * view. The constructor registers the channel handler and publishes the manager as the static
 * instance. dispose marks it canceled, fails any waiting reply with CANCELED, clears pending state
 * and unregisters the handler. It then shuts down the executor.
 */
package app.subtitle;

import com.jaltetro.english.MainActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MembershipManager {
  public static final gd.AppIdChecker wxIdPattern = new gd.AppIdChecker("wx[0-9a-f]{16}");
  public static final gd.AppIdChecker tokenPattern = new gd.AppIdChecker("[A-Za-z0-9_-]{43}");
  public static MembershipManager instance;
  public final MainActivity activity;
  public final w2.BasicMessageChannel channel;
  public final ExecutorService executor;
  public boolean canceled;
  public ImportReply pendingResult;
  public String pendingRequestId;
  public boolean pending;
  public app.cast.CastTask timeoutTask;

  public MembershipManager(MainActivity activity, l0.BinaryMessenger messenger) {
    this.activity = activity;
    this.channel =
        new w2.BasicMessageChannel(messenger, "com.jaltetro.english/membership");
    this.executor = Executors.newSingleThreadExecutor();
    this.channel.setMethodCallHandler(new app.bridge.PluginHandler(this, 10));
    // The most recently constructed manager replaces any earlier one here.
    instance = this;
  }

  // Returns the argument only when it is a non-empty string of at most 4096 characters.
  public static String stringArg(yb.ChannelCall call, String key) {
    String value = (String) call.argument(key);
    if (value != null && value.length() > 0 && value.length() <= 4096) {
      return value;
    }
    return null;
  }

  public void clearPending() {
    // The timeout runnable was posted on the decor view, so it is removed there before the fields
    // are reset.
    if (this.timeoutTask != null) {
      this.activity.getWindow().getDecorView().removeCallbacks(this.timeoutTask);
    }
    this.timeoutTask = null;
    this.pendingResult = null;
    this.pendingRequestId = null;
  }

  public void dispose() {
    this.canceled = true;
    // The reply is failed before clearPending nulls it, so a waiting caller gets an answer.
    if (this.pendingResult != null) {
      this.pendingResult.onError("CANCELED", null, null);
    }
    clearPending();
    // The static slot is cleared only if no newer manager has replaced this one.
    if (instance == this) {
      instance = null;
    }
    this.channel.setMethodCallHandler(null);
    this.executor.shutdown();
  }

}
