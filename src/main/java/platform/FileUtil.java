package platform;

import android.net.Uri;

import java.io.File;

/**
 * The app's files, by their paths relative to its files folder.
 */
public interface FileUtil {

    boolean copyFile(String relativePathSource, String relativePathDestination);

    boolean deleteFile(String relativePath);

    File getFile(String relativePath);

    boolean createParentDirs(String relativePath);

    boolean renameFile(String oldPath, String newPath);

    Uri getFileUri(String file);
}
