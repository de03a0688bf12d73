/*
 * Stand-in for the pigeon instance manager's store (renamed; also ec.q_2), on the maps of the
 * webview.ReferenceManager it is (the same manager under the name camera/DispatchTask uses):
 * a adds an instance under its identifier (one already in use is refused), held strongly until the Dart side removes it (remove)
 * and weakly until it is collected, when the release task tells the Dart side; f looks one up;
 * add gives a host-made instance the next identifier from 65536.
 */
package instances;

import java.util.Map;
import java.util.WeakHashMap;

import pigeon.TrackedReference;

public class InstanceStore extends webview.ReferenceManager {
    public final Map<Object, Long> identifiers = new WeakHashMap<>();
    public long nextIdentifier = 65536;

    public void a(long identifier, Object instance) {
        if (weakInstances.containsKey(identifier)) {
            throw new IllegalArgumentException("Identifier has already been added: " + identifier);
        }
        TrackedReference reference = new TrackedReference(instance, referenceQueue);
        strongInstances.put(identifier, instance);
        weakInstances.put(identifier, reference);
        referenceIds.put(reference, identifier);
        identifiers.put(instance, identifier);
    }

    public long add(Object instance) {
        a(nextIdentifier, instance);
        return nextIdentifier++;
    }

    public Object f(long identifier) {
        TrackedReference reference = (TrackedReference) weakInstances.get(identifier);
        return reference == null ? null : reference.get();
    }

    public Long identifierOf(Object instance) {
        return identifiers.get(instance);
    }

    public Object remove(long identifier) {
        return strongInstances.remove(identifier);
    }

    public boolean containsInstance(Object instance) {
        return identifiers.containsKey(instance);
    }
}
