package operations;

import analytics.files.FileAction;
import analytics.files.FileSelector;

import java.io.File;
import java.nio.charset.StandardCharsets;

import kotlin.io.FilesKt;

import org.json.JSONObject;

/**
 * Two file steps run as one, on a directory. A first step that picks a file (a FileSelector) hands
 * that file to the second; any other first step runs on the directory, and so does the second
 * after it. The second may be a JSON object instead of a step: it is then written to the picked
 * file. The result is the second step's (the written file for a JSON object), none when no file
 * was picked.
 */
public final class ComposedOperation implements FileAction {
    public final FileAction first;
    public final Object second;

    public ComposedOperation(FileAction first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object execute(Object input) {
        Object result = first.apply(input);
        if (second instanceof JSONObject) {
            if (result == null) {
                return null;
            }
            FilesKt.writeText((File) result, second.toString(), StandardCharsets.UTF_8);
            return result;
        }
        FileAction next = (FileAction) second;
        if (first instanceof FileSelector) {
            return result == null ? null : next.apply(result);
        }
        return next.apply(input);
    }

    @Override
    public final Object apply(Object input) {
        return execute(input);
    }
}
