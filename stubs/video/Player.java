/*
 * Stand-in for a library player that an error listener stops (renamed).
 */
package video;

public interface Player {
    void stop();
}
