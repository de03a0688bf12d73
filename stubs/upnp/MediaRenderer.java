/*
 * Stand-in for a TV (a UPnP MediaRenderer) on this machine, for runs and tests: it listens on
 * 127.0.0.1 only. UDP: answers an SSDP M-SEARCH with its LOCATION (the device description). HTTP:
 * serves the description (AVTransport controlURL /AVTransport/control) and answers the AVTransport
 * SOAP actions SetAVTransportURI, Play, Stop, GetTransportInfo and GetPositionInfo; each action
 * name is kept in actions. On SetAVTransportURI it fetches the media URL with a Range request, as a
 * TV does, and keeps the status and byte count in fetchStatus and fetchedBytes.
 */
package upnp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MediaRenderer implements AutoCloseable {
    public final DatagramSocket ssdp;
    public final ServerSocket http;
    public final String location;
    public final String controlUrl;
    public final List<String> searches = new CopyOnWriteArrayList<>();
    public final List<String> actions = new CopyOnWriteArrayList<>();
    public volatile String state = "NO_MEDIA_PRESENT";
    public volatile String currentUri = "";
    /**
     * The duration is fixed at ten minutes, so TrackDuration never reflects the fetched media,
     * unlike a real renderer.
     */
    public volatile long durationMs = 600_000L;
    public volatile long playStartedMs;
    public volatile int fetchStatus;
    public volatile long fetchedBytes = -1;

    public MediaRenderer() throws Exception {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        ssdp = new DatagramSocket(0, loopback);
        http = new ServerSocket(0, 50, loopback);
        location = "http://127.0.0.1:" + http.getLocalPort() + "/description.xml";
        controlUrl = "http://127.0.0.1:" + http.getLocalPort() + "/AVTransport/control";
        start(this::answerSearches);
        start(this::serveHttp);
    }

    private static void start(Runnable loop) {
        Thread thread = new Thread(loop, "media-renderer");
        thread.setDaemon(true);
        thread.start();
    }

    private void answerSearches() {
        byte[] buffer = new byte[8192];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ssdp.receive(packet);
                String request = new String(buffer, 0, packet.getLength(), StandardCharsets.UTF_8);
                if (!request.startsWith("M-SEARCH")) {
                    continue;
                }
                searches.add(request);
                String st = header(request, "ST");
                byte[] reply = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nST: " + st
                        + "\r\nUSN: uuid:stand-in-renderer::" + st + "\r\nLOCATION: " + location + "\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8);
                ssdp.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
            } catch (Exception closed) {
                return;
            }
        }
    }

    private void serveHttp() {
        while (!http.isClosed()) {
            try (Socket socket = http.accept()) {
                InputStream in = socket.getInputStream();
                String head = readHead(in);
                String path = head.split(" ")[1];
                String length = header(head, "Content-Length");
                byte[] body = in.readNBytes(length == null ? 0 : Integer.parseInt(length));
                String reply;
                if (path.equals("/description.xml")) {
                    reply = "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>"
                            + "<deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType>"
                            + "<friendlyName>Stand-in TV</friendlyName><modelName>Stand-in Renderer</modelName>"
                            + "<UDN>uuid:stand-in-renderer</UDN><serviceList><service>"
                            + "<serviceType>urn:schemas-upnp-org:service:AVTransport:1</serviceType>"
                            + "<serviceId>urn:upnp-org:serviceId:AVTransport</serviceId>"
                            + "<controlURL>/AVTransport/control</controlURL></service></serviceList></device></root>";
                } else {
                    reply = soap(header(head, "SOAPACTION"), new String(body, StandardCharsets.UTF_8));
                }
                byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
                OutputStream out = socket.getOutputStream();
                // Every reply has status 200 and closes the connection, even for an unknown path,
                // so a client never sees an HTTP error from this stub.
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/xml; charset=\"utf-8\"\r\nContent-Length: "
                        + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(bytes);
                out.flush();
            } catch (Exception closed) {
                if (http.isClosed()) {
                    return;
                }
            }
        }
    }

    private String soap(String soapAction, String body) {
        String action = soapAction.replaceAll(".*#|\"", "");
        actions.add(action);
        String out = "";
        switch (action) {
            case "SetAVTransportURI":
                currentUri = tag(body, "CurrentURI").replace("&lt;", "<").replace("&gt;", ">")
                        .replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
                state = "STOPPED";
                start(this::fetchMedia);
                break;
            case "Play":
                playStartedMs = System.currentTimeMillis();
                state = "PLAYING";
                break;
            case "Stop":
                state = "STOPPED";
                break;
            case "GetTransportInfo":
                out = "<CurrentTransportState>" + state + "</CurrentTransportState><CurrentTransportStatus>OK</CurrentTransportStatus><CurrentSpeed>1</CurrentSpeed>";
                break;
            case "GetPositionInfo":
                // The position is the wall time since Play, capped at durationMs, and 0 in any
                // other state; Pause, Seek and other actions reach the default case and change
                // nothing.
                long position = state.equals("PLAYING") ? Math.min(System.currentTimeMillis() - playStartedMs, durationMs) : 0L;
                out = "<Track>1</Track><TrackDuration>" + time(durationMs) + "</TrackDuration><TrackURI>"
                        + currentUri.replace("&", "&amp;") + "</TrackURI><RelTime>" + time(position) + "</RelTime>";
                break;
            // An unknown action gets an empty 200 response here, whereas a real AVTransport
            // service answers with a SOAP fault.
            default:
                break;
        }
        return "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><u:"
                + action + "Response xmlns:u=\"urn:schemas-upnp-org:service:AVTransport:1\">" + out + "</u:" + action
                + "Response></s:Body></s:Envelope>";
    }

    private void fetchMedia() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(currentUri).openConnection();
            connection.setRequestProperty("Range", "bytes=0-");
            fetchStatus = connection.getResponseCode();
            try (InputStream in = connection.getInputStream()) {
                fetchedBytes = in.readAllBytes().length;
            }
        } catch (Exception e) {
            fetchedBytes = -1;
        }
    }

    private static String readHead(InputStream in) throws Exception {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0) {
            head.write(b);
            if (head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                break;
            }
        }
        return head.toString(StandardCharsets.ISO_8859_1);
    }

    private static String header(String head, String name) {
        Matcher matcher = Pattern.compile("(?im)^" + name + "\\s*:\\s*(.*?)\\s*$").matcher(head);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static String tag(String xml, String name) {
        Matcher matcher = Pattern.compile("<" + name + "[^>]*>([^<]*)</" + name + ">").matcher(xml);
        return matcher.find() ? matcher.group(1) : "";
    }

    private static String time(long ms) {
        return String.format("%d:%02d:%02d.%03d", ms / 3_600_000, ms / 60_000 % 60, ms / 1000 % 60, ms % 1000);
    }

    @Override
    public void close() throws Exception {
        ssdp.close();
        http.close();
    }
}
