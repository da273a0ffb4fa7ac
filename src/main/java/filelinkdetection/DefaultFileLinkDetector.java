package filelinkdetection;

import app.rx.factory.Observables;

import filelinks.FileLinkDetector;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Tells file links from other links: a link is a file link when its extension is one the file viewer shows
 * (the audio, video, office, picture and PDF extensions of app/fileviewer/ViewerActionFunction).
 */
public final class DefaultFileLinkDetector implements FileLinkDetector {
    private static final Set<String> FILE_EXTENSIONS = new HashSet<>(Arrays.asList(
            "aac", "aif", "aiff", "mp3", "wav", "wma",
            "3gp", "avi", "flv", "mp4", "mov", "mpg", "mpeg", "ogg", "ogv", "webm", "wmv",
            "doc", "docx", "ppt", "pptx", "xls", "xlsx",
            "gif", "jpg", "jpeg", "png",
            "pdf"));

    public boolean isFileLink(String link) {
        String extension = Observables.fileExtension(link.toLowerCase(Locale.ROOT));
        return extension != null && FILE_EXTENSIONS.contains(extension);
    }
}
