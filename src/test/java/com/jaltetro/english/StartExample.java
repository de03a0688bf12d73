/*
 * The start example: launches the app (DartSide.start) and plays the Dart side from a script
 * (system property start.script, default start-script.txt among the test resources). Each line is
 *   <channel> <method> [JSON arguments]        a method call; prints its reply
 *   message <channel> <JSON message>           a message-channel message; prints the reply
 *   intent <component> <action> [data URI] [JSON extras]   delivers an intent (".X" = app class)
 *   send <channel> <method> [JSON arguments]   a method call answered later; its reply is printed when it comes
 *   result <result code> [component]           MainActivity's newest request for a result gets this result
 *                                              (a share sheet's: after the user chose this app)
 *   tv                                         starts the TV stand-in (upnp.MediaRenderer, 127.0.0.1) for
 *                                              the run and aims the DLNA search (dlna.ssdp.port) at it
 *   wait <milliseconds>                        lets the app run that long, then runs the main thread's queue
 * After each line it prints the calls the app made to the Dart side (an event channel's events among
 * them; a byte array shows as its length) and answers each pigeon message with [null], as Dart's
 * handlers do. Blank lines and # are skipped.
 */
package com.jaltetro.english;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void run() throws Exception {
        String path = System.getProperty("start.script");
        String script;
        if (path != null) {
            script = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } else {
            try (InputStream in = StartExample.class.getResourceAsStream("/start-script.txt")) {
                script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        DartSide dart = DartSide.start();
        // A phone's cameras: a back camera with a flash unit and a front camera.
        RearTorchTest.camera(dart, "0", android.hardware.camera2.CameraCharacteristics.LENS_FACING_BACK, true);
        RearTorchTest.camera(dart, "1", android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT, false);
        System.out.println("started " + dart.activity.getClass().getName());
        int seen = printOutgoing(0);
        Map<String, l0.e_2.Reply> pending = new HashMap<>();
        upnp.MediaRenderer tv = null;
        for (String line : script.split("\n")) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] part = line.split("\\s+", 3);
            try {
                if (part[0].equals("intent")) {
                    String[] rest = part[2].split("\\s+", 2);
                    String name = part[1].startsWith(".") ? "com.jaltetro.english" + part[1] : part[1];
                    Intent intent = new Intent(rest[0]).setClassName(dart.activity, name);
                    String extras = rest.length > 1 ? rest[1] : "";
                    if (!extras.isEmpty() && !extras.startsWith("{")) {
                        String[] uri = extras.split("\\s+", 2);
                        intent.setData(Uri.parse(uri[0]));
                        extras = uri.length > 1 ? uri[1] : "";
                    }
                    Map<String, Object> values = extras.isEmpty() ? new HashMap<>() : (Map<String, Object>) parse(extras);
                    for (Map.Entry<String, Object> extra : values.entrySet()) {
                        Object value = extra.getValue();
                        if (value instanceof Boolean) {
                            intent.putExtra(extra.getKey(), (Boolean) value);
                        } else if (value instanceof Integer) {
                            intent.putExtra(extra.getKey(), (Integer) value);
                        } else if (value instanceof Long) {
                            intent.putExtra(extra.getKey(), (Long) value);
                        } else {
                            intent.putExtra(extra.getKey(), String.valueOf(value));
                        }
                    }
                    System.out.println("< delivered to " + dart.deliver(intent).getClass().getSimpleName());
                } else if (part[0].equals("send")) {
                    String[] rest = part[2].split("\\s+", 2);
                    pending.put(part[1] + " " + rest[0], dart.messenger(part[1]).invokeMethod(part[1], rest[0], rest.length > 1 ? parse(rest[1]) : null));
                } else if (part[0].equals("result")) {
                    ShadowActivity.IntentForResult request = shadowOf(dart.activity).getNextStartedActivityForResult();
                    if (part.length > 2) {
                        DartSide.choose(request.intent, part[2]);
                    }
                    shadowOf(dart.activity).receiveResult(request.intent, Integer.parseInt(part[1]), null);
                    System.out.println("< result for request " + request.requestCode);
                } else if (part[0].equals("tv")) {
                    tv = new upnp.MediaRenderer();
                    System.setProperty("dlna.ssdp.port", String.valueOf(tv.ssdp.getLocalPort()));
                    System.out.println("< TV stand-in at " + tv.location);
                } else if (part[0].equals("wait")) {
                    Thread.sleep(Long.parseLong(part[1]));
                    org.robolectric.shadows.ShadowLooper.idleMainLooper();
                } else if (part[0].equals("message")) {
                    System.out.println("< " + json(dart.message(part[1], parse(part[2]))));
                } else {
                    System.out.println("< " + shown(dart.call(part[0], part[1], part.length > 2 ? parse(part[2]) : null)));
                }
            } catch (Throwable e) {
                System.out.println("! " + e);
            }
            seen = printOutgoing(seen);
            for (Iterator<Map.Entry<String, l0.e_2.Reply>> it = pending.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, l0.e_2.Reply> sent = it.next();
                if (sent.getValue().await(0)) {
                    System.out.println("  reply to " + sent.getKey() + ": " + shown(new DartSide.Reply(sent.getValue().value)));
                    it.remove();
                }
            }
        }
        if (tv != null) {
            tv.close();
        }
    }

    private static String shown(DartSide.Reply reply) {
        return reply.notImplemented ? "not implemented" : reply.code != null ? "error " + reply.code + ": " + reply.message : json(reply.value);
    }

    private static int printOutgoing(int from) {
        List<l0.e_2.Outgoing> calls = DartSide.outgoing();
        for (l0.e_2.Outgoing call : calls.subList(from, calls.size())) {
            Object message = call.message instanceof yb.b_2
                    ? ((yb.b_2) call.message).b + " " + json(((yb.b_2) call.message).c) : json(call.message);
            System.out.println("  app -> dart: " + call.channel + " " + message);
            if (call.channel.startsWith("dev.flutter.pigeon.") && call.reply != null) {
                DartSide.answer(call, null);
            }
        }
        return calls.size();
    }

    private static Object parse(String text) throws Exception {
        return plain(new JSONTokener(text).nextValue());
    }

    private static Object plain(Object value) throws Exception {
        if (value instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(((JSONObject) value).get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(plain(((JSONArray) value).get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }

    private static String json(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof String) {
            return JSONObject.quote((String) value);
        }
        if (value instanceof byte[]) {
            return "<" + ((byte[]) value).length + " bytes>";
        }
        if (value instanceof List) {
            List<String> items = new ArrayList<>();
            for (Object item : (List<?>) value) {
                items.add(json(item));
            }
            return "[" + String.join(",", items) + "]";
        }
        return String.valueOf(JSONObject.wrap(value));
    }
}
