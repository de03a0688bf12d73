/* Stand-in for Guava's ImmutableMap (renamed z8.j0_2). */
package z8;

import java.util.AbstractMap;

public abstract class j0_2 extends AbstractMap {
}
