/* Stand-in for a camera2-pipe id key (renamed): a value compared by its id. */
package keys;

import java.util.Objects;

public final class IdKey {
    public final String id;

    public IdKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IdKey && Objects.equals(this.id, ((IdKey) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.id);
    }
}
