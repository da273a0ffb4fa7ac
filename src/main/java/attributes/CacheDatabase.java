package attributes;

import android.content.Context;

import com.instabug.library.internal.utils.b_2;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.util.TaskDebouncer;

/**
 * Where the user attributes are fetched from: the network manager that asks the server, the
 * preferences that keep their last sync time, time-to-live and ETag, and the debouncer that spaces
 * the requests. Type 8 keeps its last sync time in its own preferences.
 */
public final class CacheDatabase {
    public final int type;
    public final Object networkManager;
    /** The preferences helper (b_2), read under three names. */
    public final Object preferences;
    public final Object store;
    public final Object contextUtils;
    public final Object debouncer;

    public CacheDatabase(NetworkManager networkManager, b_2 preferences) {
        this.type = 8;
        this.networkManager = networkManager;
        this.preferences = preferences;
        this.store = preferences;
        this.contextUtils = preferences;
        this.debouncer = new TaskDebouncer(1000L);
    }

    /** Keeps the ETag of the last attributes received, sent back as If-Match on the next sync. */
    public void setEtag(String etag) {
        Context context = ((b_2) store).a;
        context.getSharedPreferences("instabug", Context.MODE_PRIVATE).edit().putString("key_user_attrs_hash", etag).apply();
    }
}
