/*
 * Maps the MultisessionDb model onto a Realm table of fourteen persisted properties, and serves
 * every getter and setter straight from the backing row through a ProxyState and a column-info
 * object. The static schemaInfo describes that table. Accessors depend on proxyState and
 * columnInfo, which realm$injectObjectContext fills from the thread-local object context;
 * copyOrUpdate sets that context just before it constructs a proxy. copyOrUpdate builds a managed
 * copy with an OsObjectBuilder and then recursively copies the linked objects and the session
 * list. The two insert methods write rows directly through native table calls. A shared HashMap
 * cache maps source objects to their copies or row keys, so an object reached twice, or through a
 * cycle, is written only once.
 */
package io.realm;

import app.model2.MultisessionDb;
import app.model2.SessionSummary;
import app.model2.ToggleTimestamp;
import app.model2.UnitSession;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class MultisessionDbRealmProxy extends MultisessionDb
  implements RealmObjectProxy {

    /**
     * Built once at class load, so every proxy shares the same expected schema description.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares the table "ILTMultisessionDb" with a capacity of 14, which matches the 14
     * properties added below. Only "id" passes true for required. Every other scalar column is
     * nullable, so the matching getters can return null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ILTMultisessionDb", 14);

        // Arguments after the type: primary key, indexed, required.
        builder.addPersistedProperty(
                "",
                "id",
                RealmFieldType.INTEGER,
                false,
                false,
                true
        );

        // Nullable string column, read by getTitle and written by copyOrUpdate and insert.
        builder.addPersistedProperty(
                "",
                "name",
                RealmFieldType.STRING,
                false,
                false,
                false
        );

        builder.addPersistedProperty(
                "",
                "multiname",
                RealmFieldType.STRING,
                false,
                false,
                false
        );

        // Single-object link to the "ILTRegistrationDb" table. An absent target is stored as a
        // null link rather than as a value.
        builder.addPersistedLinkProperty(
                "_registration",
                "registration",
                RealmFieldType.OBJECT,
                "ILTRegistrationDb"
        );

        builder.addPersistedProperty(
                "",
                "color",
                RealmFieldType.STRING,
                false,
                false,
                false
        );

        builder.addPersistedProperty(
                "",
                "start_timestamp",
                RealmFieldType.INTEGER,
                false,
                false,
                false
        );

        builder.addPersistedProperty(
                "",
                "capacity",
                RealmFieldType.INTEGER,
                false,
                false,
                false
        );

        builder.addPersistedProperty(
                "",
                "registered_users",
                RealmFieldType.INTEGER,
                false,
                false,
                false
        );

        builder.addPersistedProperty(
                "",
                "duration_minutes",
                RealmFieldType.INTEGER,
                false,
                false,
                false
        );

        builder.addPersistedProperty(
                "",
                "description",
                RealmFieldType.STRING,
                false,
                false,
                false
        );

        // Unlike most scalar properties here, this one carries a non-empty first name,
        // "_session_type", which toString also uses as its label.
        builder.addPersistedProperty(
                "_session_type",
                "session_type",
                RealmFieldType.STRING,
                false,
                false,
                false
        );

        builder.addPersistedProperty(
                "",
                "location",
                RealmFieldType.STRING,
                false,
                false,
                false
        );

        // Single-object link to "InstructorDb", read by getSessionInfo and written by
        // setSessionInfo.
        builder.addPersistedLinkProperty(
                "_instructor",
                "instructor",
                RealmFieldType.OBJECT,
                "InstructorDb"
        );

        // To-many link to "ILTSessionDb". A list holds ordered row keys rather than a single link,
        // so it is handled through OsList and RealmList.
        builder.addPersistedLinkProperty(
                "_sessions",
                "sessions",
                RealmFieldType.LIST,
                "ILTSessionDb"
        );

        // The returned info is kept in schemaInfo and is not rebuilt per instance.
        return builder.build();
    }

    /**
     * Resolved column keys for this table, supplied by realm$injectObjectContext. Each accessor
     * picks its column through one of these members.
     */
    public MultisessionDbColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded-field names. Accessors and
     * setters test it to choose between the construction path and the normal path.
     */
    public ProxyState proxyState;
    /**
     * Lazily created wrapper over the row's session list. It is cached so that repeated calls to
     * getSessionList share one instance.
     */
    public RealmList sessionsList;

    /**
     * Marks construction as finished. After this, isUnderConstruction no longer holds, so setters
     * take their normal write path instead of the initial-value path.
     */
    public MultisessionDbRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A proxy whose state is already set keeps it, so a second call cannot re-point the object
        // at a different row.
        if (proxyState != null) {
            return;
        }
        // Reads the context that copyOrUpdate stores with objectContext.set just before creating
        // the proxy. Anything else that creates a proxy must set the context in the same way
        // first.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (MultisessionDbColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState();
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded-field set are copied here so that setters can
        // consult them while the object is under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public final int getSessionId() {
        // Every accessor validates the realm before it touches the row, so reading through a
        // closed or invalid realm fails here instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        // The stored long is narrowed to int, so only its low 32 bits survive. For example, a
        // stored 4294967301 comes back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.e);
    }

    @SuppressWarnings("cast")
    @Override
    public final String getTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.f);
    }

    @SuppressWarnings("cast")
    @Override
    public final String getSubtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.g);
    }

    @Override
    public final ToggleTimestamp getLocationInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null instead of a proxy, so callers never receive an object for a
        // row that does not exist.
        if (proxyState.getRow$realm().isNullLink(columnInfo.h)) {
            return null;
        }
        // Materialises the linked row as a managed ToggleTimestamp proxy in the same realm, with
        // no excluded fields.
        return proxyState.getRealm$realm().get(ToggleTimestamp.class, proxyState.getRow$realm().getLink(columnInfo.h), Collections.<java.lang.String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public final String getLocale() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.i);
    }

    @SuppressWarnings("cast")
    @Override
    public final Long getStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so isNull is checked first. This keeps an unset value (null)
        // distinct from a stored 0.
        if (proxyState.getRow$realm().isNull(columnInfo.j)) {
            return null;
        }
        return (java.lang.Long) proxyState.getRow$realm().getLong(columnInfo.j);
    }

    @SuppressWarnings("cast")
    @Override
    public final Integer getCapacity() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.k)) {
            return null;
        }
        // Narrowed to int the same way getSessionId is, then boxed to Integer.
        return (int) proxyState.getRow$realm().getLong(columnInfo.k);
    }

    @SuppressWarnings("cast")
    @Override
    public final Integer getMinParticipants() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.l)) {
            return null;
        }
        // Same null check and int narrowing as getCapacity, but on a different column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.l);
    }

    @SuppressWarnings("cast")
    @Override
    public final Integer getWaitlistSize() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.m)) {
            return null;
        }
        // Same null check and int narrowing as getCapacity, but on a different column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.m);
    }

    @SuppressWarnings("cast")
    @Override
    public final String getSummary() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.n);
    }

    @SuppressWarnings("cast")
    @Override
    public final String getSessionType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.o);
    }

    @SuppressWarnings("cast")
    @Override
    public final String getPlace() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.p);
    }

    @Override
    public final SessionSummary getSessionInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-link handling as getLocationInfo: no linked row yields null.
        if (proxyState.getRow$realm().isNullLink(columnInfo.q)) {
            return null;
        }
        // Wraps the linked row as a managed SessionSummary proxy.
        return proxyState.getRealm$realm().get(SessionSummary.class, proxyState.getRow$realm().getLink(columnInfo.q), Collections.<java.lang.String>emptyList());
    }

    @Override
    public final RealmList<UnitSession> getSessionList() {
        // Validity is checked even when the cached list is returned, so a stale cache cannot be
        // read through a closed realm.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (sessionsList != null) {
            return sessionsList;
        } else {
            // The list is built once over the row's OsList and reused, so edits made through any
            // returned reference reach the same underlying list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.r);
            sessionsList = new RealmList<UnitSession>(proxyState.getRealm$realm(), osList, UnitSession.class);
            return sessionsList;
        }
    }

    /**
     * Works in two modes. During construction it sets the initial value, which may be skipped.
     * Afterwards it is an ordinary managed write.
     */
    @Override
    public final void setLocationInfo(ToggleTimestamp value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        // During construction the initial value is applied only if default values are accepted and
        // the field named "_registration" is not excluded. Otherwise the call does nothing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_registration")) {
                return;
            }
            // An unmanaged value has no row key yet, so it is first copied into this realm, and
            // its managed copy is linked instead.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link rather than leaving the previous target in place.
                row.nullifyLink(columnInfo.h);
            } else {
                // Rejects objects that are not valid managed objects of this realm before their
                // key is read.
                proxyState.checkValidObject(value);
                // Writes through the table with this row's key, which works while the row is still
                // being set up.
                row.getTable().setLink(columnInfo.h, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the same rules apply: null clears the link, and any other value must
        // be a valid managed object whose key is stored.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.h);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.h, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same two-mode logic as setLocationInfo, applied to a different link column. During
     * construction it honours the exclusion name "_instructor".
     */
    public final void setSessionInfo(SessionSummary value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This setter is guarded by "_instructor", unlike the "_registration" guard used in
            // setLocationInfo.
            if (proxyState.getExcludeFields$realm().contains("_instructor")) {
                return;
            }
            // An unmanaged value is copied in first so that it has a row key to link to.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link.
                row.nullifyLink(columnInfo.q);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.q, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        // The normal managed write: check validity, then either clear the link or store the
        // target's key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.q);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.q, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public final void setSessionList(RealmList<UnitSession> value) {
        // Only the construction path filters and converts the input. Both paths then fall through
        // to the shared write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("_sessions")) {
                return;
            }
            // A null value clears the list. An unmanaged
            // list is rebuilt with each unmanaged element copied into this Realm first; null and
            // managed elements are passed through as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<UnitSession> original = value;
                // Builds a fresh list so that the caller's unmanaged list is not modified. Each
                // element keeps its position.
                value = new RealmList<UnitSession>();
                for (UnitSession item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // This check also runs after the construction path, so every list write validates the
        // realm.
        proxyState.getRealm$realm().checkIfValid();
        // Chooses the write strategy by size. With 3 stored keys and a 3-element value, each slot
        // is overwritten by setRow. With a 2-element value, all 3 are removed and 2 are appended.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.r);
        // When sizes match, the existing slots are overwritten with setRow. Otherwise the list is
        // emptied and rebuilt, so an empty or null value clears it.
        if (value != null && value.size() == osList.size()) {
            // Same length: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UnitSession linkedObject = value.get(i);
                // Each element must be a valid managed object of this realm. An element that is
                // still unmanaged fails here, because only the construction path copies elements
                // in.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing first means a null or shorter value leaves no leftover keys from the old
            // list.
            osList.removeAll();
            if (value == null) {
                // A null value therefore ends with an empty list rather than keeping the old
                // contents.
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UnitSession linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * During construction the value is skipped when default values are not accepted. Unlike the
     * link setters, there is no excluded-field check here.
     */
    @Override
    public final void setMinParticipants(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction a null is written as a column null through the table, keyed
                // by this row.
                row.getTable().setNull(columnInfo.l, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.l, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction a null clears the column, and a number is stored as a long.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.l);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.l, value);
        }
    }

    /**
     * Returns a managed MultisessionDb for object. It hands back the object itself when it already
     * lives in this realm file, a cached copy when one exists, and otherwise a new row whose links
     * and list are copied recursively with the same cache and flags.
     */
    public static MultisessionDb copyOrUpdate(Realm realm, MultisessionDbColumnInfo columnInfo, MultisessionDb object, boolean update, HashMap cache, Set flags) {
        // Frozen objects skip this shortcut, so they are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object tied to a realm on another thread is rejected before anything
                // is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A managed object in a realm at the same path is returned unchanged. A managed
                // object from a different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext ctx = BaseRealm.objectContext.get();
        // A source already copied during this call tree resolves to the same managed copy, so no
        // duplicate row is made.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (MultisessionDb) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        if (cachedCopy != null) {
            return (MultisessionDb) cachedCopy;
        }

        Table table = realm.getTable(MultisessionDb.class);
        // The builder gathers every scalar value first, and createNewObject then writes them to a
        // single new row together.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // getSessionId returns a primitive, so this required column always receives a value.
        builder.addInteger(columnInfo.e, object.getSessionId());
        builder.addString(columnInfo.f, object.getTitle());
        builder.addString(columnInfo.g, object.getSubtitle());
        builder.addString(columnInfo.i, object.getLocale());
        // Nullable getters are passed as they are, so a null here produces a null column value.
        builder.addInteger(columnInfo.j, object.getStartTime());
        builder.addInteger(columnInfo.k, object.getCapacity());
        builder.addInteger(columnInfo.l, object.getMinParticipants());
        builder.addInteger(columnInfo.m, object.getWaitlistSize());
        builder.addString(columnInfo.n, object.getSummary());
        builder.addString(columnInfo.o, object.getSessionType());
        builder.addString(columnInfo.p, object.getPlace());
        // Links and the list are not part of the builder. They are set after the proxy exists, so
        // that the recursive copies can find it.
        UncheckedRow row = builder.createNewObject();

        // Wrap the new row in a proxy; links and lists are filled in below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy reads its realm, row and column info from this thread-local context, so set
        // must come before the constructor and clear must follow it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MultisessionDb.class), false, Collections.<String>emptyList());
        MultisessionDbRealmProxy realmObject = new MultisessionDbRealmProxy();
        objectContext.clear();
        // The new proxy is cached before the links are copied. A cycle that leads back to object
        // then links to this proxy instead of recursing without end.
        cache.put(object, realmObject);

        // For each link, reuse a cached copy when there is one, otherwise copy the target
        // recursively. A null source clears the link.
        ToggleTimestamp registrationObj = object.getLocationInfo();
        if (registrationObj == null) {
            realmObject.setLocationInfo(null);
        } else {
            ToggleTimestamp cachedregistration = (ToggleTimestamp) cache.get(registrationObj);
            if (cachedregistration != null) {
                realmObject.setLocationInfo(cachedregistration);
            } else {
                // On a cache miss the registration target is copied through RegistrationProxy with
                // this realm's column info for ToggleTimestamp.
                realmObject.setLocationInfo(RegistrationProxy.copyOrUpdate(realm, (ILTRegistrationDbColumnInfo) realm.getSchema().getColumnInfo(ToggleTimestamp.class), registrationObj, cache, flags));
            }
        }

        SessionSummary sessionInfoObj = object.getSessionInfo();
        if (sessionInfoObj == null) {
            realmObject.setSessionInfo(null);
        } else {
            SessionSummary cachedsessionInfo = (SessionSummary) cache.get(sessionInfoObj);
            if (cachedsessionInfo != null) {
                realmObject.setSessionInfo(cachedsessionInfo);
            } else {
                // On a cache miss the linked object goes through InstructorDbRealmProxy with its
                // own column info.
                realmObject.setSessionInfo(InstructorDbRealmProxy.o5(realm, (InstructorDbColumnInfo) realm.getSchema().getColumnInfo(SessionSummary.class), sessionInfoObj, cache, flags));
            }
        }

        // A null source list leaves the new row's list untouched. A non-null one is cleared and
        // refilled in order, one element at a time.
        RealmList<UnitSession> sessionListList = object.getSessionList();
        if (sessionListList != null) {
            RealmList<UnitSession> sessionListRealmList = realmObject.getSessionList();
            sessionListRealmList.clear();
            for (int i = 0; i < sessionListList.size(); i++) {
                UnitSession sessionListItem = sessionListList.get(i);
                UnitSession cachesessionList = (UnitSession) cache.get(sessionListItem);
                if (cachesessionList != null) {
                    sessionListRealmList.add(cachesessionList);
                } else {
                    // Uncached elements are copied through SessionRealmProxy. This recursive call
                    // is the one that receives the update flag.
                    sessionListRealmList.add(SessionRealmProxy.copyOrUpdate(realm, (SessionColumnInfo) realm.getSchema().getColumnInfo(UnitSession.class), sessionListItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes object straight into a new row without building a proxy, and returns that row's key.
     * A managed, non-frozen object already in this realm file returns its existing key without
     * writing anything.
     */
    public static long insert(Realm realm, MultisessionDb object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MultisessionDb.class);
        long tableNativePtr = table.getNativePtr();
        MultisessionDbColumnInfo columnInfo = (MultisessionDbColumnInfo) realm.getSchema().getColumnInfo(MultisessionDb.class);
        // The key is recorded in the cache immediately after the row is created and before any
        // fields are written. A cycle that reaches object again then reuses this key.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // The primitive id is written unconditionally. Each nullable column below is set when the
        // getter returns a value and set to null otherwise.
        Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.getSessionId(), false);

        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        String realmGet$subtitle = object.getSubtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        ToggleTimestamp registrationObj = object.getLocationInfo();
        // A link target's key is taken from the cache when present. Otherwise the target is
        // inserted first, and its new key is linked.
        if (registrationObj != null) {
            Long cacheregistration = (Long) cache.get(registrationObj);
            if (cacheregistration == null) {
                cacheregistration = RegistrationProxy.insert(realm, (ToggleTimestamp) registrationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheregistration, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }

        String realmGet$locale = object.getLocale();
        if (realmGet$locale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$locale, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }

        // A null start time becomes a column null rather than 0.
        Long realmGet$startTime = object.getStartTime();
        if (realmGet$startTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, realmGet$startTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }

        Integer realmGet$capacity3 = object.getCapacity();
        if (realmGet$capacity3 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, realmGet$capacity3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }

        Integer realmGet$minParticipants = object.getMinParticipants();
        if (realmGet$minParticipants != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, realmGet$minParticipants, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }

        Integer realmGet$waitlistSize = object.getWaitlistSize();
        if (realmGet$waitlistSize != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, realmGet$waitlistSize, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }

        String realmGet$summary = object.getSummary();
        if (realmGet$summary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$summary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }

        String realmGet$sessionType2 = object.getSessionType();
        if (realmGet$sessionType2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$sessionType2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }

        String realmGet$place = object.getPlace();
        if (realmGet$place != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$place, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }

        SessionSummary sessionInfoObj = object.getSessionInfo();
        if (sessionInfoObj != null) {
            Long cachesessionInfo = (Long) cache.get(sessionInfoObj);
            if (cachesessionInfo == null) {
                // On a cache miss InstructorDbRealmProxy.p5 supplies the key that gets linked.
                cachesessionInfo = InstructorDbRealmProxy.p5(realm, (SessionSummary) sessionInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cachesessionInfo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
        }

        // Opens the list column of the row just created, so the session keys can be written by
        // position.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.r);
        RealmList<UnitSession> sessionListList = object.getSessionList();

        // Equal sizes overwrite slot by slot. Otherwise the list is cleared and rebuilt. Either
        // way each element's key comes from the cache or from a recursive insert.
        if (sessionListList != null && sessionListList.size() == osList.size()) {
            // Same length: overwrite each element in place.
            int objects = sessionListList.size();
            for (int i = 0; i < objects; i++) {
                UnitSession sessionList = sessionListList.get(i);
                Long cacheItemIndexsessionList = (Long) cache.get(sessionList);
                if (cacheItemIndexsessionList == null) {
                    cacheItemIndexsessionList = SessionRealmProxy.insert(realm, sessionList, cache);
                }
                osList.setRow(i, cacheItemIndexsessionList);
            }
        } else {
            osList.removeAll();
            // A null source list leaves the stored list empty after the removeAll.
            if (sessionListList != null) {
                for (UnitSession sessionListItem : sessionListList) {
                    Long cacheItemIndexsessionList = (Long) cache.get(sessionListItem);
                    if (cacheItemIndexsessionList == null) {
                        cacheItemIndexsessionList = SessionRealmProxy.insert(realm, sessionListItem, cache);
                    }
                    osList.addRow(cacheItemIndexsessionList);
                }
            }
        }

        // Returns the new row's key. Callers use it to link to this object.
        return rowIndex;
    }

    /**
     * Batch form of insert. For each object it writes the same columns as the single-object insert
     * and reuses one cache across the whole batch. It returns nothing, and callers read the keys
     * from the cache.
     */
    public static void insert(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(MultisessionDb.class);
        long tableNativePtr = table.getNativePtr();
        MultisessionDbColumnInfo columnInfo = (MultisessionDbColumnInfo) realm.getSchema().getColumnInfo(MultisessionDb.class);
        MultisessionDb object = null;
        while (objects.hasNext()) {
            object = (MultisessionDb) objects.next();
            // Objects already in the cache are skipped, including ones inserted earlier in this
            // batch as the link target of another object.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object from the same realm file is not written again. Its existing key
                // is cached so that later links to it still resolve.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            // Caching before writing the fields lets later objects in the batch, and recursive
            // inserts, link to this row.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, rowIndex, object.getSessionId(), false);

            String realmGet$title = object.getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }

            String realmGet$subtitle = object.getSubtitle();
            if (realmGet$subtitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$subtitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }

            ToggleTimestamp registrationObj = object.getLocationInfo();
            if (registrationObj != null) {
                Long cacheregistration = (Long) cache.get(registrationObj);
                if (cacheregistration == null) {
                    // A cache miss inserts the linked target first, so that it has a key to link
                    // to.
                    cacheregistration = RegistrationProxy.insert(realm, (ToggleTimestamp) registrationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cacheregistration, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
            }

            String realmGet$locale = object.getLocale();
            if (realmGet$locale != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$locale, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }

            Long realmGet$startTime = object.getStartTime();
            if (realmGet$startTime != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, realmGet$startTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }

            Integer realmGet$capacity3 = object.getCapacity();
            if (realmGet$capacity3 != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, realmGet$capacity3, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }

            Integer realmGet$minParticipants = object.getMinParticipants();
            if (realmGet$minParticipants != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, realmGet$minParticipants, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }

            Integer realmGet$waitlistSize = object.getWaitlistSize();
            if (realmGet$waitlistSize != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, realmGet$waitlistSize, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }

            String realmGet$summary = object.getSummary();
            if (realmGet$summary != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$summary, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }

            String realmGet$sessionType2 = object.getSessionType();
            if (realmGet$sessionType2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$sessionType2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }

            String realmGet$place = object.getPlace();
            if (realmGet$place != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$place, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }

            SessionSummary sessionInfoObj = object.getSessionInfo();
            if (sessionInfoObj != null) {
                Long cachesessionInfo = (Long) cache.get(sessionInfoObj);
                if (cachesessionInfo == null) {
                    // A cache miss inserts the linked object first, using the same cache.
                    cachesessionInfo = InstructorDbRealmProxy.p5(realm, (SessionSummary) sessionInfoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.q, rowIndex, cachesessionInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.q, rowIndex);
            }

            // Opens the list column of the row just created, in the same way the single-object
            // insert does.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.r);
            RealmList<UnitSession> sessionListList = object.getSessionList();

            // Same size-based choice as the single insert. The counter is named objectsize because
            // objects is already the iterator parameter.
            if (sessionListList != null && sessionListList.size() == osList.size()) {
                // Same length: overwrite each element in place.
                int objectsize = sessionListList.size();
                for (int i = 0; i < objectsize; i++) {
                    UnitSession sessionList = sessionListList.get(i);
                    Long cacheItemIndexsessionList = (Long) cache.get(sessionList);
                    if (cacheItemIndexsessionList == null) {
                        cacheItemIndexsessionList = SessionRealmProxy.insert(realm, sessionList, cache);
                    }
                    osList.setRow(i, cacheItemIndexsessionList);
                }
            } else {
                // Clears the list before appending, and stays empty when the source list is null.
                osList.removeAll();
                if (sessionListList != null) {
                    for (UnitSession sessionListItem : sessionListList) {
                        Long cacheItemIndexsessionList = (Long) cache.get(sessionListItem);
                        if (cacheItemIndexsessionList == null) {
                            cacheItemIndexsessionList = SessionRealmProxy.insert(realm, sessionListItem, cache);
                        }
                        osList.addRow(cacheItemIndexsessionList);
                    }
                }
            }

        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // An invalid object prints a fixed marker instead of reading columns that can no longer be
        // accessed.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text of the form ILTMultisessionDb = proxy[{id:7},{name:null},...]. Each field
        // is wrapped in braces and the fields are separated by commas.
        StringBuilder stringBuilder = new StringBuilder("ILTMultisessionDb = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getSessionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multiname:");
        stringBuilder.append(getSubtitle() != null ? getSubtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_registration:");
        // Links are shown only by their target table name, or "null", so linked objects are never
        // expanded.
        stringBuilder.append(getLocationInfo() != null ? "ILTRegistrationDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(getLocale() != null ? getLocale() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start_timestamp:");
        stringBuilder.append(getStartTime() != null ? getStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{capacity:");
        stringBuilder.append(getCapacity() != null ? getCapacity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registered_users:");
        stringBuilder.append(getMinParticipants() != null ? getMinParticipants() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration_minutes:");
        stringBuilder.append(getWaitlistSize() != null ? getWaitlistSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getSummary() != null ? getSummary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_session_type:");
        stringBuilder.append(getSessionType() != null ? getSessionType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(getPlace() != null ? getPlace() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_instructor:");
        stringBuilder.append(getSessionInfo() != null ? "InstructorDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_sessions:");
        // The list is summarised by its size. For example, three sessions print
        // RealmList<ILTSessionDb>[3].
        stringBuilder.append("RealmList<ILTSessionDb>[").append(getSessionList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // The hash combines the realm path, the table name and the row key, which are the identity
        // parts that equals compares, apart from version.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For example, key 4294967298 xor (key >>> 32 = 1)
        // gives 4294967299, which the int cast turns into 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only when they refer to the same row of the same table in the same
        // realm file, at the same version.
        if (this == o) return true;
        // The exact class must match, so an unmanaged MultisessionDb never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        MultisessionDbRealmProxy aMultisessionDb = (MultisessionDbRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMultisessionDb.proxyState.getRealm$realm().getPath();
        // A null path on both sides counts as equal. Any other difference in path ends the
        // comparison.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both the numeric version and the shared realm's version ID must match. The same row seen
        // at two different versions is therefore not equal.
        if (proxyState.getRealm$realm().getVersion() != aMultisessionDb.proxyState.getRealm$realm().getVersion()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aMultisessionDb.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMultisessionDb.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Table and realm already match at this point, so the object key decides the result.
        if (proxyState.getRow$realm().getObjectKey() != aMultisessionDb.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
