/*
 * Stand-in for an ML Kit logging-event factory (renamed); not flow.impl's class of the same name.
 */
package app.pipeline;

public interface ProtoSerializationDispatcher {
    Object createDispatchHolder();
}
