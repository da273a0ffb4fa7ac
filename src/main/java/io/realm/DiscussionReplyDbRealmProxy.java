/*
 * Backs a persisted object type named "DiscussionReplyDb" with a Realm table row, so a CachedItem
 * can be read and written directly in the database. The static block declares the twelve-property
 * schema this type expects. The accessors go through proxyState, which holds the realm, row and
 * construction flags. realm$injectObjectContext fills proxyState from the thread-local object
 * context, so callers set that context before constructing a proxy and clear it afterwards.
 * copyOrUpdate, insertOrUpdate and insertOrUpdateList copy plain objects into a Realm and use a
 * shared cache map so that repeated or circular references resolve to one row.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import model.MessageSenderDb;
import app.storage.model.CachedItem;
import records.TitledRecord;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Subclasses CachedItem, so code typed against CachedItem gets this proxy unchanged, while every
 * accessor override below goes to the bound row instead of Java fields.
 */
public final class DiscussionReplyDbRealmProxy extends CachedItem implements RealmObjectProxy {

    /**
     * Column handles for the bound table, taken from the object context together with proxyState;
     * every getter and setter indexes the row through these handles.
     */
    public DiscussionReplyDbColumnInfo columnInfo;
    /**
     * Holds the realm, row, acceptDefaultValue flag and excludeFields set; it stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<CachedItem> proxyState;

    /**
     * Built once at class load and never reassigned, so all instances share one description of the
     * expected table layout.
     */
    public static final OsObjectSchemaInfo expectedObjectSchema;

    static {
        // The 12 is the property count and matches the twelve addPersisted calls below; adding or
        // removing a property means changing both.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DiscussionReplyDb", 12);
        // Per Realm's builder arguments, id is the only primary key and the only required property
        // here, which is why getCacheId returns a primitive int without a null check and why
        // insertOrUpdate looks rows up by this column.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "body_simplified", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "body", RealmFieldType.STRING, false, false, false);
        // The internal name "_sender" is the key setSender checks in excludeFields; the link
        // targets the MessageSenderDb table.
        builder.addPersistedLinkProperty("_sender", "sender", RealmFieldType.OBJECT, "MessageSenderDb");
        builder.addPersistedProperty("", "parent_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "timestamp_formatted", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "can_be_modified_before_timestamp", RealmFieldType.INTEGER, false, false, false);
        // The internal name "_attachment" is the key setMedia checks in excludeFields; the link
        // targets the AttachmentDb table.
        builder.addPersistedLinkProperty("_attachment", "attachment", RealmFieldType.OBJECT, "AttachmentDb");
        builder.addPersistedProperty("", "votes_count", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "voted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "bodyPlainText", RealmFieldType.STRING, false, false, false);
        expectedObjectSchema = builder.build();
    }

    /**
     * After this, proxyState.underConstruction is false, so each setter takes its checked write
     * path instead of the default-value path.
     */
    public DiscussionReplyDbRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call cannot rebind this proxy to
        // whatever row the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context set by the caller; copyOrUpdate sets it just before each
        // new proxy and clears it in a finally block.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DiscussionReplyDbColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<CachedItem>();
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // During construction, setters write only when this flag is true, so default values
        // assigned in CachedItem are kept or dropped by this one flag.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final void setCompleted(Boolean value) {
        // While under construction, the write goes through the table with the row's object key and
        // skips checkIfValid; after construction, the realm is validated first and the row is
        // written directly.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.o, row.getObjectKey());
            } else {
                row.getTable().setBoolean(columnInfo.o, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.o);
        } else {
            proxyState.row.setBoolean(columnInfo.o, value);
        }
    }

