/* Stand-in for ML Kit's text recognizer delegate (renamed). */
package recognition;

public interface TextDelegate {
    void loadModule() throws errors.RecognitionException;

    textresult.TextResult recognizeText(input.ImageFrame frame);

    void release();
}
