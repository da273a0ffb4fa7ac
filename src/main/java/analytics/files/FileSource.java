/*
 * Supplies a root directory and a list of files, both typed as Directory.
 */
package analytics.files;

import java.util.List;

public interface FileSource {
    Directory getDirectory();
    List<Directory> getFiles();
}
