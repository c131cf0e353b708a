// Stand-in for the text recogniser's handle under its shrunk name: the recogniser is Debian's
// tesseract program, available when it is on the PATH.
package b.b.a.a.i.i;

import android.content.Context;

import java.io.File;

public class n extends p5<d> {

    private final Context context;

    public n(Context context, m options) {
        this.context = context;
    }

    @Override
    public d b() {
        for (String dir : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator)) {
            File program = new File(dir, "tesseract");
            if (program.canExecute()) {
                return new d(program, context.getCacheDir());
            }
        }
        return null;
    }
}
