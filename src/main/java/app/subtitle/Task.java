/*
 * A background job whose kind picks one of three tasks. Kind 0 rebuilds the list of import folder
 * paths from saved tree URIs. Kind 1 reads the tree URIs for one tree id. The remaining kind
 * forwards a bridge request to a RequestDispatcher with the current session config. The first two
 * post every outcome, success or failure, back to the given Callback through runOnUiThread and
 * return UnitValue. The third returns the dispatcher's result directly.
 */
package app.subtitle;

import android.net.Uri;
import android.util.Log;

import com.jaltetro.english.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public final class Task implements zc.Supplier {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public Task(Object owner, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override // zc.Supplier
    public final Object get() {
        int operatingMode;
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.owner;
                CancellableStream cancellableStream = (CancellableStream) this.first;
                ImportReply callback = (ImportReply) this.second;
                byte[] header = MainActivity.SQLITE_HEADER;
                try {
                    try {
                        // Lets the checked catches below compile.
                        if (false) {
                            throw (TreeUriException) null;
                        }
                        if (false) {
                            throw (ScanLimitException) null;
                        }
                        if (false) {
                            throw (ImportException) null;
                        }
                        ArrayList arrayList = new ArrayList();
                        // Entries are copied into a TreeMap, so paths come back in key order
                        // rather than in the preferences map's unspecified order.
                        for (Map.Entry entry : new TreeMap<String, Object>(mainActivity.getSharedPreferences("listening-import-tree-uris-v1", 0).getAll()).entrySet()) {
                            String key = (String) entry.getKey();
                            Object value = entry.getValue();
                            gd.AppIdChecker appIdChecker = MainActivity.UUID_PATTERN;
                            key.getClass();
                            // Only keys matching UUID_PATTERN with String values count. Any other
                            // entries in the same preferences file are skipped.
                            if (appIdChecker.a(key) && (value instanceof String)) {
                                // Cancellation is checked once per matching entry, before its URI
                                // is resolved to a file.
                                cancellableStream.checkCancelled();
                                Uri uri = Uri.parse((String) value);
                                uri.getClass();
                                File file = MainActivity.documentUriToFile(uri);
                                // URIs that do not map to a local file are dropped without failing
                                // the whole scan.
                                if (file != null) {
                                    String absolutePath = file.getAbsolutePath();
                                    absolutePath.getClass();
                                    arrayList.add(absolutePath);
                                }
                            }
                        }
                        // The path list is posted to the UI thread even when it is empty.
                        mainActivity.runOnUiThread(new app.cast.DispatchTask(mainActivity, callback, arrayList, 8));
                        // currentStream is cleared only if it still belongs to this scan, so a
                        // newer scan started in the meantime keeps its handle. Every exit path
                        // repeats this check.
                        if (mainActivity.currentStream == cancellableStream) {
                            mainActivity.currentStream = null;
                        }
                    } catch (TreeUriException e) {
                        mainActivity.runOnUiThread(new ImportErrorRunnable(mainActivity, callback, 0));
                        if (mainActivity.currentStream == cancellableStream) {
                            mainActivity.currentStream = null;
                        }
                    } catch (ScanLimitException e) {
                        mainActivity.runOnUiThread(new ImportErrorRunnable(mainActivity, callback, 1));
                        if (mainActivity.currentStream == cancellableStream) {
                            mainActivity.currentStream = null;
                        }
                    } catch (ImportException e) {
                        mainActivity.runOnUiThread(new ImportErrorRunnable(mainActivity, callback, 2));
                        if (mainActivity.currentStream == cancellableStream) {
                            mainActivity.currentStream = null;
                        }
                    } catch (SecurityException e) {
                        mainActivity.runOnUiThread(new ImportErrorRunnable(mainActivity, callback, 3));
                        if (mainActivity.currentStream == cancellableStream) {
                            mainActivity.currentStream = null;
                        }
                    } catch (Exception e) {
                        mainActivity.runOnUiThread(new ImportErrorRunnable(mainActivity, callback, 4));
                        if (mainActivity.currentStream == cancellableStream) {
                            mainActivity.currentStream = null;
                        }
                    }
                    return mc.UnitValue.INSTANCE;
                } catch (Throwable error) {
                    if (mainActivity.currentStream == cancellableStream) {
                        mainActivity.currentStream = null;
                    }
                    throw error;
                }
            case 1:
                MainActivity mainActivity2 = (MainActivity) this.owner;
                String treeId = (String) this.first;
                ImportReply callback2 = (ImportReply) this.second;
                byte[] header2 = MainActivity.SQLITE_HEADER;
                try {
                    // On success the map is posted to the callback. A missing tree reports kind
                    // 13, a security failure 14 and any other exception 15.
                    Map treeUris = mainActivity2.readTreeUris(treeId);
                    mainActivity2.runOnUiThread(new CallbackTask(mainActivity2, callback2, treeUris, 1));
                    return mc.UnitValue.INSTANCE;
                } catch (ManagedNotFoundException e) {
                    mainActivity2.runOnUiThread(new ImportErrorRunnable(mainActivity2, callback2, 13));
                    return mc.UnitValue.INSTANCE;
                } catch (SecurityException e) {
                    mainActivity2.runOnUiThread(new ImportErrorRunnable(mainActivity2, callback2, 14));
                    return mc.UnitValue.INSTANCE;
                } catch (Exception e) {
                    mainActivity2.runOnUiThread(new ImportErrorRunnable(mainActivity2, callback2, 15));
                    return mc.UnitValue.INSTANCE;
                }
            default:
                app.bridge.BridgeHost bridgeHost = (app.bridge.BridgeHost) this.owner;
                s.RequestDispatcher dispatcher = (s.RequestDispatcher) this.first;
                app.bridge.BridgeRequest bridgeRequest = (app.bridge.BridgeRequest) this.second;
                // The session config is used only when the config state is ready. Otherwise null
                // is passed and the operating mode falls back to 0.
                i0.SessionConfig sessionConfig = ((i0.ConfigState) bridgeHost.configState.getValue()).isReady() ? (i0.SessionConfig) bridgeHost.sessionConfig.getValue() : null;
                if (sessionConfig != null) {
                    operatingMode = sessionConfig.operatingMode;
                    if (operatingMode != 1) {
                        if (operatingMode != 0) {
                            if (operatingMode == 0 || operatingMode == 1) {
                                Log.e("CXCP", "Custom operating mode " + operatingMode + " conflicts with standard modes");
                                app.media.CallbackDispatcher.throwIllegalArgument("kotlin.Unit");
                                return null;
                            }
                        }
                    }
                } else {
                    operatingMode = 0;
                }
                // The session and request parameter maps are read at dispatch time, so the request
                // sees their current values.
                return dispatcher.execute(operatingMode, sessionConfig, false, bridgeRequest, null, (Map) bridgeHost.sessionParameters.getValue(), (Map) bridgeHost.requestParameters.getValue());
        }
    }
}
