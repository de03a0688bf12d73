/* Stand-in for the kotlinx.coroutines ProducerScope a channel flow sends through. */
package channels;

public interface ChannelProducer {
}
