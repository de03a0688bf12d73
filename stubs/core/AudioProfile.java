/*
 * Stand-in for CameraX's EncoderProfilesProxy.AudioProfileProxy (renamed).
 */
package core;

public final class AudioProfile {
    public int channelCount;
    public int sampleRate;
}
