package fileutils;

import java.io.File;
import java.io.IOException;

/** Makes marker files. */
public final class FileCreator {
    private FileCreator() {
    }

    /** Creates the empty file name in dir (kept if it is there already) and returns it. */
    public static File createFile(File dir, String name) throws IOException {
        File file = new File(dir, name);
        file.createNewFile();
        return file;
    }
}
