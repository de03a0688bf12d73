/* Stand-in for the list type (a Guava immutable list) of Media3's analytics media-period queue. */
package collect;

import java.util.ArrayList;

public final class EventQueue extends ArrayList {
}
