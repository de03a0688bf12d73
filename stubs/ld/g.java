/* Stand-in for the kotlinx.coroutines Flow (renamed ld.g); flow.impl.FlowCollector is its collect contract. */
package ld;

public interface g extends flow.impl.FlowCollector {
}
