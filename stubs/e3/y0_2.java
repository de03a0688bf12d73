/*
 * Stand-in for Media3's TrackGroupArray (renamed): b the track groups.
 */
package e3;

import java.util.ArrayList;
import java.util.List;

public class y0_2 {
    public List b = new ArrayList();
}
