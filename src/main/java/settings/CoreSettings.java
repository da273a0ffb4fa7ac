package settings;

import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The SDK core's settings, one for the process. */
public final class CoreSettings {
    private static final CoreSettings INSTANCE = new CoreSettings();

    /** The tags the app gives its reports, in the order given. */
    private static final List<String> TAGS = new CopyOnWriteArrayList<>();

    /** Cleared before a screen recording event is handed to the recording executor. */
    public boolean l;
    /** Whether the SDK pauses itself while free disk space is low. */
    public boolean j;
    /** Whether screen recording starts on its own. */
    public boolean o;
    /** The views kept out of screenshots and recordings (held weakly, matched by instance). */
    public final Set<View> t = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    public static CoreSettings getInstance() {
        return INSTANCE;
    }

    /** The report tags joined by ", ", or null when the app gave none. */
    public static String getTags() {
        return TAGS.isEmpty() ? null : String.join(", ", TAGS);
    }
}
