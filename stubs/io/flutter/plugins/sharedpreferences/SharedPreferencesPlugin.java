/*
 * Stand-in for the shared_preferences plugin class (its asynchronous API): registered with an
 * engine, it makes the app's backend (app.data.DataHolder's preference store) on the
 * application context, with this class as its string-list encoder (a Java-serialized list in
 * Base64), and answers the Dart side's pigeon messages on
 * dev.flutter.pigeon.shared_preferences_android.SharedPreferencesAsyncApi.<method> by calling the
 * backend's method: [key, value, options] for the sets, [key, options] for the gets, [allow list,
 * options] for clear, getAll and getKeys; options are [fileName, useDataStore]. getStringList
 * answers [jsonEncodedValue, type index]. The reply is [result], or [code, message, details].
 */
package io.flutter.plugins.sharedpreferences;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.data.DataHolder;
import prefs.EncodedListResult;
import prefs.StoreOptions;

public final class SharedPreferencesPlugin implements vb.b_2, encoding.ListEncoder {
    static final String PREFIX = "dev.flutter.pigeon.shared_preferences_android.SharedPreferencesAsyncApi.";
    static final String[] METHODS = {"setBool", "setString", "setInt", "setDouble", "setEncodedStringList",
            "setDeprecatedStringList", "getString", "getBool", "getDouble", "getInt", "getPlatformEncodedStringList",
            "getStringList", "clear", "getAll", "getKeys"};
    public final DataHolder backend;

    public SharedPreferencesPlugin(pb.c_2 engine) {
        l0.e_2 messenger = engine.b.f;
        backend = new DataHolder(this, messenger, g7.a_2.g, 4);
        // Only the asynchronous API's channels are registered here, while the real plugin also
        // answers the legacy SharedPreferencesApi channels.
        for (String method : METHODS) {
            new w2.p_2(messenger, PREFIX + method, null, null).k((message, reply) -> {
                List result;
                try {
                    result = Collections.singletonList(answer(method, (List) message));
                } catch (Throwable e) {
                    result = Arrays.asList(e.getClass().getSimpleName(), e.toString(), "Cause: " + e.getCause() + ", Stacktrace: " + Log.getStackTraceString(e));
                }
                reply.i(result);
            });
        }
    }

    public Object answer(String method, List args) throws IOException {
        String key = args.get(0) instanceof String ? (String) args.get(0) : null;
        List allowList = args.get(0) instanceof List ? (List) args.get(0) : null;
        Object value = args.get(1);
        StoreOptions options = new StoreOptions();
        // Only the options' first element, the file name, is read. The second element,
        // useDataStore, is never consulted, though the real plugin uses it to store values in
        // DataStore instead of SharedPreferences.
        options.fileName = (String) ((List) args.get(args.size() - 1)).get(0);
        switch (method) {
            case "setBool":
                backend.putBoolean2(key, (Boolean) value, options);
                return null;
            case "setString":
                backend.setString(key, (String) value, options);
                return null;
            case "setInt":
                backend.putLong3(key, ((Number) value).longValue(), options);
                return null;
            case "setDouble":
                backend.putDouble(key, ((Number) value).doubleValue(), options);
                return null;
            case "setEncodedStringList":
                backend.putString2(key, (String) value, options);
                return null;
            case "setDeprecatedStringList":
                backend.putStringList(key, (List) value, options);
                return null;
            case "getString":
                return backend.getString(key, options);
            case "getBool":
                return backend.getBoolean(key, options);
            case "getDouble":
                return backend.getDouble(key, options);
            case "getInt":
                return backend.getLong(key, options);
            case "getPlatformEncodedStringList":
                return backend.getStringList(key, options);
            case "getStringList":
                EncodedListResult list = backend.getEncodedValue(key, options);
                return list == null ? null : Arrays.asList(list.jsonEncodedValue, list.type.ordinal());
            case "clear":
                backend.removeKeys(allowList, options);
                return null;
            case "getAll":
                return backend.getAllValues(allowList, options);
            default:
                return backend.getAllKeys(allowList, options);
        }
    }

    @Override
    public String encode(List list) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new ArrayList(list));
        }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    @Override
    public List decode(String encoded) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(encoded, Base64.DEFAULT)))) {
            return (List) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
