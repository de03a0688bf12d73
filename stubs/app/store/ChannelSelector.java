/* Stand-in for the record plugin's channel-count choice: the supported count nearest the wanted one. */
package app.store;

public final class ChannelSelector {
    public static int select(int wanted, int[] supported) {
        int best = supported[0];
        for (int count : supported) {
            if (Math.abs(count - wanted) < Math.abs(best - wanted)) {
                best = count;
            }
        }
        return best;
    }
}
