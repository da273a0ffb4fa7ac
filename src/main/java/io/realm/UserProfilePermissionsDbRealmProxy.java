// Row-backed proxy of DiscussionTopicPermissions (table "UserProfilePermissionsDb"): a managed object reads and writes its stored fields through its row.
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.discussion.store.DiscussionTopicPermissions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class UserProfilePermissionsDbRealmProxy extends DiscussionTopicPermissions implements RealmObjectProxy {
    /**
     * Schema of the "UserProfilePermissionsDb" table, built once when the class loads and shared
     * by every instance.
     */
    public static final OsObjectSchemaInfo q;
    /**
     * Column keys every getter reads through; taken from the context in realm$injectObjectContext,
     * where w5 puts its own columnInfo before constructing a proxy.
     */
    public UserProfilePermissionsDbColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext fills it; its being non-null is what stops a second
     * injection from replacing the realm and row.
     */
    public ProxyState proxyState;

    static {
        // The 13 passed here matches the thirteen boolean properties added next, all declared with
        // the same three false flags; the getters and x5 treat every one of these columns as able
        // to hold null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserProfilePermissionsDb", 13);
        builder.addPersistedProperty("", "message_view", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "message_send_admin", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "message_send_instructors", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "message_send_cgb", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "message_send_all", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "discussion_view", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "discussion_create", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "discussion_comment", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "course_complete", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "domain_user_view", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "domain_users_view", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "domain_statistics_view", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "user_events_view", RealmFieldType.BOOLEAN, false, false, false);
        q = builder.buildSchemaInfo();
    }

    public UserProfilePermissionsDbRealmProxy() {
        super();
        // The constructor dereferences proxyState here, so an instance can only be built after the
        // context has supplied it; w5 sets the context just before its new and clears it right
        // after.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // Realm, row, column info and the two construction settings all come from this context
        // object, so they describe whatever was last set on it.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        columnInfo = (UserProfilePermissionsDbColumnInfo) context.c;
        proxyState = new ProxyState();
        proxyState.realm = context.a;
        proxyState.row = context.b;
        proxyState.acceptDefaultValue = context.d;
        proxyState.excludeFields = context.e;
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Each getter runs proxyState.realm.b() and then reads one column of the row: a null cell
     * gives null, anything else the stored boolean boxed. The thirteen getters differ only in the
     * column key, e through q in order.
     */
    @Override
    public final Boolean getCanEdit() {
        proxyState.realm.b();
        return proxyState.row.isNull(columnInfo.e) ? null : proxyState.row.getBoolean(columnInfo.e);
    }

    @Override
    public final Boolean getCanLock() {
        proxyState.realm.b();
        return proxyState.row.isNull(columnInfo.f) ? null : proxyState.row.getBoolean(columnInfo.f);
    }

    @Override
    public final Boolean getCanReply() {
        proxyState.realm.b();
        return proxyState.row.isNull(columnInfo.g) ? null : proxyState.row.getBoolean(columnInfo.g);
    }

    @Override
    public final Boolean getCanMove() {
        proxyState.realm.b();
        return proxyState.row.isNull(columnInfo.h) ? null : proxyState.row.getBoolean(columnInfo.h);
    }

    @Override
    public final Boolean getCanPin() {
        proxyState.realm.b();
        return proxyState.row.isNull(columnInfo.i) ? null : proxyState.row.getBoolean(columnInfo.i);
    }

    @Override
    public final Boolean getCanModerate() {
        proxyState.realm.b();
        return proxyState.row.isNull(columnInfo.j) ? null : proxyState.row.getBoolean(columnInfo.j);
    }

    @Override
    public final Boolean getCanEditTitle() {
        proxyState.realm.b();
        return proxyState.row.isNull(columnInfo.k) ? null : proxyState.row.getBoolean(columnInfo.k);
    }

    @Override
    public final Boolean getCanSubscribe() {
        proxyState.realm.b();
        return proxyState.row.isNull(columnInfo.l) ? null : proxyState.row.getBoolean(columnInfo.l);
    }

    @Override
    public final Boolean getCanVote() {
        proxyState.realm.b();
        return proxyState.row.isNull(columnInfo.m) ? null : proxyState.row.getBoolean(columnInfo.m);
    }

    @Override
    public final Boolean getCanShare() {
        proxyState.realm.b();
        return proxyState.row.isNull(columnInfo.n) ? null : proxyState.row.getBoolean(columnInfo.n);
    }

    @Override
    public final Boolean getCanReport() {
        proxyState.realm.b();
        return proxyState.row.isNull(columnInfo.o) ? null : proxyState.row.getBoolean(columnInfo.o);
    }

    @Override
    public final Boolean getCanDelete() {
        proxyState.realm.b();
        return proxyState.row.isNull(columnInfo.p) ? null : proxyState.row.getBoolean(columnInfo.p);
    }

    @Override
    public final Boolean getCanAttach() {
        proxyState.realm.b();
        return proxyState.row.isNull(columnInfo.q) ? null : proxyState.row.getBoolean(columnInfo.q);
    }

    // Returns the managed copy of object: itself when it already belongs to this Realm, else a new row.
    public static DiscussionTopicPermissions w5(v_2 realm, UserProfilePermissionsDbColumnInfo columnInfo, DiscussionTopicPermissions object, HashMap cache, Set flags) {
        // A proxy for which p0_2.h5 is false and that has a Realm is checked first: a Realm whose
        // b differs from the target's is rejected outright, and one whose c.c equals the target's
        // means the object already lives here, so it is returned without a copy.
        if (object instanceof RealmObjectProxy && !p0_2.h5(object)) {
            u_2 state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state.realm != null) {
                if (state.realm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (state.realm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        // The cache maps each source object to the copy made for it, so an object met twice while
        // the same cache is in use gets one row, not two; a hit skips building entirely.
        RealmObjectProxy cached = (RealmObjectProxy) cache.get(object);
        if (cached != null) {
            return (DiscussionTopicPermissions) cached;
        }
        // Every property value is collected into the builder first, nulls included, and the row
        // the proxy wraps is the one builder.W() yields with all thirteen values.
        Table table = realm.V(DiscussionTopicPermissions.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.N(columnInfo.e, object.getCanEdit());
        builder.N(columnInfo.f, object.getCanLock());
        builder.N(columnInfo.g, object.getCanReply());
        builder.N(columnInfo.h, object.getCanMove());
        builder.N(columnInfo.i, object.getCanPin());
        builder.N(columnInfo.j, object.getCanModerate());
        builder.N(columnInfo.k, object.getCanEditTitle());
        builder.N(columnInfo.l, object.getCanSubscribe());
        builder.N(columnInfo.m, object.getCanVote());
        builder.N(columnInfo.n, object.getCanShare());
        builder.N(columnInfo.o, object.getCanReport());
        builder.N(columnInfo.p, object.getCanDelete());
        builder.N(columnInfo.q, object.getCanAttach());
        // The new proxy picks up its realm, row and column info from this context during
        // construction, so set must come before new and clear right after it, keeping these values
        // from outliving this one construction.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        context.set(realm, builder.W(), columnInfo, false, Collections.emptyList());
        UserProfilePermissionsDbRealmProxy proxy = new UserProfilePermissionsDbRealmProxy();
        context.clear();
        // Recorded only once the proxy exists, so a later lookup of the same source in this cache
        // returns this proxy.
        cache.put(object, proxy);
        return proxy;
    }

    // Writes object into a new row and returns the row's key.
    public static long x5(v_2 realm, DiscussionTopicPermissions object, HashMap cache) {
        // An object already managed by a Realm whose c.c equals this one's is not copied: its
        // existing row key is returned and nothing is written or cached.
        if (object instanceof RealmObjectProxy && !p0_2.h5(object)) {
            u_2 state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state.realm != null && state.realm.c.c.equals(realm.c.c)) {
                return state.row.getObjectKey();
            }
        }
        Table table = realm.V(DiscussionTopicPermissions.class);
        // Raw table handle used by every native setter below; the column keys come from the column
        // info the Realm holds for this class, not from a parameter.
        long tablePtr = table.a;
        UserProfilePermissionsDbColumnInfo columnInfo = (UserProfilePermissionsDbColumnInfo) realm.C.a(DiscussionTopicPermissions.class);
        long rowKey = OsObject.createRow(table);
        // The object is cached before any field is written, and it maps to its row key (a Long),
        // whereas w5 caches the proxy itself.
        cache.put(object, rowKey);
        // Each property is written the same way: a non-null Boolean is stored unboxed, a null one
        // sets the cell to null. For example getCanEdit() returning null calls nativeSetNull on
        // column e, while Boolean.TRUE stores true there.
        Boolean vE = object.getCanEdit();
        if (vE != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.e, rowKey, vE, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.e, rowKey, false);
        }
        Boolean vF = object.getCanLock();
        if (vF != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.f, rowKey, vF, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.f, rowKey, false);
        }
        Boolean vG = object.getCanReply();
        if (vG != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.g, rowKey, vG, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.g, rowKey, false);
        }
        Boolean vH = object.getCanMove();
        if (vH != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.h, rowKey, vH, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.h, rowKey, false);
        }
        Boolean vI = object.getCanPin();
        if (vI != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.i, rowKey, vI, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.i, rowKey, false);
        }
        Boolean vJ = object.getCanModerate();
        if (vJ != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.j, rowKey, vJ, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.j, rowKey, false);
        }
        Boolean vK = object.getCanEditTitle();
        if (vK != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.k, rowKey, vK, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.k, rowKey, false);
        }
        Boolean vL = object.getCanSubscribe();
        if (vL != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.l, rowKey, vL, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.l, rowKey, false);
        }
        Boolean vM = object.getCanVote();
        if (vM != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.m, rowKey, vM, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.m, rowKey, false);
        }
        Boolean vN = object.getCanShare();
        if (vN != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.n, rowKey, vN, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.n, rowKey, false);
        }
        Boolean vO = object.getCanReport();
        if (vO != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.o, rowKey, vO, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.o, rowKey, false);
        }
        Boolean vP = object.getCanDelete();
        if (vP != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.p, rowKey, vP, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.p, rowKey, false);
        }
        Boolean vQ = object.getCanAttach();
        if (vQ != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.q, rowKey, vQ, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.q, rowKey, false);
        }
        // Key of the row created above; the already-managed case returned its own row key earlier.
        return rowKey;
    }
}
