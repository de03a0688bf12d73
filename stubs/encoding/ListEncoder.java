/*
 * Stand-in for the shared_preferences plugin's string-list encoder (renamed).
 */
package encoding;

import java.util.List;

public interface ListEncoder {
    String encode(List list);

    List decode(String encoded);
}
