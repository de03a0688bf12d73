/*
 * Stand-in for Media3's SpeedProvider (renamed).
 */
package speed;

public interface SpeedProvider {
    float getSpeed(long timeUs);

    long getNextSpeedChangeTime(long timeUs);
}
