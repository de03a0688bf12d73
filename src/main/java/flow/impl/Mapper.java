/*
 * Marker interface: a FlowCollector with no members of its own.
 */
package flow.impl;

public interface Mapper extends FlowCollector {
}
