package app.event;

import java.io.File;

/** The file of the screen recording being made; null until a recording names one. */
public final class RecordingFile {
    public static final RecordingFile INSTANCE = new RecordingFile();

    public volatile File file;

    private RecordingFile() {
    }
}
