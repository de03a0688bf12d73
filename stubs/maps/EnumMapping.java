/* Stand-in for Tink's EnumTypeProtoConverter: proto enum to Tink enum. */
package maps;

import java.util.Map;

public final class EnumMapping {
    public final Map forward;

    public EnumMapping(Map forward) {
        this.forward = forward;
    }
}
