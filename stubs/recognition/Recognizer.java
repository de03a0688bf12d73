/*
 * Stand-in for ML Kit's TextRecognizer, handing the work to Debian's tesseract-ocr: process writes
 * the image out as PNG, runs `tesseract <png> stdout -l <lang> tsv` on a background thread and maps
 * its blocks, lines and words with their boxes onto the result types (words have no symbols). The
 * Chinese options read Chinese and Latin script (chi_sim+eng), the default ones Latin (eng).
 */
package recognition;

import android.graphics.Bitmap;
import android.graphics.Rect;

import image.SourceImage;
import tasks.PendingTask;
import text.RecognizedBlock;
import text.RecognizedElement;
import text.RecognizedLine;
import text.RecognizedText;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Recognizer {
    public final Object options;

    public Recognizer(Object options) {
        this.options = options;
    }

    public PendingTask process(SourceImage image) {
        PendingTask task = new PendingTask();
        try {
            File png = File.createTempFile("ocr", ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                image.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            String lang = options instanceof options.ScriptOptions ? "chi_sim+eng" : "eng";
            new Thread(() -> {
                try {
                    ProcessBuilder command = new ProcessBuilder("tesseract", png.getPath(), "stdout", "-l", lang, "tsv")
                            .redirectError(ProcessBuilder.Redirect.DISCARD);
                    // One thread: its OpenMP threads spin and crawl on a loaded machine.
                    command.environment().put("OMP_THREAD_LIMIT", "1");
                    Process tesseract = command.start();
                    String tsv = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                    if (tesseract.waitFor() != 0) {
                        throw new IllegalStateException("tesseract failed");
                    }
                    task.setResult(parse(tsv));
                } catch (Exception e) {
                    task.setFailure(e);
                } finally {
                    png.delete();
                }
            }).start();
        } catch (Exception e) {
            task.setFailure(e);
        }
        return task;
    }

    // TSV columns: level, page, block, paragraph, line, word, left, top, width, height, conf, text;
    // level 2 opens a block, 4 a line, 5 is a word. Blocks and lines without words are left out.
    static RecognizedText parse(String tsv) {
        List<Object[]> blocks = new ArrayList<>();
        List<Object[]> lines = null;
        List<RecognizedElement> words = null;
        for (String row : tsv.split("\n")) {
            String[] f = row.split("\t", -1);
            if (f.length < 12 || !f[0].matches("[245]")) {
                continue;
            }
            int left = Integer.parseInt(f[6]), top = Integer.parseInt(f[7]);
            Rect box = new Rect(left, top, left + Integer.parseInt(f[8]), top + Integer.parseInt(f[9]));
            if (f[0].equals("2")) {
                blocks.add(new Object[]{box, lines = new ArrayList<>()});
            } else if (f[0].equals("4")) {
                lines.add(new Object[]{box, words = new ArrayList<>()});
            } else if (!f[11].trim().isEmpty()) {
                words.add(new RecognizedElement(f[11].trim(), box, new ArrayList()));
            }
        }
        ArrayList<RecognizedBlock> result = new ArrayList<>();
        for (Object[] block : blocks) {
            ArrayList<RecognizedLine> blockLines = new ArrayList<>();
            for (Object[] line : (List<Object[]>) block[1]) {
                List<RecognizedElement> elements = (List<RecognizedElement>) line[1];
                if (!elements.isEmpty()) {
                    blockLines.add(new RecognizedLine(join(elements, " "), (Rect) line[0], new ArrayList(elements)));
                }
            }
            if (!blockLines.isEmpty()) {
                result.add(new RecognizedBlock(join(blockLines, "\n"), (Rect) block[0], blockLines));
            }
        }
        return new RecognizedText(join(result, "\n"), result);
    }

    // Joins the parts' texts; no space goes between two Chinese characters.
    static String join(List<? extends text.RecognizedPart> parts, String separator) {
        StringBuilder sb = new StringBuilder();
        for (text.RecognizedPart part : parts) {
            String s = part.getText();
            if (sb.length() > 0 && !(separator.equals(" ") && Character.isIdeographic(sb.codePointBefore(sb.length()))
                    && Character.isIdeographic(s.codePointAt(0)))) {
                sb.append(separator);
            }
            sb.append(s);
        }
        return sb.toString();
    }

    public void close() {
    }
}
