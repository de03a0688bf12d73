/*
 * Stand-in for the pigeon instance manager's store (renamed; also ec.q_2): which native instances it
 * holds, a adds one under its identifier (an identifier already in use is refused), f looks one up.
 * Host-made instances get identifiers from 65536 up (addHostCreated), as pigeon numbers them. It is a
 * webview.ReferenceManager (the same manager under the name camera/DispatchTask uses).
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
    public long nextHostIdentifier = 65536;

    public void a(long identifier, Object instance) {
        if (byIdentifier.containsKey(identifier)) {
            throw new IllegalArgumentException("Identifier has already been added: " + identifier);
        }
        byIdentifier.put(identifier, instance);
        instances.add(instance);
    }

    public Object f(long identifier) {
        return byIdentifier.get(identifier);
    }

    public boolean containsInstance(Object instance) {
        return instances.contains(instance);
    }

    public long addHostCreated(Object instance) {
        a(nextHostIdentifier, instance);
        return nextHostIdentifier++;
    }

    public Long identifierOf(Object instance) {
        for (Map.Entry<Long, Object> entry : byIdentifier.entrySet()) {
            if (entry.getValue() == instance) {
                return entry.getKey();
            }
        }
        return null;
    }
}
