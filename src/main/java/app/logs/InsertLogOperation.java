package app.logs;

import app.logging.LogEntry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes one log entry into a store's folder (the one AsyncStore.runOperation picks): the entry's
 * JSON as a line appended to the folder's entries file, which the store's reports take with the
 * folder's other files.
 */
public final class InsertLogOperation implements Function1<File, Unit> {
    public static final String ENTRIES_FILE = "log-entries.txt";

    public final LogEntry entry;
    public final LogStorage storage;

    public InsertLogOperation(LogEntry entry, LogStorage storage) {
        this.entry = entry;
        this.storage = storage;
    }

    @Override
    public final Unit invoke(File directory) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(directory, ENTRIES_FILE), true), StandardCharsets.UTF_8)) {
            writer.write(entry.toJson().toString());
            writer.write('\n');
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return Unit.INSTANCE;
    }
}
