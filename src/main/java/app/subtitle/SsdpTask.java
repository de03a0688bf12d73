/*
 * Runs one of several small jobs picked by kind, so one Runnable type can be posted for different
 * work. Kind 0 does an SSDP search on a worker thread: it picks a network interface, multicasts
 * M-SEARCH requests, collects device location URLs until a deadline, and hands the result or the
 * exception to the activity's UI thread. Kinds 1 to 3 pass a stored payload on to a list query, a
 * value receiver or an indexed handler. Any other kind delivers an event to each holder in a
 * copy-on-write set. The constructor used must match the casts that run applies to target and
 * payload for that kind.
 */
package app.subtitle;

import android.app.Activity;

import java.net.DatagramPacket;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.CopyOnWriteArraySet;

import app.camera2.RequestHolder;
import app.cast.CastTask;
import app.conversion.RequestConverter;
import app.delivery.ValueReceiver;
import app.handlers.IndexedHandler;
import app.requests.Request;
import gd.f_2;
import app.util2.p7_2;
import app.util2.x5_2;
import connectivity.j_2;
import connectivity.l_2;

public final class SsdpTask implements Runnable {
    /**
     * Chooses the branch in run; the casts of target and payload are only valid for the kind they
     * were built with.
     */
    public final int kind;
    /**
     * For kind 0 it is the search time in milliseconds; for the other kinds it is passed through
     * or checked as an index, generation or value.
     */
    public final int argument;
    public final Object target;
    public final Object payload;

    /**
     * Always builds a kind 2 task; the converter argument is not stored, because run converts the
     * request through the static RequestConverter.convert.
     */
    public SsdpTask(ValueReceiver receiver, RequestConverter converter, Request request, int argument) {
        this.kind = 2;
        this.target = receiver;
        this.payload = request;
        this.argument = argument;
    }

    /**
     * Same fields as the next constructor with the parameters in a different order.
     */
    public SsdpTask(int argument, Object target, Object payload, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
        this.payload = payload;
    }

