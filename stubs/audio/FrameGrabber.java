/* Stand-in for a five-slot value record (renamed) that the code uses as Tink's key serialization
 * (create: id requirement, type url, value, material type, output prefix), as CameraX's audio
 * settings builder (build) and as a capture request bundle. */
package audio;

public final class FrameGrabber {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public FrameGrabber(int kind, boolean flag) {
    }

    public static FrameGrabber create(String typeUrl, Object value, Object materialType, Object outputPrefix, Integer idRequirement) {
        FrameGrabber serialization = new FrameGrabber(0, false);
        serialization.first = idRequirement;
        serialization.second = typeUrl;
        serialization.third = value;
        serialization.fourth = materialType;
        serialization.fifth = outputPrefix;
        return serialization;
    }

    public Object build() {
        return create((String) second, third, fourth, fifth, (Integer) first);
    }
}
