// Stand-in for the native text recogniser under its shrunk name: writes the bitmap as a PNG, runs
// tesseract on it and gives one line per recognised line of text.
package b.b.a.a.i.i;

import android.graphics.Bitmap;
import android.os.RemoteException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class d {

    private final File program;
    private final File workDir;

    d(File program, File workDir) {
        this.program = program;
        this.workDir = workDir;
    }

    public h[] B(b.b.a.a.f.b_2 wrappedBitmap, o5 frame, j options) throws RemoteException {
        try {
            File image = File.createTempFile("recognise", ".png", workDir);
            try {
                try (OutputStream out = new FileOutputStream(image)) {
                    ((Bitmap) wrappedBitmap.wrapped).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                Process process = new ProcessBuilder(program.getPath(), image.getPath(), "stdout", "tsv")
                        .redirectError(ProcessBuilder.Redirect.DISCARD).start();
                // tsv columns: level, page, block, paragraph, line, word, left, top, width, height,
                // confidence, text. Word rows (level 5) are gathered per block, paragraph and line.
                Map<String, h> lines = new LinkedHashMap<>();
                Map<Integer, Integer> linesInBlock = new LinkedHashMap<>();
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                    String row;
                    while ((row = reader.readLine()) != null) {
                        String[] cells = row.split("\t");
                        if (cells.length < 12 || !cells[0].equals("5") || cells[11].trim().isEmpty()) {
                            continue;
                        }
                        int block = Integer.parseInt(cells[2]);
                        String key = cells[2] + "/" + cells[3] + "/" + cells[4];
                        h line = lines.get(key);
                        if (line == null) {
                            line = new h();
                            line.k = block;
                            line.l = linesInBlock.merge(block, 1, Integer::sum) - 1;
                            line.f = cells[11].trim();
                            lines.put(key, line);
                        } else {
                            line.f += " " + cells[11].trim();
                        }
                    }
                }
                if (process.waitFor() != 0) {
                    throw new RemoteException("tesseract failed");
                }
                return lines.values().toArray(new h[0]);
            } finally {
                image.delete();
            }
        } catch (IOException | InterruptedException e) {
            throw new RemoteException(e.toString());
        }
    }
}
