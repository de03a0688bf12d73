/*
 * Stand-in for Media3's TsUtil (renamed s.w_2): a() reads the PCR of one TS packet of the given
 * PID, or returns C.TIME_UNSET.
 */
package s;

public final class w_2 {
    public static long a(connectivity.s_2 packet, int start, int pcrPid) {
        byte[] d = packet.a;
        if (packet.c < start + 12 || (d[start + 1] & 0x80) != 0 || (((d[start + 1] & 0x1F) << 8) | (d[start + 2] & 0xFF)) != pcrPid
                || (d[start + 3] & 0x20) == 0 || (d[start + 4] & 0xFF) < 7 || (d[start + 5] & 0x10) == 0) {
            return -9223372036854775807L;
        }
        return ((d[start + 6] & 0xFFL) << 25) | ((d[start + 7] & 0xFFL) << 17) | ((d[start + 8] & 0xFFL) << 9)
                | ((d[start + 9] & 0xFFL) << 1) | ((d[start + 10] & 0xFFL) >> 7);
    }
}
