package attachments;

import android.content.Context;
import android.net.Uri;

import base.Pair2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import logging.InstabugLog;

/**
 * The visual user steps (repro screenshots) of a report as its attachment: the screenshots of the
 * directory are zipped into the report's directory.
 */
public final class AttachmentHelper {
    private AttachmentHelper() {
    }

    /**
     * Zips the screenshots into "<reportDirectory>/repro_screenshots_<reportId>.zip" and gives the
     * file's uri and whether the attachment is kept in memory only (never: it is a file). The uri
     * is null when there is no screenshot or the zip could not be written.
     */
    public static Pair2 createScreenshotAttachment(Context context, String reportId, File reportDirectory, File screenshotsDirectory) {
        File[] screenshots = screenshotsDirectory.listFiles();
        if (screenshots == null || screenshots.length == 0) {
            return new Pair2(null, Boolean.FALSE);
        }
        reportDirectory.mkdirs();
        File target = new File(reportDirectory, "repro_screenshots_" + reportId + ".zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(target))) {
            byte[] buffer = new byte[1024];
            for (File screenshot : screenshots) {
                if (!screenshot.isFile()) {
                    continue;
                }
                zip.putNextEntry(new ZipEntry(screenshot.getName()));
                try (InputStream input = new FileInputStream(screenshot)) {
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        zip.write(buffer, 0, read);
                    }
                }
                zip.closeEntry();
            }
        } catch (IOException e) {
            InstabugLog.error("IBG-Core", "Error while zipping visual user steps of report " + reportId, e);
            target.delete();
            return new Pair2(null, Boolean.FALSE);
        }
        return new Pair2(Uri.fromFile(target).toString(), Boolean.FALSE);
    }
}
