/*
 * Stand-in for the pigeon instance manager's store (renamed; also ec.q_2): which native instances it
 * holds, a adds one under its identifier, f looks one up. It is a webview.ReferenceManager (the same
 * manager under the name camera/DispatchTask uses).
 */
package instances;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public class InstanceStore extends webview.ReferenceManager {
    public final Set<Object> instances = Collections.newSetFromMap(new IdentityHashMap<>());
    public final Map<Long, Object> byIdentifier = new HashMap<>();

    public void a(long identifier, Object instance) {
        byIdentifier.put(identifier, instance);
        instances.add(instance);
    }

    public Object f(long identifier) {
        return byIdentifier.get(identifier);
    }

    public boolean containsInstance(Object instance) {
        return instances.contains(instance);
    }
}
