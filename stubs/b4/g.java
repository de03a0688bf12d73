/* Stand-in for Media3 Transformer's TransformationRequest.Builder (renamed b4.g): e/f set the audio/video MIME type, a() builds. */
package b4;

public final class g {
    public int a;
    public String audioMimeType;
    public String videoMimeType;

    public void e(String mimeType) {
        audioMimeType = mimeType;
    }

    public void f(String mimeType) {
        videoMimeType = mimeType;
    }

    public r4.q1_2 a() {
        return new r4.q1_2(audioMimeType, videoMimeType);
    }
}
