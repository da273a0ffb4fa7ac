package app.common.ui;

/** File-name helpers of the repro steps' screenshots. */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The index of the dot that starts the name's extension: the last dot after the last path
     * separator, or -1 when the name has none ("step3.jpg" gives 5).
     */
    public static int indexOfExtension(String fileName) {
        if (fileName == null) {
            return -1;
        }
        int dot = fileName.lastIndexOf('.');
        int separator = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
        return separator > dot ? -1 : dot;
    }
}
