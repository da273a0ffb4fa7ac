package settings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The SDK core's settings, one for the process. */
public final class CoreSettings {
    private static final CoreSettings INSTANCE = new CoreSettings();

    /** The tags the app gives its reports, in the order given. */
    private static final List<String> TAGS = new CopyOnWriteArrayList<>();

    public static CoreSettings getInstance() {
        return INSTANCE;
    }

    /** The report tags joined by ", ", or null when the app gave none. */
    public static String getTags() {
        return TAGS.isEmpty() ? null : String.join(", ", TAGS);
    }
}
