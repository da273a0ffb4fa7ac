/*
 * Groups several helpers for local storage and screen routing. The static methods assemble device
 * metadata, split sessions into upload batches that factor out shared field values, and bind
 * routers to fragments by tag. An instance carries a version number that selects which schema
 * statements applyMigration, applyUpgrades and createSpanTables run. An instance also serves as an
 * idle listener, as an error callback that ignores errors, and as a task that reads surveys ready
 * to send. saveUserAttributes and run each open a database from DatabaseHolder and close it before
 * returning normally.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import annotations.SessionField;
import app.async.scope.MainDispatcher;
import attributes.UserAttribute;
import callback.ErrorCallback;
import app.kotlin.checks.Intrinsics;

import com.instabug.library.e0_2;
import com.instabug.library.model.session.CoreSession;
import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionsBatchDTO;
import com.instabug.library.util.threading.IdleListener;
import com.ixnolor.android.core.application.ui.Ids;

import config.TokenMappingConfig;
import device.DeviceMetadata;
import app.callbacks.AppUtils;
import app.config.FileIo;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.q_2;

import logging.InstabugLog;
import metadata.MetadataProvider;
import app.navigation.child.Router;
import app.navigation.child.RouterContainerFragment;
import database.DatabaseHolder;
import di.providers.AppContainer;
import reflection.FieldLookup;
import app.navigation2.ContainerScreen;
import app.navigation2.Screen;
import app.navigation2.ScreenId;
import app.velnetra.ReturningTask;
import database.CacheDatabase;
import app.support.util.SupportHelpers;
import utils.SurveyUtils;
import database.DatabaseMigration;
import userdata.ViewUtils;
import filters.ExceptionFilter;

public final class DiagnosticsStore implements DatabaseMigration, ErrorCallback, IdleListener, ReturningTask {
    /**
     * Selects the switch branch in applyMigration, applyUpgrades and createSpanTables. The
     * two-argument constructor maps kinds outside its set to 0, which takes the default branches.
     */
    public int version;

    public DiagnosticsStore(int i) {
        this.version = i;
    }

    /**
     * Context-dependent fields come from h_2.c(). Context info stays null when that call returns
     * null, while the detail and property lookups receive whatever it returns.
     */
    public static DeviceMetadata buildDeviceInfo(MetadataProvider provider) {
        String os = ExceptionFilter.getOs();
        Intrinsics.checkNotNullValue(os, "getOS()");
        String contextInfo = null;
        Context c = com.instabug.library.h_2.c();
        if (c != null) {
            contextInfo = ExceptionFilter.getContextInfo(c);
        }

        String deviceType;
        // Emulators get a prefix on the device type, so a type X becomes "Emulator - X". Only the
        // non-emulator value is null-checked.
        if (AppUtils.isEmulator()) {
            deviceType = "Emulator - " + AppUtils.getDeviceType();
        } else {
            deviceType = AppUtils.getDeviceType();
            Intrinsics.checkNotNullValue(deviceType, "getDeviceType()");
        }

        String appToken = TokenMappingConfig.INSTANCE.getAppToken();
        String deviceDetail = ExceptionFilter.getDeviceDetail(com.instabug.library.h_2.c());
        String deviceProperty = ExceptionFilter.getDeviceProperty(com.instabug.library.h_2.c());

        // Argument order is token, OS, device type, context info, a fixed version literal, device
        // detail, device property.
        return new DeviceMetadata(appToken, os, deviceType, contextInfo, "13.3.0", deviceDetail, deviceProperty);
    }

    /**
     * Splits the sessions with SupportHelpers.partitionList using max(1, i), so a zero or negative
     * i is raised to 1, and builds one batch DTO per partition. A null or empty list yields an
     * empty result. A one-session partition maps directly. Larger partitions move every
     * SessionField value that is equal across all sessions into a shared map and keep only the
     * other fields per session.
     */
    public static ArrayList batchSessions(int i, List<CoreSession> list) {
        List partitionList = list != null && !list.isEmpty()
                ? SupportHelpers.partitionList(java.lang.Math.max(1, i), list, new ArrayList())
                : Collections.emptyList();
        ArrayList arrayList = new ArrayList();
        for (List<CoreSession> list2 : (List<List<CoreSession>>) partitionList) {
            int size = list2.size();
            SessionsBatchDTO sessionsBatchDTO = null;
            if (size != 0) {
                if (size == 1) {
                    sessionsBatchDTO = SessionMapper.toDTO(SessionMapper.toRemoteEntity(list2.get(0)));
                } else {
                    // The first session is the reference. Each of its annotated fields is compared
                    // with the same-named field in every other session of the partition.
                    CoreSession coreSession = list2.get(0);
                    List<CoreSession> subList = list2.subList(1, list2.size());
                    HashMap hashMap = new HashMap();
                    for (Field field : coreSession.getClass().getDeclaredFields()) {
                        field.setAccessible(true);
                        boolean annotated = field.getAnnotation(SessionField.class) != null;
                        if (annotated) {
                            Iterator<CoreSession> it = subList.iterator();
                            boolean sameInAll = true;
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                CoreSession next = it.next();
                                Class<?> cls = next.getClass();
                                String name = field.getName();
                                // A field missing from another session's class, or a null
                                // reference value, counts as a mismatch, so that field stays per
                                // session. For example, three sessions with the same user email
                                // put that email once in the shared map.
                                Field field2 = (Field) e0_2.a.w(new FieldLookup(cls, name, 2));
                                if (field2 != null) {
                                    Object value = e0_2.a(field, coreSession);
                                    Object otherValue = e0_2.a(field2, next);
                                    if (value != null && value.equals(otherValue)) {
                                        continue;
                                    }
                                }
                                sameInAll = false;
                                break;
                            }
                            if (sameInAll) {
                                // The shared key comes from MainDispatcher.getFieldKey, which also
                                // takes the reference session's users-page flag. Null values are
                                // not stored.
                                String key = MainDispatcher.getFieldKey(field, coreSession.isUsersPageEnabled());
                                Object value = e0_2.a(field, coreSession);
                                if (value != null) {
                                    hashMap.put(key, value);
                                }
                            }
                        }
                    }
                    ArrayList arrayList2 = new ArrayList();
                    // Every session, the reference included, gets its own map of annotated fields
                    // whose keys are not already in the shared map, again leaving out nulls.
                    for (CoreSession coreSession2 : list2) {
                        Set<String> keySet = hashMap.keySet();
                        HashMap hashMap2 = new HashMap();
                        for (Field field3 : coreSession2.getClass().getDeclaredFields()) {
                            field3.setAccessible(true);
                            boolean annotated2 = field3.getAnnotation(SessionField.class) != null;
                            if (annotated2) {
                                String key2 = MainDispatcher.getFieldKey(field3, coreSession2.isUsersPageEnabled());
                                if (!keySet.contains(key2)) {
                                    Object value2 = e0_2.a(field3, coreSession2);
                                    if (value2 != null) {
                                        hashMap2.put(key2, value2);
                                    }
                                }
                            }
                        }
                        arrayList2.add(SessionMapper.toRemoteEntity(coreSession2.getId(), hashMap2));
                    }
                    SessionsBatchDTO dto = SessionMapper.toDTO(hashMap, arrayList2);
                    sessionsBatchDTO = dto;
                }
            } else {
                // An empty partition still yields an empty batch, so the output keeps one entry
                // per partition.
                sessionsBatchDTO = SessionMapper.toDTO(Collections.emptyMap(), Collections.emptyList());
            }
            // Each batch takes the production-usage value of the last session in its partition.
            if (!list2.isEmpty()) {
                sessionsBatchDTO.setProductionUsage(list2.get(list2.size() - 1).getProductionUsage());
            }
            arrayList.add(sessionsBatchDTO);
        }
        return arrayList;
    }

    /**
     * Walks the fragment tree recursively. A fragment whose tag resolves to a router with a
     * ContainerScreen activates that router in the fragment's child manager, at the screen's
     * container id.
     */
    public static void attachFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        Router router = getForFragment(fragment);
        if (router != null) {

            Screen screen = router.screen;
            if (screen instanceof ContainerScreen) {
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullValue(childFragmentManager, "fragment.childFragmentManager");
                router.activate(childFragmentManager, ((ContainerScreen) screen).getContainerId());
            }
        }
        // For a RouterContainerFragment, the router stores the fragment weakly. It is then
        // activated and registered only when its parent router's containerFragmentRef points back
        // to this same router.
        if (fragment instanceof RouterContainerFragment) {
            Router router2 = getForFragment(fragment);
            if (router2 != null) {
                router2.containerRef = new WeakReference(fragment);
                Reference reference = router2.parentRef;
                Router router3 = null;
                if (reference != null) {
                    Router router4 = (Router) reference.get();
                    if (router4 != null) {
                        Reference reference2 = router4.containerFragmentRef;
                        if (reference2 != null) {
                            router3 = (Router) reference2.get();
                        }
                    }
                }
                if (Intrinsics.areEqual(router3, router2)) {
                    RouterContainerFragment routerContainerFragment = (RouterContainerFragment) fragment;
                    FragmentManager childFragmentManager2 = routerContainerFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullValue(childFragmentManager2, "f.childFragmentManager");
                    router2.activate(childFragmentManager2, routerContainerFragment.getContainerId());
                    router2.register();
                }
            }
        }
        // Children are visited after their parent, so a parent router is bound before its nested
        // routers are checked.
        for (Fragment child : (List<Fragment>) fragment.getChildFragmentManager().getFragments()) {
            Intrinsics.checkNotNullValue(child, "child");
            attachFragment(child);
        }
    }

    /**
     * Prunes cleared weak references from Router.pendingRouters and stores the pruned list back.
     * It returns the router from the reference that q_2.N0 picks, or null when that yields nothing
     * or the referent is gone.
     */
    public static Router findFragmentState() {
        Iterable iterable = (Iterable) Router.pendingRouters;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((WeakReference) obj).get() != null) {
                arrayList.add(obj);
            }
        }
        List liveRefs = q_2.f1(arrayList);
        Router.pendingRouters = liveRefs;
        WeakReference weakReference = (WeakReference) q_2.N0(liveRefs);
        Router router = weakReference == null ? null : (Router) weakReference.get();
        return router;
    }

    /**
     * Looks up the router registered under the screen id's name in Router.routersByName, and
     * returns null when none is registered.
     */
    public static Router getByTag(ScreenId screenId) {
        Intrinsics.checkNotNullParameter(screenId, "id");
        return (Router) Router.routersByName.get(screenId.getName());
    }

    /**
     * The tag must name a Ids constant. A null or unmatched tag returns null,
     * because the valueOf failure is caught.
     */
    public static Router getForFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        String tag = fragment.getTag();
        if (tag == null) {
            return null;
        }
        Ids screenIds;
        try {
            screenIds = Ids.valueOf(tag);
        } catch (Throwable th) {
            return null;
        }
        return getByTag(screenIds);
    }

    @Override
    public final void onIdle(String str) {
        // A null key is ignored; any other key is removed from d_2.g.
        if (str != null) {
            com.instabug.library.util.threading.d_2.g.remove(str);
        }
    }

    /**
     * Errors delivered to this callback are dropped without action.
     */
    @Override
    public final void onError(Exception exception) {
    }

    /**
     * Writes all attributes in one transaction, then trims through ViewUtils.trimToLimit(100)
     * before committing. An attribute is skipped when its type is not 1 and FileIo.matches rejects
     * its key and value. Otherwise it is inserted, and when the insert returns -1 it goes to
     * ViewUtils.updateAttribute instead. The list is cast, so it must be an ArrayList.
     */
    public final void saveUserAttributes(List<UserAttribute> list) {
        CacheDatabase c = DatabaseHolder.getInstance().openDatabase();
        c.beginTransaction();
        try {
            for (UserAttribute attribute : (ArrayList<UserAttribute>) list) {
                if (attribute.type != 1 && !FileIo.matches(attribute.key, attribute.value)
                        || c.insert("user_attributes_table", ViewUtils.toContentValues(attribute)) != -1L) {
                    continue;
                }
                ViewUtils.updateAttribute(attribute);
            }
            ViewUtils.trimToLimit(100);
            c.setTransactionSuccessful();
        } catch (Throwable th) {
            c.endTransaction();
            c.close();
            throw th;
        }
        c.endTransaction();
        c.close();
    }

    /**
     * The version picks the step. Versions 3 and 4 create span tables and then add the matching
     * count columns. Version 5 rebuilds session_table. Version 6 adds v2_session_sent. Version 7
     * creates experiments_table, and version 8 creates the trace-attribute tables. Any other value
     * adds error-code and gRPC method columns to both network log tables.
     */
    @Override
    public final void applyMigration(SQLiteDatabase sQLiteDatabase) {
        switch (this.version) {
            case 3:
                if (sQLiteDatabase != null) {
                    createSpanTables(sQLiteDatabase);
                    applyUpgrades(sQLiteDatabase);
                }
                return;
            case 4:
                if (sQLiteDatabase != null) {
                    createSpanTables(sQLiteDatabase);
                    applyUpgrades(sQLiteDatabase);
                }
                return;
            case 5:
                // The copy must run before the drop, because the old table is read into the temp
                // table and then replaced by it. Only the listed columns survive the rebuild.
                android.support.v4.media.MediaCompatHelper.executeAll(sQLiteDatabase, "CREATE TABLE IF NOT EXISTS session_table_temp ( session_id TEXT,started_at INTEGER,duration INTEGER,user_events TEXT,user_attributes TEXT,user_events_keys TEXT,user_attributes_keys TEXT,user_email TEXT,uuid TEXT,user_name TEXT,os TEXT,app_token TEXT,device TEXT,sdk_version TEXT,app_version TEXT,crash_reporting_enabled INTEGER,users_page_enabled INTEGER,sync_status INTEGER )", "INSERT INTO session_table_temp SELECT session_id,started_at,duration,user_events,user_attributes,user_events_keys,user_attributes_keys,user_email,uuid,user_name,os,app_token,device,sdk_version,app_version,crash_reporting_enabled,users_page_enabled,sync_status FROM session_table", "DROP TABLE IF EXISTS session_table", "ALTER TABLE session_table_temp RENAME TO session_table");
                return;
            case 6:
                if (sQLiteDatabase != null) {
                    applyUpgrades(sQLiteDatabase);
                }
                return;
            case 7:
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS experiments_table ( experiment_id INTEGER PRIMARY KEY AUTOINCREMENT,experiment TEXT)");
                return;
            case 8:
                // Attribute rows reference network log ids and are deleted with them through ON
                // DELETE CASCADE, which SQLite enforces only when foreign keys are enabled on the
                // connection.
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS apm_network_traces_attributes ( attribute_id INTEGER PRIMARY KEY AUTOINCREMENT,trace_id INTEGER,attribute_key TEXT,attribute_value TEXT,CONSTRAINT trace_id FOREIGN KEY (trace_id) REFERENCES apm_network_log(log_id) ON DELETE CASCADE )");
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS dangling_apm_network_traces_attributes ( attribute_id INTEGER PRIMARY KEY AUTOINCREMENT,trace_id INTEGER,attribute_key TEXT,attribute_value TEXT,CONSTRAINT trace_id FOREIGN KEY (trace_id) REFERENCES dangling_apm_network_log(log_id) ON DELETE CASCADE )");
                return;
            default:
                // Versions not listed, including 0 from the two-argument constructor, fall to the
                // default upgrade.
                applyUpgrades(sQLiteDatabase);
                return;
        }
    }

    /**
     * Adds columns for the current version. ALTER TABLE ADD COLUMN fails in SQLite if the column
     * already exists, so each step can succeed only once per database.
     */
    public final void applyUpgrades(SQLiteDatabase sQLiteDatabase) {
        switch (this.version) {
            case 3:
                // The format yields ALTER TABLE apm_session_meta_data ADD COLUMN
                // fragment_spans_total_count INTEGER DEFAULT 0, because the type string carries
                // its own leading space.
                String format = String.format("ALTER TABLE %s ADD COLUMN %s%s DEFAULT 0", Arrays.copyOf(new Object[]{"apm_session_meta_data", "fragment_spans_total_count", " INTEGER"}, 3));
                Intrinsics.checkNotNullValue(format, "format(this, *args)");
                sQLiteDatabase.execSQL(format);
                format = String.format("ALTER TABLE %s ADD COLUMN %s%s DEFAULT 0", Arrays.copyOf(new Object[]{"apm_session_meta_data", "fragment_spans_dropped_count", " INTEGER"}, 3));
                Intrinsics.checkNotNullValue(format, "format(this, *args)");
                sQLiteDatabase.execSQL(format);
                return;
            case 4:
                sQLiteDatabase.execSQL("ALTER TABLE apm_session_meta_data ADD COLUMN compose_spans_total_count  INTEGER  DEFAULT  0");
                sQLiteDatabase.execSQL("ALTER TABLE apm_session_meta_data ADD COLUMN compose_spans_dropped_count  INTEGER  DEFAULT  0");
                return;
            case 6:
                sQLiteDatabase.execSQL("ALTER TABLE session_table ADD COLUMN v2_session_sent  BOOLEAN  DEFAULT  1");
                return;
            default:
                android.support.v4.media.MediaCompatHelper.executeAll(sQLiteDatabase, "ALTER TABLE apm_network_log ADD COLUMN client_side_error_code INTEGER DEFAULT 0", "ALTER TABLE apm_network_log ADD COLUMN grpc_method_name TEXT", "ALTER TABLE dangling_apm_network_log ADD COLUMN client_side_error_code INTEGER DEFAULT 0", "ALTER TABLE dangling_apm_network_log ADD COLUMN grpc_method_name TEXT");
                return;
        }
    }

    /**
     * Version 3 creates fragment spans and their events; every other version creates compose
     * spans. Span rows cascade deletes from apm_session_table, and fragment events cascade from
     * their span. IF NOT EXISTS lets a rerun succeed.
     */
    public final void createSpanTables(SQLiteDatabase sQLiteDatabase) {
        switch (this.version) {
            case 3:
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS apm_fragment_spans ( id INTEGER PRIMARY KEY AUTOINCREMENT,fragment_name TEXT,session_id INTEGER, CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id) ON DELETE CASCADE )");
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS apm_fragment_spans_events ( id INTEGER PRIMARY KEY AUTOINCREMENT,event_name TEXT,start_time INTEGER,duration INTEGER,fragment_id INTEGER, CONSTRAINT fragment_id FOREIGN KEY (fragment_id) REFERENCES apm_fragment_spans(id) ON DELETE CASCADE )");
                return;

                default:
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS apm_compose_spans ( span_id INTEGER PRIMARY KEY AUTOINCREMENT,composable_name TEXT,spans TEXT,session_id INTEGER, CONSTRAINT session_id FOREIGN KEY (session_id) REFERENCES apm_session_table(session_id) ON DELETE CASCADE )");
                return;
        }
    }

    /**
     * Returns the surveys whose surveyState equals the READY_TO_SEND string, building each row
     * with SurveyUtils.surveyFromCursor and logging the count. A null cursor or an Exception from
     * the query gives an empty list, and the exception is logged.
     */
    @Override
    public final Object run() {
        CacheDatabase c = DatabaseHolder.getInstance().openDatabase();
        Cursor cursor = null;
        ArrayList arrayList;
        try {
            try {
                cursor = c.query("surveys_table", null, "surveyState=? ", new String[]{com.instabug.survey.common.models.f_2.READY_TO_SEND.toString()}, null);
                if (cursor == null) {
                    arrayList = new ArrayList();
                } else if (!cursor.moveToFirst() && !cursor.isClosed()) {
                    cursor.close();
                    arrayList = new ArrayList();
                } else {
                    arrayList = new ArrayList();
                    do {
                        arrayList.add(SurveyUtils.surveyFromCursor(cursor));
                    } while (cursor.moveToNext());
                    InstabugLog.log("IBG-Surveys", arrayList.size() + " surveys are ready to be sent");
                }
            } catch (Exception e) {
                SupportHelpers.logError(" retrieve ready to be send surveys failed: " + e.getMessage(), "IBG-Surveys", e);
                arrayList = new ArrayList();
            }
        } catch (Throwable th) {
            // A throwable that is not an Exception closes the cursor and propagates.
            if (cursor != null)
                cursor.close();
            throw th;
        }
        if (cursor != null)
            cursor.close();

        // The database is closed after the cursor, once the list is built.
        c.close();
        return arrayList;
    }

    /**
     * The second argument is not used. For example, kind 20 keeps version 20, while kind 2 becomes
     * 0.
     */
    public DiagnosticsStore(int i, int i1) {
        // kinds outside the handled set fall back to 0
        this(i == 1 || i == 11 || i == 12 || i == 15 || (i >= 19 && i <= 29) ? i : 0);
    }

}
