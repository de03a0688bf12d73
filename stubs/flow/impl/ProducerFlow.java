/* Stand-in for kotlinx.coroutines ChannelFlow: collectTo sends its values into a producer scope. */
package flow.impl;

import channels.ChannelProducer;

import suspend.SuspendContinuation;

public interface ProducerFlow {
    Object collectTo(ChannelProducer scope, SuspendContinuation continuation);
}
