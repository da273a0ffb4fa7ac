package database;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.util.threading.KeyedExecutor;
import com.instabug.library.util.threading.d_2;

import app.database.DatabaseManager;
import app.settings.NorlaVoConfig;
import norlavo.ListenerRegistry;
import norlavo.MetadataHandler;
import norlavo.NorlaVoManager;
import norlavo.ReplayErrorFlag;
import norlavo.SessionFileOperation;
import norlavo.SessionStorage;
import norlavo.FragmentRecord;

/**
 * Session replay's parts, made together for its controller: the settings, the session files
 * directory and its executor, the metadata rows, the sync manager, the recording counters, the
 * ordered executor and the availability listeners.
 */
public final class NorlaVoComponents {
    public final Object config;
    public final Object storage;
    public final Object repro;
    public final Object stats;
    public final Object orderedExecutor;
    public final Object metadataStore;
    public final Object sessionStore;
    public final Object configurations;
    public final Object newListener;

    public NorlaVoComponents() {
        NorlaVoConfig settings = new NorlaVoConfig();
        SessionStorage files = new SessionStorage(new KeyedExecutor(d_2.j("SR-dir-exec")));
        // the rows live in the SDK's database, whose schema makes session_replay_metadata (not the diagnostics one)
        DatabaseManager sdkDatabase = new DatabaseManager();
        sdkDatabase.database = DatabaseHolder.getInstance().openHelper.getWritableDatabase();
        MetadataHandler metadata = new MetadataHandler(sdkDatabase);
        config = new ReplayErrorFlag();
        storage = files;
        metadataStore = metadata;
        configurations = settings;
        repro = new NorlaVoManager(NetworkManager.newInstance(), metadata, files, settings);
        stats = new FragmentRecord();
        orderedExecutor = new KeyedExecutor(d_2.j("SR-ordered-exec"));
        sessionStore = new SessionFileOperation();
        newListener = new ListenerRegistry();
    }
}
