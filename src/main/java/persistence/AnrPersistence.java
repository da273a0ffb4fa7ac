package persistence;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import app.anr.AnrIncident;
import app.util6.CoreHelpers;
import crash.CrashUserData;
import logging.InstabugLog;

/** Keeps an ANR: its state in a file, the ANR itself in the database. */
public final class AnrPersistence {
    private AnrPersistence() {
    }

    /** Writes the state to the file the uri names and records the uri on the state. */
    public static void saveState(Context context, CrashUserData state, Uri uri) {
        File file = new File(uri.getPath());
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, false), StandardCharsets.UTF_8)) {
            writer.write(state.getContent());
            state.uri = uri;
        } catch (IOException exception) {
            InstabugLog.logError("IBG-CR", "Failed to save ANR state file", exception);
        }
    }

    public static void saveIncident(Context context, AnrIncident anr) {
        CoreHelpers.insertAnr(anr);
    }
}
