/*
 * Photo word lookup and subtitles read from video frames on com.jaltetro.english/photo-lookup.
 * Images are drawn with the JDK's 2D graphics (Robolectric's canvas draws no text pixels); the
 * recognizer's stand-in reads them with tesseract.
 */
package com.jaltetro.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;

import app.subtitle.OcrWord;
import app.subtitle.PhotoLookupManager;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import text.RecognizedBlock;
import text.RecognizedElement;
import text.RecognizedLine;
import text.RecognizedPart;
import text.RecognizedText;

@RunWith(RobolectricTestRunner.class)
public class PhotoLookupTest {
    static final String CHANNEL = "com.jaltetro.english/photo-lookup";

    /* A PNG of bold text (each: string, x, baseline y) in ink on a plain ground. */
    static byte[] png(int width, int height, Color ground, Color ink, int size, Object... texts) throws Exception {
        // Reads texts in threes: a String, then an Integer x and an Integer baseline y. A length
        // that is not a multiple of three throws ArrayIndexOutOfBoundsException, and a wrong type
        // throws ClassCastException. An empty array draws nothing, which the video test uses for
        // its frame with no text. For example, ("Good morning", 200, 320) in a 640 by 360 frame
        // puts the baseline 320 pixels down.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(ground);
        // A new TYPE_INT_RGB image starts with every pixel zero, so the ground has to be painted
        // before any text is drawn.
        g.fillRect(0, 0, width, height);
        g.setColor(ink);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size));
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        for (int i = 0; i < texts.length; i += 3) {
            g.drawString((String) texts[i], (Integer) texts[i + 1], (Integer) texts[i + 2]);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The image is returned as PNG bytes, so a test can write it to a file or hand it straight
        // to BitmapFactory.decodeByteArray.
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * Writes content to a new temporary file whose name ends in suffix and returns its path. The
     * file is deleted only when the JVM exits, not at the end of each test.
     */
    static String file(String suffix, byte[] content) throws Exception {
        File file = File.createTempFile("lookup", suffix);
        file.deleteOnExit();
        Files.write(file.toPath(), content);
        return file.getPath();
    }

    @Test
    public void recognizeAnswersPrintedWordsWithBoxes() throws Exception {
        DartSide dart = DartSide.start();
        String photo = file(".png", png(800, 200, Color.WHITE, Color.BLACK, 60, "Hello brave world", 40, 120));
        // The first recognize is started without waiting for its reply. The blocking call on the
        // next line therefore arrives while this one is still running, and is refused with
        // OCR_BUSY.
        l0.e_2.Reply first = dart.messenger(CHANNEL).invokeMethod(CHANNEL, "recognize", Map.of("path", photo));
        assertEquals("OCR_BUSY", dart.call(CHANNEL, "recognize", Map.of("path", photo)).code);

        // The first call is awaited only now; it still completes normally after the second call
        // was refused.
        Map result = (Map) new DartSide.Reply(dart.await(first, "recognize")).value;
        assertEquals(List.of(800, 200, "Hello brave world"), List.of(result.get("width"), result.get("height"), result.get("text")));
        List<Map> words = (List<Map>) result.get("words");
        List<String> texts = new ArrayList<>();
        // lastRight holds the previous word's right edge. The loop therefore checks that the boxes
        // run left to right without overlapping, and that each box lies inside the 800 by 200
        // image.
        double lastRight = 0;
        for (Map word : words) {
            texts.add((String) word.get("text"));
            double left = (Double) word.get("left"), top = (Double) word.get("top");
            double right = (Double) word.get("right"), bottom = (Double) word.get("bottom");
            assertTrue(word.toString(), lastRight <= left && left < right && right <= 800 && 0 <= top && top < bottom && bottom <= 200);
            lastRight = right;
        }
        assertEquals(List.of("Hello", "brave", "world"), texts);

        // With document set to true, the reply groups the words into lines and has no top-level
        // text key.
        Map document = (Map) dart.call(CHANNEL, "recognize", Map.of("path", photo, "document", true)).value;
        Map line = (Map) ((List) document.get("lines")).get(0);
        assertEquals("Hello brave world", line.get("text"));
        assertFalse(document.containsKey("text"));

        // A device's decoder gives no bitmap for a file that is not an image.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // With invalid data no longer decoded, the "not an image" file yields no bitmap and the
        // call fails with the code OCR_IMAGE.
        assertEquals("OCR_IMAGE", dart.call(CHANNEL, "recognize", Map.of("path", file(".png", "not an image".getBytes()))).code);
    }

    @Test
    public void recognizeVideoSubtitlesAnswersCaptionsWithTheirTimes() throws Exception {
        DartSide dart = DartSide.start();
        // The wait for each reply is raised to 60000 ms because four frames are recognized in
        // turn.
        dart.timeoutMs = 60000;
        // The file holds a single byte: its duration and frames come only from the metadata and
        // frames registered below under this path.
        String video = file(".mp4", new byte[]{0});
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "1800");
        // A corner caption is not subtitle-like; the frame at 1000 ms shows no text.
        Object[][] frames = {{"Good morning", 200, 320, "NEWS", 5, 40}, {"Good morning", 200, 320}, {}, {"See you later", 190, 320}};
        // The duration is 1800 ms, but frames are registered every 500 ms, at 0, 500, 1000 and
        // 1500 ms.
        for (int i = 0; i < frames.length; i++) {
            byte[] frame = png(640, 360, Color.DARK_GRAY, Color.WHITE, 32, frames[i]);
            // addFrame takes its time in microseconds, so i * 500000 is i * 500 ms; frame 3 is at
            // 1500 ms.
            ShadowMediaMetadataRetriever.addFrame(video, i * 500000L, BitmapFactory.decodeByteArray(frame, 0, frame.length));
        }
        // The expected groups show the rules the scan keeps. Two equal captions in a row still
        // come back as separate groups, 0-500 and 500-1000. The blank frame at 1000 ms gives no
        // group. The last group ends at the 1800 ms duration rather than at 2000.
        List<Map> groups = (List<Map>) dart.call(CHANNEL, "recognizeVideoSubtitles", Map.of("path", video)).value;
        List<String> seen = new ArrayList<>();
        for (Map group : groups) {
            List<Map> lines = (List<Map>) group.get("lines");
            assertEquals(1, lines.size());
            double top = (Double) lines.get(0).get("top"), bottom = (Double) lines.get(0).get("bottom");
            // top and bottom are fractions of the frame height. A baseline at 320 of 360 pixels is
            // about 0.89, so a caption line must fall between 0.75 and 0.95; the NEWS text at y 40
            // lies outside that band.
            assertTrue(lines.toString(), 0.75 < top && top < bottom && bottom < 0.95);
            seen.add(group.get("startMs") + "-" + group.get("endMs") + " " + lines.get(0).get("text"));
        }
        assertEquals(List.of("0-500 Good morning", "500-1000 Good morning", "1500-1800 See you later"), seen);
        // The last outgoing message is the final progress report. Its processedMs of 2000 is four
        // 500 ms steps, which runs past the 1800 ms duration.
        List<l0.e_2.Outgoing> calls = DartSide.outgoing();
        yb.b_2 progress = (yb.b_2) calls.get(calls.size() - 1).message;
        assertEquals("videoSubtitleProgress {processedMs=2000, durationMs=1800}", progress.b + " " + progress.c);

        // A second scan is started without waiting and then cancelled. The cancel call answers
        // with no error and no value, and the running scan ends with OCR_CANCELLED.
        l0.e_2.Reply running = dart.messenger(CHANNEL).invokeMethod(CHANNEL, "recognizeVideoSubtitles", Map.of("path", video));
        DartSide.Reply cancel = dart.call(CHANNEL, "cancelVideoSubtitles", null);
        assertTrue(!cancel.notImplemented && cancel.code == null && cancel.value == null);
        assertEquals("OCR_CANCELLED", new DartSide.Reply(dart.await(running, "recognizeVideoSubtitles")).code);
    }

    @Test
    public void lookupTokensTakeTheirBoxesFromLettersOrTheWholeElement() {
        // "Don't," has a box per letter: the token's box is its letters' boxes, without the comma.
        ArrayList letters = new ArrayList();
        // Each letter gets a 10 px wide box, from 10*i to 10*i+10. The five letters of "Don't"
        // therefore span 0 to 50, and the comma's box from 50 to 60 is dropped.
        for (int i = 0; i < 6; i++) {
            letters.add(new RecognizedPart("Don't,".substring(i, i + 1), new Rect(10 * i, 0, 10 * i + 10, 20)));
        }
        // "(world)" has 7 characters in a box from x 100 to 170, so each character gets 10 px.
        // "world" is characters 1 to 6, which gives 110 to 160, matching the expected OcrWord.
        // "lost" has no box and produces no token.
        ArrayList elements = new ArrayList(List.of(new RecognizedElement("Don't,", new Rect(0, 0, 60, 20), letters),
                // Without letters the token's place is its share of the element's box; without a box there is no token.
                new RecognizedElement("(world)", new Rect(100, 0, 170, 20), new ArrayList()),
                new RecognizedElement("lost", null, new ArrayList())));
        ArrayList lines = new ArrayList(List.of(new RecognizedLine("Don't, (world) lost", null, elements)));
        RecognizedText text = new RecognizedText("Don't, (world) lost", List.of(new RecognizedBlock("Don't, (world) lost", null, lines)));
        assertEquals(List.of(new OcrWord("Don't", 0, 0, 50, 20), new OcrWord("world", 110, 0, 160, 20)),
                PhotoLookupManager.buildLookupTokens(text));
    }
}