    public SsdpTask(Object target, int argument, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int argument = this.argument;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                // The activity is needed only to post the outcome back to its UI thread.
                Activity activity = ((DlnaCastManager) target).activity;
                ImportReply importReply = (ImportReply) payload;
                // Collects location URLs in order of first reply; a device that answers several
                // search targets or both sends is kept once.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                try {
                    // The standard SSDP multicast group and port; the dlna.ssdp.host and
                    // dlna.ssdp.port system properties point the search at this machine for runs
                    // and tests.
                    InetSocketAddress inetSocketAddress = new InetSocketAddress(InetAddress.getByName(System.getProperty("dlna.ssdp.host", "239.255.255.250")), Integer.getInteger("dlna.ssdp.port", 1900));
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    ArrayList interfaces = Collections.list(networkInterfaces);
                    ArrayList upInterfaces = new ArrayList();
                    Iterator it = interfaces.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        NetworkInterface networkInterface = (NetworkInterface) next;
                        // Down and loopback interfaces cannot reach other devices on the LAN, so
                        // they are candidates only when the search target is on loopback.
                        if (networkInterface.isUp() && networkInterface.isLoopback() == inetSocketAddress.getAddress().isLoopbackAddress()) {
                            upInterfaces.add(next);
                        }
                    }
                    ArrayList candidates = new ArrayList();
                    Iterator upIterator = upInterfaces.iterator();
                    while (true) {
                        // Reset on each pass, so an interface with no usable address adds no
                        // entry.
                        Inet4Address chosenAddress = null;
                        if (upIterator.hasNext()) {
                            NetworkInterface candidateInterface = (NetworkInterface) upIterator.next();
                            Enumeration<InetAddress> inetAddresses = candidateInterface.getInetAddresses();
                            Iterator addressIterator = Collections.list(inetAddresses).iterator();
                            while (true) {
                                if (!addressIterator.hasNext()) {
                                    break;
                                }
                                Object address = addressIterator.next();
                                if (!(((InetAddress) address) instanceof Inet4Address)) {
                                    address = null;
                                }
                                Inet4Address inet4Address = (Inet4Address) address;
                                // Only a routable IPv4 address counts; the first one found on the
                                // interface is used.
                                if (inet4Address != null && inet4Address.isLoopbackAddress() == inetSocketAddress.getAddress().isLoopbackAddress() && !inet4Address.isLinkLocalAddress()) {
                                    chosenAddress = inet4Address;
                                    break;
                                }
                            }
                            mc.d_2 entry = chosenAddress != null ? new mc.d_2(candidateInterface, chosenAddress) : null;
                            if (entry != null) {
                                candidates.add(entry);
                            }
                        } else {
                            // The candidate list is sorted with SortComparator(0) and nc.j_2.p
                            // picks the entry used; when no interface qualified, best is null, no
                            // socket is opened and an empty set is delivered.
                            mc.d_2 best = (mc.d_2) nc.j_2.p(nc.j_2.B(candidates, new SortComparator(0)));
                            if (best != null) {
                                NetworkInterface bestInterface = (NetworkInterface) best.a;
                                // Created unbound so SO_REUSEADDR can be set before binding to an
                                // ephemeral port.
                                MulticastSocket multicastSocket = new MulticastSocket(null);
                                try {
                                    multicastSocket.setReuseAddress(true);
                                    multicastSocket.bind(new InetSocketAddress(0));
                                    // Sends the multicast through the chosen interface rather than
                                    // the system default route.
                                    multicastSocket.setNetworkInterface(bestInterface);
                                    Iterable iterable = DlnaCastManager.SEARCH_TARGETS;
                                    ArrayList messages = new ArrayList(nc.l_2.h(iterable, 10));
                                    Iterator targetIterator = iterable.iterator();
                                    while (targetIterator.hasNext()) {
                                        // MX: 2 asks devices to answer within two seconds; the
                                        // blank line ends the request headers.
                                        String request = "M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nST: " + ((String) targetIterator.next()) + "\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\n\r\n";
                                        Charset charset = gd.a_2.a;
                                        messages.add(request.getBytes(charset));
                                    }
                                    Iterator packetIterator = messages.iterator();
                                    while (packetIterator.hasNext()) {
                                        byte[] message = (byte[]) packetIterator.next();
                                        multicastSocket.send(new DatagramPacket(message, message.length, inetSocketAddress));
                                    }
                                    // The deadline comes from argument passed to x5_2.b with 1000
                                    // and 8000.
                                    long deadline = System.currentTimeMillis() + x5_2.b(argument, 1000, 8000);
                                    // One buffer is reused for every receive; the string is built
                                    // from the packet's offset and length, so bytes left over from
                                    // a longer earlier reply are never read.
                                    byte[] buffer = new byte[65536];
                                    boolean resent = false;
                                    while (System.currentTimeMillis() < deadline) {
                                        // Repeat the search once in case the first datagrams were lost
                                        if (!resent && deadline - System.currentTimeMillis() <= x5_2.b(argument, 1000, 8000) - 650) {
                                            Iterator resendIterator = messages.iterator();
                                            while (resendIterator.hasNext()) {
                                                byte[] repeated = (byte[]) resendIterator.next();
                                                multicastSocket.send(new DatagramPacket(repeated, repeated.length, inetSocketAddress));
                                            }
                                            resent = true;
                                        }
                                        long remaining = deadline - System.currentTimeMillis();
                                        // A timeout of 0 would make receive block with no limit,
                                        // so at least 1 ms is used.
                                        if (remaining < 1) {
                                            remaining = 1;
                                        }
                                        // Waits at most 250 ms per receive so the loop rechecks
                                        // the deadline and the resend condition often.
                                        multicastSocket.setSoTimeout(Math.min(250, (int) remaining));
                                        try {
                                            DatagramPacket datagramPacket = new DatagramPacket(buffer, 65536);
                                            multicastSocket.receive(datagramPacket);
                                            byte[] data = datagramPacket.getData();
                                            String response = new String(data, datagramPacket.getOffset(), datagramPacket.getLength(), gd.a_2.a);
                                            f_2 match = p7_2.a(DlnaCastManager.LOCATION_HEADER.a.matcher(response), 0, response);
                                            if (match != null) {
                                                String value = (String) nc.j_2.r(match.a());
                                                if (value != null) {
                                                    String location = gd.j_2.u(value).toString();
                                                    if (location != null) {
                                                        // Only absolute http or https locations are kept;
                                                        // anything else found by the pattern is dropped.
                                                        if (!location.startsWith("http://") && !location.startsWith("https://")) {
                                                            location = null;
                                                        }
                                                        if (location != null) {
                                                            linkedHashSet.add(location);
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (SocketTimeoutException ignored) {
                                        }
                                    }
                                } finally {
                                    // Closed on every path, including when send or receive throws.
                                    multicastSocket.close();
                                }
                            }
                            break;
                        }
                    }
                    // Reached after the search finishes or when there was no interface; the set is
                    // handed over as it stands.
                    activity.runOnUiThread(new CastTask(importReply, linkedHashSet, 20));
                } catch (Exception e) {
                    // Any failure, such as listing interfaces or a socket error, is reported on
                    // the UI thread instead of the result.
                    activity.runOnUiThread(new ErrorReporter(importReply, e, 0));
                }
                return;
            case 1:
                PhotoLookupManager query = (PhotoLookupManager) target;
                // A reply for an older generation or a cancelled query is dropped, so only the
                // latest request is answered.
                if (argument != query.generation || query.cancelled) {
                    return;
                }
                Callback activeReply = query.activeRequest;
                if (activeReply != null) {
                    activeReply.onSuccess((ArrayList) payload);
                }
                // Cleared after delivery so the same request is not answered twice.
                query.activeRequest = null;
                return;
            case 2:
                ((ValueReceiver) target).receive(RequestConverter.convert((Request) payload), argument);
                return;
            case 3:
                ((IndexedHandler) ((RequestHolder) target).handler).handle(argument, payload);
                return;
            default:
                // Iterating a CopyOnWriteArraySet walks a snapshot, so holders added or removed
                // while dispatching do not break the loop.
                CopyOnWriteArraySet holders = (CopyOnWriteArraySet) target;
                j_2 event = (j_2) payload;
                Iterator holderIterator = holders.iterator();
                while (holderIterator.hasNext()) {
                    l_2 holder = (l_2) holderIterator.next();
                    if (!holder.d) {
                        // An argument of -1 skips the holder.b.a call; the event still goes to the
                        // listener.
                        if (argument != -1) {
                            holder.b.a(argument);
                        }
                        // Set before the event runs, so the flag is already true while the
                        // listener handles it.
                        holder.c = true;
                        Object listener = holder.a;
                        event.a(listener);
                    }
                }
                return;
        }
    }
}
