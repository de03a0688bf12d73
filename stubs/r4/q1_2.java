/* Stand-in for Media3 Transformer's TransformationRequest (renamed r4.q1_2): b output audio MIME type, c output video MIME type. */
package r4;

public final class q1_2 {
    public final String b;
    public final String c;

    public q1_2(String audioMimeType, String videoMimeType) {
        this.b = audioMimeType;
        this.c = videoMimeType;
    }

    public b4.g a() {
        b4.g builder = new b4.g();
        builder.e(b);
        builder.f(c);
        return builder;
    }
}