    /**
     * The Integer is widened to long for storage, and getPosition narrows it back with an int
     * cast, so a stored 42 comes back as 42.
     */
    @Override
    public final void setPosition(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.n, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.n, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.n);
        } else {
            proxyState.row.setLong(columnInfo.n, value);
        }
    }

    @Override
    public final void setMedia(TitledRecord value) {
        // The cast to Realm gives access to copyToRealmOrUpdate, which the construction path below
        // needs for plain objects.
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A link named in excludeFields is left untouched during construction, even when
            // acceptDefaultValue is true.
            if (proxyState.excludeFields.contains("_attachment")) {
                return;
            }
            // A link can only point to a row, so a plain value is copied into the realm first; a
            // value that is already a proxy is used as is.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.row;
            if (value == null) {
                // Clearing a link uses the row itself, while setting one goes through the table
                // with the object key.
                row.nullifyLink(columnInfo.m);
            } else {
                // checkValidObject rejects a target that cannot be linked from this realm before
                // its object key is read.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.m, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().row.getObjectKey());
            }
            return;
        }
        // Outside construction, plain objects are not copied in; the cast to RealmObjectProxy
        // below expects a value that is already managed.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.m);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.m, ((RealmObjectProxy)value).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public final void setUrl(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.p, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.p, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.p);
        } else {
            proxyState.row.setString(columnInfo.p, value);
        }
    }

    /**
     * Writes the same column that getSlug reads, and toString labels it body_simplified.
     */
    @Override
    public final void setSlug2(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.f, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.f, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.f);
        } else {
            proxyState.row.setString(columnInfo.f, value);
        }
    }

    /**
     * A null clears the cell, and getStartTime returns null for it instead of a number.
     */
    @Override
    public final void setStartTime(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.j, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.j, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.j);
        } else {
            proxyState.row.setLong(columnInfo.j, value);
        }
    }

    /**
     * Writes the column getSummary reads, labelled timestamp_formatted in toString.
     */
    @Override
    public final void setSummary(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.k, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.k, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.k);
        } else {
            proxyState.row.setString(columnInfo.k, value);
        }
    }

    /**
     * Same flow as setMedia, except a plain sender is copied in with copyToRealm rather than
     * copyToRealmOrUpdate.
     */
    public final void setSender(MessageSenderDb value) {
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The "_sender" exclusion keeps the link as it is during construction.
            if (proxyState.excludeFields.contains("_sender")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = realm.copyToRealm(value);
            }
            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.h);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.h, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().row.getObjectKey());
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.h);
            return;
        }
        proxyState.checkValidObject(value);
        // The link stores only the target's object key, so later changes to the sender are seen
        // through getOwner.
        proxyState.row.setLink(columnInfo.h, ((RealmObjectProxy)value).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public final TitledRecord getMedia() {
        // Validates the realm before reading, then checks for an empty link first so that null
        // comes back instead of a lookup.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.m)) {
            return null;
        }
        // Each call wraps the linked row in a fresh object, so results should be compared with
        // equals rather than ==.
        return proxyState.realm.get(TitledRecord.class, proxyState.row.getLink(columnInfo.m), Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public final MessageSenderDb getOwner() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.h)) {
            return null;
        }
        // Resolves the sender link the same way getMedia does; toString labels this link _sender.
        return proxyState.realm.get(MessageSenderDb.class, proxyState.row.getLink(columnInfo.h), Collections.<String>emptyList());
    }

    @Override
    public final String getName() {
        proxyState.realm.checkIfValid();
        // Reads the column toString labels body; a null cell comes back as a null String.
        return proxyState.row.getString(columnInfo.g);
    }

    @Override
    public final String getUrl() {
        proxyState.realm.checkIfValid();
        // Reads the column that setUrl writes, labelled bodyPlainText in toString.
        return proxyState.row.getString(columnInfo.p);
    }

    @Override
    public final String getSlug() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.f);
    }

    @Override
    public final Long getEndTime() {
        proxyState.realm.checkIfValid();
        // Checked first so that a null cell gives null rather than a numeric value from getLong.
        if (proxyState.row.isNull(columnInfo.l)) {
            return null;
        }
        return (long) proxyState.row.getLong(columnInfo.l);
    }

    @Override
    public final int getCacheId() {
        proxyState.realm.checkIfValid();
        // No null check because the id column is required; the stored long is narrowed to int.
        return (int) proxyState.row.getLong(columnInfo.e);
    }

    @Override
    public final Integer getScore2() {
        proxyState.realm.checkIfValid();
        // Same null-first read as getEndTime, narrowed to Integer; toString labels this column
        // parent_id.
        if (proxyState.row.isNull(columnInfo.i)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.i);
    }

    @Override
    public final Long getStartTime() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.j)) {
            return null;
        }
        return (long) proxyState.row.getLong(columnInfo.j);
    }

    @Override
    public final String getSummary() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.k);
    }

    @Override
    public final Integer getPosition() {
        proxyState.realm.checkIfValid();
        // Null-first read of the column setPosition writes, labelled votes_count in toString.
        if (proxyState.row.isNull(columnInfo.n)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.n);
    }

    @Override
    public final Boolean getCompleted() {
        proxyState.realm.checkIfValid();
        // Returns the stored Boolean or null, matching the three states setCompleted can write.
        if (proxyState.row.isNull(columnInfo.o)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.o);
    }

    /**
     * Returns a managed copy of object in realm. Already-managed objects from the same file come
     * back as they are, and objects already in cache come back as their earlier copy. If update is
     * true and a row with the same id exists, that row is overwritten; otherwise a new row is
     * created. For example, with update true and cacheId 7 and no row 7, canUpdate turns false and
     * a new row 7 is inserted. The cache maps source objects to proxies.
     */
    public static CachedItem copyOrUpdate(Realm realm, DiscussionReplyDbColumnInfo columnInfo, CachedItem object, boolean update, HashMap cache, Set flags) {
        // Frozen objects never take this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Objects bound to a realm on another thread are rejected before any table access.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same canonical path means the object already lives in this realm file, so no
                // copy is made.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit here returns the copy made earlier in this same operation, so an object reached
        // twice through links maps to one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (CachedItem) cachedRealmObject;
        }

        CachedItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CachedItem.class);
            // Looks up the existing row by id in the column that insertOrUpdate treats as the
            // primary key.
            long rowIndex = table.findFirstLong(columnInfo.e, object.getCacheId());
            if (rowIndex != Table.NO_MATCH) {
                DiscussionReplyDbRealmProxy obj;
                try {
                    // The context must be set before the constructor runs so the new proxy binds
                    // to this row; the finally block clears it even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    obj = new io.realm.DiscussionReplyDbRealmProxy();
                    // The proxy is cached before its fields are overwritten, so links that lead
                    // back to this object reuse it.
                    cache.put(object, obj);
                } finally {
                    objectContext.clear();
                }
                realmObject = obj;
            } else {
                // No row has this id, so the code falls through to the insert branch.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // Overwrite the existing row with all values of the given object
            Table table = realm.getTable(CachedItem.class);
            // The builder collects every property and writes them together to the existing row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.e, object.getCacheId());
            builder.addString(columnInfo.f, object.getSlug());
            builder.addString(columnInfo.g, object.getName());
            MessageSenderDb senderObj = object.getOwner();
            RealmSchema schema = realm.schema;
            // A null owner clears the link in the overwritten row instead of keeping the old
            // target.
            if (senderObj == null) {
                builder.addNull(columnInfo.h);
            } else {
                // A sender already copied in this operation is reused so the link points at that
                // copy.
                MessageSenderDb cachesender = (MessageSenderDb) cache.get(senderObj);
                if (cachesender != null) {
                    builder.addObject(columnInfo.h, cachesender);
                } else {
                    // A sender not yet in the cache is passed to o5 with the shared cache and
                    // flags, and the result becomes the link target.
                    builder.addObject(columnInfo.h, io.realm.MessageSenderDbRealmProxy.o5(realm, (io.realm.MessageSenderDbColumnInfo) schema.getColumnInfo(MessageSenderDb.class), senderObj, cache, flags));
                }
            }
            builder.addInteger(columnInfo.i, object.getScore2());
            builder.addInteger(columnInfo.j, object.getStartTime());
            builder.addString(columnInfo.k, object.getSummary());
            builder.addInteger(columnInfo.l, object.getEndTime());
            TitledRecord mediaObj = object.getMedia();
            if (mediaObj == null) {
                builder.addNull(columnInfo.m);
            } else {
                TitledRecord cachemedia = (TitledRecord) cache.get(mediaObj);
                if (cachemedia != null) {
                    builder.addObject(columnInfo.m, cachemedia);
                } else {
                    // The attachment is copied with update fixed to true here, whereas the insert
                    // branch passes the caller's update value.
                    builder.addObject(columnInfo.m, io.realm.AttachmentDbRealmProxy.copyOrUpdate(realm, (io.realm.AttachmentDbColumnInfo) schema.getColumnInfo(TitledRecord.class), mediaObj, true, cache, flags));
                }
            }
            builder.addInteger(columnInfo.n, object.getPosition());
            builder.addBoolean(columnInfo.o, object.getCompleted());
            builder.addString(columnInfo.p, object.getUrl());
            // Writes all collected values onto the row matched by id.
            builder.updateExistingTopLevelObject();
        } else {
            // No existing object is updated, so a new one is created.
            RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
            if (cachedObject != null) {
                realmObject = (CachedItem) cachedObject;
            } else {
                Table table = realm.getTable(CachedItem.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addInteger(columnInfo.e, object.getCacheId());
                builder.addString(columnInfo.f, object.getSlug());
                builder.addString(columnInfo.g, object.getName());
                builder.addInteger(columnInfo.i, object.getScore2());
                builder.addInteger(columnInfo.j, object.getStartTime());
                builder.addString(columnInfo.k, object.getSummary());
                builder.addInteger(columnInfo.l, object.getEndTime());
                builder.addInteger(columnInfo.n, object.getPosition());
                builder.addBoolean(columnInfo.o, object.getCompleted());
                builder.addString(columnInfo.p, object.getUrl());

                // Create the underlying object and cache it before setting any object references
                // This will allow us to break any circular dependencies by using the object cache.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext rowContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                // Binds the context to the new row so the constructor below attaches the proxy to
                // it.
                rowContext.set(realm, row, schema.getColumnInfo(CachedItem.class), false, Collections.<String> emptyList());
                DiscussionReplyDbRealmProxy proxy = new io.realm.DiscussionReplyDbRealmProxy();
                realmObject = proxy;
                // Cleared right after construction, since the context is per thread and would
                // otherwise leak into the next proxy created here.
                rowContext.clear();

                // Caching before links lets a cycle that leads back to this object find the proxy
                // instead of copying it again.
                cache.put(object, realmObject);

                // Finally add all fields that reference other Realm Objects
                MessageSenderDb senderObj = object.getOwner();
                if (senderObj == null) {
                    // The proxy is fully constructed by now, so setSender takes its checked path
                    // and a null simply clears the link.
                    proxy.setSender(null);
                } else {
                    MessageSenderDb cachesender = (MessageSenderDb) cache.get(senderObj);
                    proxy.setSender(cachesender == null ? io.realm.MessageSenderDbRealmProxy.o5(realm, (io.realm.MessageSenderDbColumnInfo) schema.getColumnInfo(MessageSenderDb.class), senderObj, cache, flags) : cachesender);
                }
                TitledRecord mediaObj = object.getMedia();
                if (mediaObj == null) {
                    proxy.setMedia(null);
                } else {
                    TitledRecord cachemedia = (TitledRecord) cache.get(mediaObj);
                    // An attachment not yet copied is passed to
                    // AttachmentDbRealmProxy.copyOrUpdate with the caller's update flag.
                    proxy.setMedia(cachemedia == null ? io.realm.AttachmentDbRealmProxy.copyOrUpdate(realm, (io.realm.AttachmentDbColumnInfo) schema.getColumnInfo(TitledRecord.class), mediaObj, update, cache, flags) : cachemedia);
                }
            }
        }

        // Both branches assign realmObject before reaching here.
        return realmObject;
    }

    /**
     * Writes object into realm by id without building a proxy and returns the row's object key.
     * Already-managed objects from the same file return their own key unchanged. Unlike
     * copyOrUpdate, the cache here maps objects to Long keys, so the two methods cannot share one
     * cache map.
     */
    public static long insertOrUpdate(Realm realm, CachedItem object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(CachedItem.class);
        long tableNativePtr = table.nativeTableRefPtr;
        DiscussionReplyDbColumnInfo columnInfo = (DiscussionReplyDbColumnInfo) realm.schema.getColumnInfo(CachedItem.class);
        // Boxing the int id gives a non-null value, so the lookup below runs on every call.
        Object primaryKeyValue = object.getCacheId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, columnInfo.e, object.getCacheId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created with the id only when no row has that id; otherwise the found
            // row is overwritten in place.
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.e, object.getCacheId());
        }
        // The key is cached before links are written, so a link chain that leads back to this
        // object finds the key instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$Slug = object.getSlug();
        if (realmGet$Slug != null) {
            // Each nullable property is either set or explicitly nulled, so old values on an
            // existing row are always replaced.
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$Slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$Name = object.getName();
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        MessageSenderDb senderObj = object.getOwner();
        if (senderObj != null) {
            // A sender inserted earlier in this operation is linked by its cached key.
            Long cachesender = (Long) cache.get(senderObj);
            if (cachesender == null) {
                // A sender not yet in the cache is passed to p5 with the shared cache, and the
                // returned key becomes the link target.
                cachesender = MessageSenderDbRealmProxy.p5(realm, senderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachesender, false);
        } else {
            // A null owner clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
        }
        Integer realmGet$Score2 = object.getScore2();
        if (realmGet$Score2 != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$Score2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Long realmGet$StartTime = object.getStartTime();
        if (realmGet$StartTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, realmGet$StartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$Summary = object.getSummary();
        if (realmGet$Summary != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$Summary, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        Long realmGet$EndTime = object.getEndTime();
        if (realmGet$EndTime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, realmGet$EndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }

        TitledRecord mediaObj = object.getMedia();
        if (mediaObj != null) {
            Long cachemedia = (Long) cache.get(mediaObj);
            if (cachemedia == null) {
                // The attachment is inserted or updated by its own proxy class with the same
                // cache, and the returned key is linked.
                cachemedia = AttachmentDbRealmProxy.insertOrUpdate(realm, mediaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cachemedia, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
        }
        Integer realmGet$Position = object.getPosition();
        if (realmGet$Position != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGet$Position, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        Boolean realmGet$Completed = object.getCompleted();
        if (realmGet$Completed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, realmGet$Completed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$Url = object.getUrl();
        if (realmGet$Url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$Url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        // The key of the found or created row, usable as a link target by a caller writing a
        // parent object.
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate steps to each object from the iterator, with the table, native
     * pointer and column info looked up once before the loop. Nothing is returned; each object's
     * key ends up in cache.
     */
    public static void insertOrUpdateList(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.getTable(CachedItem.class);
        long tableNativePtr = table.nativeTableRefPtr;
        DiscussionReplyDbColumnInfo columnInfo = (DiscussionReplyDbColumnInfo) realm.schema.getColumnInfo(CachedItem.class);
        long primaryKeyColumnIndex = columnInfo.e;
        while (objects.hasNext()) {
            CachedItem object = (CachedItem) objects.next();
            // Objects already in cache, from earlier in this list or from a linking parent, are
            // skipped, so a duplicate in the iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object from the same file only has its key recorded; its fields are not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().row.getObjectKey());
            } else {
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.getCacheId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.getCacheId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Same find-or-create by id as insertOrUpdate, using the primary key column
                    // read before the loop.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.getCacheId());
                }
                // Cached before links so cycles among list items resolve to existing keys.
                cache.put(object, rowIndex);
                String realmGet$Slug = object.getSlug();
                if (realmGet$Slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$Slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$Name = object.getName();
                if (realmGet$Name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$Name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                MessageSenderDb senderObj = object.getOwner();
                if (senderObj != null) {
                    Long cachesender = (Long) cache.get(senderObj);
                    if (cachesender == null) {
                        // Uncached senders are passed to p5 with the shared cache, as in
                        // insertOrUpdate.
                        cachesender = MessageSenderDbRealmProxy.p5(realm, senderObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.h, rowIndex, cachesender, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.h, rowIndex);
                }
                Integer realmGet$Score2 = object.getScore2();
                if (realmGet$Score2 != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, realmGet$Score2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
                Long realmGet$StartTime = object.getStartTime();
                if (realmGet$StartTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, realmGet$StartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                }
                String realmGet$Summary = object.getSummary();
                if (realmGet$Summary != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$Summary, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
                Long realmGet$EndTime = object.getEndTime();
                if (realmGet$EndTime != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, realmGet$EndTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }

                TitledRecord mediaObj = object.getMedia();
                if (mediaObj != null) {
                    Long cachemedia = (Long) cache.get(mediaObj);
                    if (cachemedia == null) {
                        // Uncached attachments are handled recursively with the same cache.
                        cachemedia = AttachmentDbRealmProxy.insertOrUpdate(realm, mediaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, cachemedia, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
                }
                Integer realmGet$Position = object.getPosition();
                if (realmGet$Position != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, realmGet$Position, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                Boolean realmGet$Completed = object.getCompleted();
                if (realmGet$Completed != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.o, rowIndex, realmGet$Completed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
                String realmGet$Url = object.getUrl();
                if (realmGet$Url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$Url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines realm path, table name and object key, the same three things equals compares,
        // so equal proxies hash alike.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xor of its halves; for key 5 this adds 5, and for
        // key 2^32 + 1 it adds 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only another instance of this exact proxy class can be equal; a plain CachedItem never
        // is.
        if (getClass() != o.getClass()) return false;

        io.realm.DiscussionReplyDbRealmProxy aCachedItem = (io.realm.DiscussionReplyDbRealmProxy) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aCachedItem.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen object and a live one never compare equal, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        // Both realms must be at the same version, so two frozen snapshots of one row taken at
        // different versions are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aCachedItem.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path, frozen state, version and table equal, identity comes down to the object key.
        return proxyState.row.getObjectKey() == aCachedItem.proxyState.row.getObjectKey();
    }

    @Override
    public final String toString() {
        // An invalid proxy prints a fixed text without touching the row, so logging a deleted
        // object does not fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Labels use the schema's property names rather than the Java accessor names, which shows
        // which getter reads which column.
        StringBuilder stringBuilder = new StringBuilder("DiscussionReplyDb = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getCacheId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body_simplified:");
        stringBuilder.append(getSlug() != null ? getSlug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_sender:");
        // Links print only the target type name or null, so printing never goes into linked
        // objects or follows a cycle.
        stringBuilder.append(getOwner() != null ? "MessageSenderDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parent_id:");
        stringBuilder.append(getScore2() != null ? getScore2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(getStartTime() != null ? getStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp_formatted:");
        stringBuilder.append(getSummary() != null ? getSummary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{can_be_modified_before_timestamp:");
        stringBuilder.append(getEndTime() != null ? getEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_attachment:");
        // As with the sender, only the type name AttachmentDb is printed when an attachment is
        // linked.
        stringBuilder.append(getMedia() != null ? "AttachmentDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{votes_count:");
        stringBuilder.append(getPosition() != null ? getPosition() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voted:");
        stringBuilder.append(getCompleted() != null ? getCompleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bodyPlainText:");
        stringBuilder.append(getUrl() != null ? getUrl() : "null");
        stringBuilder.append("}");
        // The closing bracket pairs with "proxy[" opened at the start.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
