/* Stand-in for ML Kit's TextRecognition.getClient(options). */
package recognition;

public final class RecognizerFactory {
    public static Recognizer create(Object options) {
        return new Recognizer(options);
    }
}
