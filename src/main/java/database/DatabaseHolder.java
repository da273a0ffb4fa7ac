/*
 * Owns the SQLiteOpenHelper for ibg_cache.db at schema VERSION and hands out CacheDatabase
 * wrappers over its writable connection. getInstance lazily builds the single holder; openDatabase
 * then makes the helper open the file. For a new file the helper runs createTables; for an older
 * one it runs onUpgrade with the stored and current versions. onConfigure runs before either, on
 * each connection the helper opens.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the SDK's SQLite database, opened once for the application's context and shared by every
 * store.
 */
public final class DatabaseHolder implements store.DataStore {
    /** Schema version of the newest upgrade step. */
    public static final int VERSION = 49;
    /**
     * The single holder, created on the first getInstance call under the class lock.
     */
    private static DatabaseHolder instance;
    public final SQLiteOpenHelper openHelper;

    public DatabaseHolder(Context context) {
        // Nothing is opened here; the file is created or upgraded only when openDatabase first
        // calls getWritableDatabase.
        openHelper = new SQLiteOpenHelper(context, "ibg_cache.db", null, VERSION) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                // Foreign keys must be switched on per connection before use; without this,
                // clauses such as ON DELETE CASCADE on session_serial would never remove child
                // rows.
                db.setForeignKeyConstraintsEnabled(true);
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                createTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // Receives the file's stored version and VERSION; for example, a file written at
                // version 12 opened by this build gets oldVersion 12 and newVersion 49.
                app.util6.CoreHelpers.applyV12ToV49Migrations(db, oldVersion, newVersion);
            }
        };
    }

    /** Creates the tables of the current schema. */
    public static void createTables(SQLiteDatabase db) {
        // IF NOT EXISTS lets createTables run on a file that already has some of these tables
        // without failing; UNIQUE (key, uuid) allows one row per attribute key for each user.
        db.execSQL("CREATE TABLE IF NOT EXISTS user_attributes_table ( key TEXT, value TEXT, uuid TEXT, is_anonymous INTEGER, type INTEGER, UNIQUE (key, uuid) )");
        db.execSQL("CREATE TABLE IF NOT EXISTS announcement_assets_table ( asset_id INTEGER, announcement_item_id INTEGER, asset_path TEXT, PRIMARY KEY (asset_id, announcement_item_id) )");
        db.execSQL("CREATE TABLE IF NOT EXISTS announcement_table ( announcement_id INTEGER PRIMARY KEY, announcement_title TEXT, announcement_type INTEGER, conditions_operator TEXT, answered INTEGER, dismissed_at INTEGER, shown_at INTEGER, isCancelled INTEGER, eventIndex INTEGER, shouldShowAgain INTEGER, paused INTEGER, sessionCounter INTEGER, announcement TEXT, targetAudiences TEXT, surveyEvents TEXT, surveyState TEXT, announceAssetsStatus INTEGER, isAlreadyShown INTEGER, isLocalized BOOLEAN, supportedLocales TEXT, currentLocale TEXT )");
        db.execSQL("CREATE TABLE IF NOT EXISTS user ( uuid TEXT PRIMARY KEY, session_count INTEGER, last_seen INTEGER )");
        db.execSQL("CREATE TABLE IF NOT EXISTS surveys_table ( survey_id INTEGER PRIMARY KEY,survey_type INTEGER,in_app_rating INTEGER DEFAULT 0 ,survey_title TEXT,survey_token TEXT,conditions_operator TEXT,answered INTEGER,dismissed_at INTEGER,shown_at INTEGER,isCancelled INTEGER,attemptCount INTEGER,eventIndex INTEGER,shouldShowAgain INTEGER,paused INTEGER,sessionCounter INTEGER,questions TEXT,thanks_list TEXT,targetAudiences TEXT,customAttributes TEXT,userEvents TEXT,surveyState TEXT,surveyTargeting TEXT,surveyTriggerEvent TEXT,isLocalized BOOLEAN,currentLocale TEXT,supportedLocales TEXT,session_id TEXT,isDismissible INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS feature_requests_table ( _id INTEGER PRIMARY KEY, title TEXT, description TEXT, owner TEXT, status TEXT, status_message TEXT, date INTEGER, comment_count INTEGER, votes_count INTEGER, user_voted INTEGER, vote_state TEXT )");
        // the first commit's schema: bugs, fatal hangs, terminations, sessions and their incidents,
        // feature flags (DispatchingHandler's setup), then crashes, ANRs and NDK crashes
        new app.common.DispatchingHandler(db).runSetup();
        // The logs tables are created last, after the dispatching handler's setup has made its
        // tables.
        new app.logs.LogsMigration(9).createTables(db);
    }

    public static synchronized DatabaseHolder getInstance() {
        // Only the first call builds the holder; later calls return the same one, so every store
        // shares this helper and its connection.
        if (instance == null) {
            instance = new DatabaseHolder(com.instabug.library.h_2.c());
        }
        return instance;
    }

    /**
     * Each call makes a new CacheDatabase, but getWritableDatabase returns the helper's already
     * open connection, so all wrappers share one SQLiteDatabase.
     */
    public synchronized CacheDatabase openDatabase() {
        return new CacheDatabase(openHelper.getWritableDatabase());
    }

    /**
     * Same result as openDatabase; getCacheDatabase below is another name for it too.
     */
    public CacheDatabase getDatabase() {
        return openDatabase();
    }

    public CacheDatabase getCacheDatabase() {
        return openDatabase();
    }
}
