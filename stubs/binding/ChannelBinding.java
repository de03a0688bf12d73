/* Stand-in for the part of a Flutter channel that replies read: its codec. w2.p_2 (the channel) extends it. */
package binding;

public class ChannelBinding {
    public Object codec;
}
