// Row-backed proxy of DiscussionTopicEntity (table "UserProfileDb", UserProfileDbColumnInfo's columns in the entity's field order): a
// managed object reads its stored fields through its row.
package io.realm;

import app.discussion.store.DiscussionTopicEntity;
import app.discussion.store.DiscussionTopicPermissions;
import app.domain.gamification.GamificationStats;
import course.db.Dimensions;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.HashMap;

public final class UserProfileDbRealmProxy extends DiscussionTopicEntity implements RealmObjectProxy {
    /**
     * Sixteen properties. Only id is required, and it is the primary key; every other column may
     * be null. Three columns are OBJECT links to the GamificationDb, CourseProgressDb and
     * UserProfilePermissionsDb tables.
     */
    public static final OsObjectSchemaInfo t;
    public UserProfileDbColumnInfo columnInfo;
    public ProxyState proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserProfileDb", 16);
        // The flags mark id as primary key, not indexed and required. Because it is never null,
        // getRowId reads it without the null check that number() makes.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "surname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name_formatted", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        // A link property takes the internal name first, then the public name, then the target
        // table.
        builder.addPersistedLinkProperty("_gamification", "gamification", RealmFieldType.OBJECT, "GamificationDb");
        builder.addPersistedProperty("", "avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("_courseProgress", "courseProgress", RealmFieldType.OBJECT, "CourseProgressDb");
        builder.addPersistedProperty("", "certifications_count", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "date_format", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "login_key", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "system_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("_permissions", "permissions", RealmFieldType.OBJECT, "UserProfilePermissionsDb");
        builder.addPersistedProperty("", "terms", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "terms_accepted", RealmFieldType.BOOLEAN, false, false, false);
        t = builder.buildSchemaInfo();
    }

    public UserProfileDbRealmProxy() {
        super();
        // This throws NullPointerException unless realm$injectObjectContext has already set
        // proxyState.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early so the first injected context is never replaced.
        if (proxyState != null) {
            return;
        }
        // The column keys, realm, row and both flags are all taken from the one context returned
        // by BaseRealm.objectContext.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (UserProfileDbColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState();
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    private Row row() {
        // Every getter and setter goes through row(), so each access first runs checkIfValid on
        // the realm. number() and flag() call row() twice and so check twice.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm();
    }

    private String text(long column) {
        return row().getString(column);
    }

    private Integer number(long column) {
        // A null cell gives null instead of 0. Otherwise the long is narrowed to int, so a stored
        // 2147483648 reads as -2147483648.
        return row().isNull(column) ? null : (int) row().getLong(column);
    }

    private Boolean flag(long column) {
        return row().isNull(column) ? null : row().getBoolean(column);
    }

    private <E extends RealmModel> E link(long column, Class<E> type) {
        // A null link gives null. Otherwise the target object is fetched through the realm by the
        // linked row's key, with an empty list of excluded fields.
        return row().isNullLink(column) ? null : proxyState.getRealm$realm().get(type, row().getLink(column), Collections.<String>emptyList());
    }

    private void setLink(long column, RealmModel value) {
        if (value == null) {
            row().nullifyLink(column);
        } else {
            // The value must be a managed proxy, because its row key is what gets stored; a plain
            // object fails the cast with ClassCastException.
            row().setLink(column, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Fields map to columns in order: getRowId reads id (e), getLabel reads name (f), and so on up
     * to isPinned, which reads terms_accepted (t).
     */
    @Override public final int getRowId() { return (int) row().getLong(columnInfo.e); }
    @Override public final String getLabel() { return text(columnInfo.f); }
    @Override public final String getTitle() { return text(columnInfo.g); }
    @Override public final String getUrl() { return text(columnInfo.h); }
    @Override public final String getCode() { return text(columnInfo.i); }
    @Override public final String getSummary() { return text(columnInfo.j); }
    /**
     * Link getters name the entity's type for the target, for example GamificationStats for the
     * gamification column k.
     */
    @Override public final GamificationStats getOwner() { return link(columnInfo.k, GamificationStats.class); }
    @Override public final String getSlug() { return text(columnInfo.l); }
    @Override public final Dimensions getParent() { return link(columnInfo.m, Dimensions.class); }
    @Override public final Integer getReplyCount() { return number(columnInfo.n); }
    @Override public final String getBody() { return text(columnInfo.o); }
    @Override public final String getAuthorName() { return text(columnInfo.p); }
    @Override public final Integer getViewCountValue() { return number(columnInfo.q); }
    @Override public final DiscussionTopicPermissions getMeta() { return link(columnInfo.r, DiscussionTopicPermissions.class); }
    @Override public final Boolean isLocked() { return flag(columnInfo.s); }
    @Override public final Boolean isPinned() { return flag(columnInfo.t); }

    /**
     * Writes the same terms_accepted column t that isPinned reads; a null value clears the cell
     * instead of storing false.
     */
    @Override
    public final void setPinned(Boolean value) {
        if (value == null) {
            row().setNull(columnInfo.t);
        } else {
            row().setBoolean(columnInfo.t, value);
        }
    }

    /**
     * These three set the links k, m and r; null clears the link, and any other value must be a
     * managed proxy.
     */
    public final void C5(GamificationStats value) { setLink(columnInfo.k, value); }
    public final void B5(Dimensions value) { setLink(columnInfo.m, value); }
    public final void D5(DiscussionTopicPermissions value) { setLink(columnInfo.r, value); }

    private static void put(long tablePtr, long column, long rowKey, Object value) {
        // The native setter is chosen by runtime type: null clears the cell, String and Boolean
        // have their own setters, and anything else is taken as a Number and stored as a long. So
        // Integer 7 is written as 7L, and any other type throws ClassCastException.
        if (value == null) {
            Table.nativeSetNull(tablePtr, column, rowKey, false);
        } else if (value instanceof String) {
            Table.nativeSetString(tablePtr, column, rowKey, (String) value, false);
        } else if (value instanceof Boolean) {
            Table.nativeSetBoolean(tablePtr, column, rowKey, (Boolean) value, false);
        } else {
            Table.nativeSetLong(tablePtr, column, rowKey, ((Number) value).longValue(), false);
        }
    }

    private static void putLink(long tablePtr, long column, long rowKey, Long key) {
        // A null key clears the link rather than pointing it at a row.
        if (key == null) {
            Table.nativeNullifyLink(tablePtr, column, rowKey);
        } else {
            Table.nativeSetLink(tablePtr, column, rowKey, key, false);
        }
    }

    // Writes object into the row with its id (made when there is none) and returns the row's key; one already in this
    // Realm keeps its key. Linked objects not yet written in this call are written first.
    public static long A5(Realm realm, DiscussionTopicEntity object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            u_2 state = ((RealmObjectProxy) object).realmGet$proxyState();
            // An object that is already a proxy in this realm (matched by c.c) keeps its row, and
            // its key is returned without writing anything.
            if (state.getRealm$realm() != null && state.getRealm$realm().c.c.equals(realm.c.c)) {
                return state.getRow$realm().getObjectKey();
            }
        }
        Table table = realm.V(DiscussionTopicEntity.class);
        long tablePtr = table.a;
        UserProfileDbColumnInfo columnInfo = (UserProfileDbColumnInfo) realm.C.a(DiscussionTopicEntity.class);
        long rowKey = Table.nativeFindFirstInt(tablePtr, columnInfo.e, object.getId());
        // -1 means no row has this id, so one is created with the id as primary key; an existing
        // row is overwritten field by field.
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, columnInfo.e, object.getId());
        }
        // The object is cached before its links are written, so any later lookup in the same call
        // finds this row's key.
        cache.put(object, rowKey);
        put(tablePtr, columnInfo.f, rowKey, object.getLabel());
        put(tablePtr, columnInfo.g, rowKey, object.getTitle());
        put(tablePtr, columnInfo.h, rowKey, object.getUrl());
        put(tablePtr, columnInfo.i, rowKey, object.getCode());
        put(tablePtr, columnInfo.j, rowKey, object.getSummary());
        GamificationStats owner = object.getOwner();
        // A null owner clears the link. An owner already in the cache reuses its key. Otherwise q5
        // writes the owner first and returns the key to link to.
        putLink(tablePtr, columnInfo.k, rowKey, owner == null ? null : cache.containsKey(owner) ? (Long) cache.get(owner) : Long.valueOf(GamificationDbRealmProxy.q5(realm, owner, cache)));
        put(tablePtr, columnInfo.l, rowKey, object.getSlug());
        Dimensions parent = object.getParent();
        // Same pattern for the courseProgress link: the cached key is reused, or else o5 writes
        // parent first.
        putLink(tablePtr, columnInfo.m, rowKey, parent == null ? null : cache.containsKey(parent) ? (Long) cache.get(parent) : Long.valueOf(CourseProgressDbRealmProxy.o5(realm, parent, cache)));
        put(tablePtr, columnInfo.n, rowKey, object.getReplyCount());
        put(tablePtr, columnInfo.o, rowKey, object.getBody());
        put(tablePtr, columnInfo.p, rowKey, object.getAuthorName());
        // getViewCountValue fills system_time; a null Integer leaves the cell null rather than 0.
        put(tablePtr, columnInfo.q, rowKey, object.getViewCountValue());
        DiscussionTopicPermissions meta = object.getMeta();
        // Same pattern for the permissions link, written through x5 when meta is not cached.
        putLink(tablePtr, columnInfo.r, rowKey, meta == null ? null : cache.containsKey(meta) ? (Long) cache.get(meta) : Long.valueOf(UserProfilePermissionsDbRealmProxy.x5(realm, meta, cache)));
        put(tablePtr, columnInfo.s, rowKey, object.isLocked());
        // isLocked fills terms and isPinned fills terms_accepted; nulls stay null.
        put(tablePtr, columnInfo.t, rowKey, object.isPinned());
        return rowKey;
    }
}
