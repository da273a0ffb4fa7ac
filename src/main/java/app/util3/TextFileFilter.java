/*
 * Filename filter that accepts names ending in ".txt" and starting with the prefix; in mode 0,
 * "files:" must come before the prefix.
 */
package app.util3;

import java.io.File;
import java.io.FilenameFilter;

public final class TextFileFilter implements FilenameFilter {
    public final String prefix;
    public final int mode;

    public TextFileFilter(String prefix, int mode) {
        this.mode = mode;
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File file, String str) {
        boolean accepted = false;
        int mode = this.mode;
        String str2 = this.prefix;
        switch (mode) {
            case 0:
                // For example, with prefix "log", mode 0 accepts "files:log1.txt" but rejects
                // "log1.txt".
                if (str.startsWith("files:" + str2) && str.endsWith(".txt")) {
                    accepted = true;
                }
                return accepted;
            default:
                if (str.startsWith(str2) && str.endsWith(".txt")) {
                    accepted = true;
                }
                return accepted;
        }
    }
}
