package parsing;

import analytics.files.FileAction;

import java.io.File;
import java.nio.charset.StandardCharsets;

import kotlin.io.FilesKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A file step that reads a file's text as data, picked by kind: kind 26 reads it as a JSON object,
 * none when the file is missing or holds no JSON object.
 */
public final class JsonParser implements FileAction {
    public final int kind;

    /** The second value is the callers' flags word (0: none), unused. */
    public JsonParser(int kind, int flags) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 26: {
                File file = (File) input;
                if (file == null || !file.exists()) {
                    return null;
                }
                try {
                    return new JSONObject(FilesKt.readText(file, StandardCharsets.UTF_8));
                } catch (JSONException e) {
                    return null;
                }
            }
            default:
                return null;
        }
    }
}
