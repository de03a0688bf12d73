/*
 * Stand-in for the shared_preferences plugin's string-list encoder (renamed).
 */
package encoding;

import java.io.IOException;
import java.util.List;

public interface ListEncoder {
    String encode(List list) throws IOException;

    List decode(String encoded);
}
