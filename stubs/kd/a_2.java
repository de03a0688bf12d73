/* Stand-in for kotlinx.coroutines' BufferOverflow (renamed kd.a_2). */
package kd;

public enum a_2 {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
