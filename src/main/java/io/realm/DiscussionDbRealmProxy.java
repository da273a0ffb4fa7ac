/*
 * Maps DiscussionTopicDb onto a Realm table named DiscussionDb. A static schema lists its 19
 * columns, and each proxy instance reads and writes one row through proxyState and the column keys
 * held in columnInfo. A proxy takes its realm, row, column info and construction flags from fields
 * of the thread-local context in BaseRealm.h, which copyOrUpdate fills just before it constructs
 * one. The static copyOrUpdate turns a plain object graph into managed proxies, either by
 * rewriting the row found by id or by creating a new row and then wiring its links. insert and
 * insertAll write the same data straight into native table cells and return row keys, not proxies.
 * Each of these takes a HashMap cache from source object to its result (a proxy in copyOrUpdate, a
 * row key in insert), so an object reached twice is reused instead of written again.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.storage.model.CachedItem;
import app.storage.model.DiscussionTopicDb;
import app.storage.model.MessageRecipients;
import records.TitledRecord;
import model.MessageSenderDb;
import app.model.stringlists.StringListsObject;
import util.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Managed form of DiscussionTopicDb. Every accessor reads or writes proxyState.row at a column key
 * taken from columnInfo, so the values live in the Realm table and not in fields of this object.
 */
public final class DiscussionDbRealmProxy extends DiscussionTopicDb implements RealmObjectProxy {
    /**
     * Built once in the static block and shared by every instance; it lists each persisted column
     * with its type, and each link and list column with the table it points to.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Column keys for this table, set in realm$injectObjectContext from the context's c field.
     * Every getter and setter takes its key from here, so it must be set before any accessor runs.
     */
    public DiscussionDbColumnInfo columnInfo;
    /**
     * Holds the realm, row, acceptDefaultValue, excludeFields and underConstruction flag that
     * decide where each accessor reads or writes and whether a write happens at all. It stays null
     * until realm$injectObjectContext fills it.
     */
    public ProxyState proxyState;
    /**
     * Created lazily by getReplies2 and kept, so that every later call on this proxy returns the
     * same RealmList instance.
     */
    public RealmList repliesList;

    static {
        // The 19 given here equals the number of add calls below. The second argument of each call
        // is the column name that the rest of this file prints and reads; the first is empty for
        // plain columns and an underscore-prefixed name for the link columns and for
        // _visibility_options.
        OsObjectSchemaInfo.Builder schemaInfoBuilder = new OsObjectSchemaInfo.Builder("DiscussionDb", 19);
        // id is the only property added with the flag pattern true, false, true; every other call
        // passes false three times. copyOrUpdate, insert and insertAll all look rows up by this
        // column.
        schemaInfoBuilder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        schemaInfoBuilder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.addPersistedProperty("", "body_simplified", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.addPersistedProperty("", "body", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.addPersistedProperty("", "viewed", RealmFieldType.BOOLEAN, false, false, false);
        schemaInfoBuilder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, false, false, false);
        schemaInfoBuilder.addPersistedProperty("", "timestamp_formatted", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.addPersistedProperty("", "last_reply_timestamp", RealmFieldType.INTEGER, false, false, false);
        schemaInfoBuilder.addPersistedProperty("", "last_reply_timestamp_formatted", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.addPersistedProperty("", "last_reply_from_formatted", RealmFieldType.STRING, false, false, false);
        // Each link names its target by table name (MessageSenderDb, MessageRecipientsDb,
        // AttachmentDb, DiscussionAudienceOptionsDb). toString prints that same name for a link
        // that is set.
        schemaInfoBuilder.addPersistedLinkProperty("_sender", "sender", RealmFieldType.OBJECT, "MessageSenderDb");
        schemaInfoBuilder.addPersistedLinkProperty("_recipients", "recipients", RealmFieldType.OBJECT, "MessageRecipientsDb");
        schemaInfoBuilder.addPersistedLinkProperty("_attachment", "attachment", RealmFieldType.OBJECT, "AttachmentDb");
        schemaInfoBuilder.addPersistedLinkProperty("_audience_options", "audience_options", RealmFieldType.OBJECT, "DiscussionAudienceOptionsDb");
        // visibility_options is a plain STRING column even though its first name carries an
        // underscore like the link columns.
        schemaInfoBuilder.addPersistedProperty("_visibility_options", "visibility_options", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.addPersistedProperty("", "total_replies", RealmFieldType.INTEGER, false, false, false);
        // _replies is the only list property. getReplies2, setReplies2, copyOrUpdate and insert
        // handle it apart from the single-object links.
        schemaInfoBuilder.addPersistedLinkProperty("_replies", "replies", RealmFieldType.LIST, "DiscussionReplyDb");
        schemaInfoBuilder.addPersistedProperty("", "bodyPlainText", RealmFieldType.STRING, false, false, false);
        schemaInfoBuilder.addPersistedProperty("", "can_be_modified_before_timestamp", RealmFieldType.INTEGER, false, false, false);
        // The finished schema is stored once, when the class loads; nothing in this file changes
        // it afterwards.
        schemaInfo = schemaInfoBuilder.buildSchemaInfo();
    }


    public DiscussionDbRealmProxy()
    {
        proxyState.b();
    }
    /**
     * Copies the thread-local context into a new ProxyState the first time it is called. Later
     * calls return at once, so a proxy keeps the row it was first bound to. copyOrUpdate calls
     * objectContext.b(...) on this same context right before it constructs a proxy.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // BaseRealm.h is a ThreadLocal, as copyOrUpdate's use of it shows, so the context read
        // here is the one set on the calling thread.
        RealmObjectContext context = (RealmObjectContext) BaseRealm.h.get();
        columnInfo = (DiscussionDbColumnInfo) context.c;
        ProxyState state = new ProxyState();
        proxyState = state;
        // The context's a, b, d and e fields become realm, row, acceptDefaultValue and
        // excludeFields; its c field has already become columnInfo above.
        state.realm = context.a;
        state.row = context.b;
        state.acceptDefaultValue = context.d;
        state.excludeFields = context.e;
    }

    /**
     * Gives other code this proxy's state. copyOrUpdate and insert read the realm from it, and the
     * link setters read a linked proxy's row key through it.
     */
    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads the id column as a long and narrows it to int, which keeps only the low 32 bits: a
     * stored 4294967303 comes back as 7. This getter, like every other getter here, calls
     * proxyState.realm.b() before it touches the row.
     */
    @Override
    public final int getTopicId() {
        proxyState.realm.b();
        return (int) proxyState.row.getLong(columnInfo.idIndex);
    }

    /**
     * Reads the title column as it is. There is no isNull check here, unlike in the getters that
     * return a boxed number or Boolean.
     */
    @Override
    public final String getTopicTitle() {
        proxyState.realm.b();
        return proxyState.row.getString(columnInfo.titleIndex);
    }

    /**
     * Reads the body_simplified column; setAuthorName2 writes the same column.
     */
    @Override
    public final String getAuthorName() {
        proxyState.realm.b();
        return proxyState.row.getString(columnInfo.bodySimplifiedIndex);
    }

    /**
     * Reads the body column; setBody2 writes it.
     */
    @Override
    public final String getBody2() {
        proxyState.realm.b();
        return proxyState.row.getString(columnInfo.bodyIndex);
    }

    /**
     * Reads the viewed column. The isNull check comes first, so an empty cell is reported as null
     * instead of being passed to getBoolean. setLocked writes this column.
     */
    @Override
    public final Boolean getLocked() {
        proxyState.realm.b();
        if (proxyState.row.isNull(columnInfo.viewedIndex)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.viewedIndex);
    }

    /**
     * Reads the timestamp column as a boxed Long, or null when the cell is empty; setCreatedTime
     * writes it.
     */
    @Override
    public final Long getCreatedTime() {
        proxyState.realm.b();
        if (proxyState.row.isNull(columnInfo.timestampIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.timestampIndex);
    }

    /**
     * Reads the timestamp_formatted column; setExcerpt writes the same one.
     */
    @Override
    public final String getExcerpt() {
        proxyState.realm.b();
        return proxyState.row.getString(columnInfo.timestampFormattedIndex);
    }

    /**
     * Reads last_reply_timestamp and returns null for an empty cell; setCreatedAt2 is its writer.
     */
    @Override
    public final Long getCreatedAt2() {
        proxyState.realm.b();
        if (proxyState.row.isNull(columnInfo.lastReplyTimestampIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.lastReplyTimestampIndex);
    }

    /**
     * Reads last_reply_timestamp_formatted; setUpdatedBy writes it.
     */
    @Override
    public final String getUpdatedBy() {
        proxyState.realm.b();
        return proxyState.row.getString(columnInfo.lastReplyTimestampFormattedIndex);
    }

    /**
     * Reads last_reply_from_formatted. No setter in this file writes this column; copyOrUpdate,
     * insert and insertAll do.
     */
    @Override
    public final String getStatus() {
        proxyState.realm.b();
        return proxyState.row.getString(columnInfo.lastReplyFromFormattedIndex);
    }

    /**
     * Reads the _sender link. An empty link returns null; otherwise realm.y is given the class,
     * the linked object key and an empty string list, and its result is cast to MessageSenderDb.
     * setSender writes this column.
     */
    @Override
    public final MessageSenderDb getAuthor() {
        proxyState.realm.b();
        if (proxyState.row.isNullLink(columnInfo.senderIndex)) {
            return null;
        }
        return (MessageSenderDb) proxyState.realm.y(MessageSenderDb.class, proxyState.row.getLink(columnInfo.senderIndex), Collections.<String>emptyList());
    }

    /**
     * Reads the _recipients link column and returns it as a StringListsObject, or null when the
     * link is empty; setReaction is its writer.
     */
    @Override
    public final StringListsObject getReaction() {
        proxyState.realm.b();
        if (proxyState.row.isNullLink(columnInfo.recipientsIndex)) {
            return null;
        }
        return (StringListsObject) proxyState.realm.y(StringListsObject.class, proxyState.row.getLink(columnInfo.recipientsIndex), Collections.<String>emptyList());
    }

    /**
     * Reads the _attachment link as a TitledRecord, or null when it is unset; setAttachment writes
     * it.
     */
    @Override
    public final TitledRecord getAttachment() {
        proxyState.realm.b();
        if (proxyState.row.isNullLink(columnInfo.attachmentIndex)) {
            return null;
        }
        return (TitledRecord) proxyState.realm.y(TitledRecord.class, proxyState.row.getLink(columnInfo.attachmentIndex), Collections.<String>emptyList());
    }

    /**
     * Reads the _audience_options link, not _recipients, and returns it as MessageRecipients;
     * setRecipients writes the same _audience_options column.
     */
    @Override
    public final MessageRecipients getRecipients() {
        proxyState.realm.b();
        if (proxyState.row.isNullLink(columnInfo.audienceOptionsIndex)) {
            return null;
        }
        return (MessageRecipients) proxyState.realm.y(MessageRecipients.class, proxyState.row.getLink(columnInfo.audienceOptionsIndex), Collections.<String>emptyList());
    }

    /**
     * Reads the _visibility_options string column; no setter in this file writes it.
     */
    @Override
    public final String getVisibilityName() {
        proxyState.realm.b();
        return proxyState.row.getString(columnInfo.visibilityOptionsIndex);
    }

    /**
     * Reads total_replies and narrows the stored long to int, so a value above Integer.MAX_VALUE
     * wraps: 2147483648 comes back as -2147483648. An empty cell gives null.
     */
    @Override
    public final Integer getReplyCount2() {
        proxyState.realm.b();
        if (proxyState.row.isNull(columnInfo.totalRepliesIndex)) {
            return null;
        }
        return (int) proxyState.row.getLong(columnInfo.totalRepliesIndex);
    }

    /**
     * On the first call, builds a RealmList over the row's replies column with CachedItem as its
     * element class and caches it in repliesList; later calls skip getModelList and return that
     * instance. toString and copyOrUpdate both reach the replies through this method.
     */
    @Override
    public final RealmList getReplies2() {
        proxyState.realm.b();
        // proxyState.realm.b() above runs on every call, including the calls that return the
        // cached list.
        if (repliesList != null) {
            return repliesList;
        }
        OsList osList = proxyState.row.getModelList(columnInfo.repliesIndex);
        repliesList = new RealmList(proxyState.realm, osList, CachedItem.class);
        return repliesList;
    }

    /**
     * Reads bodyPlainText; setNote writes it.
     */
    @Override
    public final String getNote() {
        proxyState.realm.b();
        return proxyState.row.getString(columnInfo.bodyPlainTextIndex);
    }

    /**
     * Reads can_be_modified_before_timestamp as a Long, or null when the cell is empty. No setter
     * in this file writes this column.
     */
    @Override
    public final Long getNote2() {
        proxyState.realm.b();
        if (proxyState.row.isNull(columnInfo.canBeModifiedBeforeTimestampIndex)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.canBeModifiedBeforeTimestampIndex);
    }

    /**
     * Every plain setter here splits the same way. While proxyState.underConstruction is set, the
     * write is dropped unless acceptDefaultValue is true; when it goes ahead, it is made on the
     * row's table by object key, with A for null and B for a string. Otherwise realm.b() runs
     * first and the Row itself is written with setNull or setString.
     */
    @Override
    public final void setTopicTitle(String value) {
        if (proxyState.underConstruction) {
            // With acceptDefaultValue false, a value set while the object is still being built is
            // ignored, and the column keeps whatever the row already holds.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            // The table-level calls take the row's object key, so this branch addresses the row by
            // key rather than through the Row's own setters.
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().A(columnInfo.titleIndex, row.getObjectKey());
            } else {
                row.getTable().B(columnInfo.titleIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.b();
            // Null and non-null go to different calls: setNull empties the cell, and setString is
            // reached only with a non-null value.
            if (value == null) {
                proxyState.row.setNull(columnInfo.titleIndex);
            } else {
                proxyState.row.setString(columnInfo.titleIndex, value);
            }
        }
    }

    /**
     * Writes bodyPlainText under the same construction and null rules as setTopicTitle.
     */
    @Override
    public final void setNote(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.getTable().A(columnInfo.bodyPlainTextIndex, row.getObjectKey());
            } else {
                row.getTable().B(columnInfo.bodyPlainTextIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.b();
            if (value == null) {
                proxyState.row.setNull(columnInfo.bodyPlainTextIndex);
            } else {
                proxyState.row.setString(columnInfo.bodyPlainTextIndex, value);
            }
        }
    }

    /**
     * Writes the body column. Null empties it, through A while under construction or setNull
     * afterwards.
     */
    @Override
    public final void setBody2(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.getTable().A(columnInfo.bodyIndex, row.getObjectKey());
            } else {
                row.getTable().B(columnInfo.bodyIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.b();
            if (value == null) {
                proxyState.row.setNull(columnInfo.bodyIndex);
            } else {
                proxyState.row.setString(columnInfo.bodyIndex, value);
            }
        }
    }

    /**
     * Writes body_simplified, the column getAuthorName reads.
     */
    @Override
    public final void setAuthorName2(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.getTable().A(columnInfo.bodySimplifiedIndex, row.getObjectKey());
            } else {
                row.getTable().B(columnInfo.bodySimplifiedIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.b();
            if (value == null) {
                proxyState.row.setNull(columnInfo.bodySimplifiedIndex);
            } else {
                proxyState.row.setString(columnInfo.bodySimplifiedIndex, value);
            }
        }
    }

    /**
     * Writes timestamp. Under construction, a non-null value goes to the table's z call instead of
     * B; afterwards it goes to setLong.
     */
    @Override
    public final void setCreatedTime(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.getTable().A(columnInfo.timestampIndex, row.getObjectKey());
            } else {
                row.getTable().z(columnInfo.timestampIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.b();
            if (value == null) {
                proxyState.row.setNull(columnInfo.timestampIndex);
            } else {
                proxyState.row.setLong(columnInfo.timestampIndex, value);
            }
        }
    }

    /**
     * Writes last_reply_timestamp_formatted, the column getUpdatedBy reads.
     */
    @Override
    public final void setUpdatedBy(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.getTable().A(columnInfo.lastReplyTimestampFormattedIndex, row.getObjectKey());
            } else {
                row.getTable().B(columnInfo.lastReplyTimestampFormattedIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.b();
            if (value == null) {
                proxyState.row.setNull(columnInfo.lastReplyTimestampFormattedIndex);
            } else {
                proxyState.row.setString(columnInfo.lastReplyTimestampFormattedIndex, value);
            }
        }
    }

    /**
     * Writes the viewed column. A non-null value goes to the table's x call while under
     * construction and to setBoolean afterwards, where the Boolean is unboxed; that is reached
     * only after the null check.
     */
    @Override
    public final void setLocked(Boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.getTable().A(columnInfo.viewedIndex, row.getObjectKey());
            } else {
                row.getTable().x(columnInfo.viewedIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.b();
            if (value == null) {
                proxyState.row.setNull(columnInfo.viewedIndex);
            } else {
                proxyState.row.setBoolean(columnInfo.viewedIndex, value);
            }
        }
    }

    /**
     * Writes total_replies. The Integer is read with intValue and widened to long for the call, so
     * every int value, negative ones included, is stored unchanged.
     */
    @Override
    public final void setReplyCount2(Integer value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.getTable().A(columnInfo.totalRepliesIndex, row.getObjectKey());
            } else {
                row.getTable().z(columnInfo.totalRepliesIndex, row.getObjectKey(), value.intValue());
            }
        } else {
            proxyState.realm.b();
            if (value == null) {
                proxyState.row.setNull(columnInfo.totalRepliesIndex);
            } else {
                proxyState.row.setLong(columnInfo.totalRepliesIndex, value.intValue());
            }
        }
    }

    /**
     * Writes timestamp_formatted, the column getExcerpt reads.
     */
    @Override
    public final void setExcerpt(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.getTable().A(columnInfo.timestampFormattedIndex, row.getObjectKey());
            } else {
                row.getTable().B(columnInfo.timestampFormattedIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.b();
            if (value == null) {
                proxyState.row.setNull(columnInfo.timestampFormattedIndex);
            } else {
                proxyState.row.setString(columnInfo.timestampFormattedIndex, value);
            }
        }
    }

    /**
     * Writes last_reply_timestamp, which getCreatedAt2 reads back.
     */
    @Override
    public final void setCreatedAt2(Long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.getTable().A(columnInfo.lastReplyTimestampIndex, row.getObjectKey());
            } else {
                row.getTable().z(columnInfo.lastReplyTimestampIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.b();
            if (value == null) {
                proxyState.row.setNull(columnInfo.lastReplyTimestampIndex);
            } else {
                proxyState.row.setLong(columnInfo.lastReplyTimestampIndex, value);
            }
        }
    }

    /**
     * Link setters add two steps to the plain setter pattern. Under construction, the write is
     * also skipped when excludeFields contains the link's underscore name, and a value that is not
     * yet a RealmObjectProxy is first replaced by the result of realm.S. In both branches,
     * proxyState.a(value) runs before the link is stored as the linked proxy's row key, and a null
     * value nullifies the link instead.
     */
    public final void setSender(MessageSenderDb value) {
        // The cast to Realm runs on every call, even when the construction branch that uses
        // realm.S is not taken.
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            if (proxyState.excludeFields.contains("_sender")) {
                return;
            }
            // Only a non-null value that is not already a proxy is replaced, so every non-null
            // value past this point is used as a RealmObjectProxy.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (MessageSenderDb) realm.S(value);
            }

            Row row = proxyState.row;
            if (value == null) {
                // A null sender clears the link and returns before proxyState.a is reached.
                row.nullifyLink(columnInfo.senderIndex);
                return;
            }

            proxyState.a(value);
            // The link cell receives the linked object's key, read from that object's own proxy
            // state.
            row.getTable().y(columnInfo.senderIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        } else {
            proxyState.realm.b();
            // Outside construction there is no conversion. The value is cast to RealmObjectProxy
            // below, so it must already be one to get past that cast.
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.senderIndex);
                return;
            }
            proxyState.a(value);
            proxyState.row.setLink(columnInfo.senderIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Writes the _recipients link, which getReaction reads, with the same steps as setSender; the
     * exclusion check uses "_recipients".
     */
    public final void setReaction(StringListsObject value) {
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            if (proxyState.excludeFields.contains("_recipients")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (StringListsObject) realm.S(value);
            }

            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.recipientsIndex);
                return;
            }

            proxyState.a(value);
            row.getTable().y(columnInfo.recipientsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        } else {
            proxyState.realm.b();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.recipientsIndex);
                return;
            }
            proxyState.a(value);
            proxyState.row.setLink(columnInfo.recipientsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Writes the _attachment link like setSender, except that an unmanaged value goes through
     * realm.T instead of realm.S.
     */
    public final void setAttachment(TitledRecord value) {
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            if (proxyState.excludeFields.contains("_attachment")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (TitledRecord) realm.T(value);
            }

            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.attachmentIndex);
                return;
            }

            proxyState.a(value);
            row.getTable().y(columnInfo.attachmentIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        } else {
            proxyState.realm.b();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.attachmentIndex);
                return;
            }
            proxyState.a(value);
            proxyState.row.setLink(columnInfo.attachmentIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Writes the _audience_options link, which getRecipients reads. The exclusion check uses
     * "_audience_options", and an unmanaged value goes through realm.S.
     */
    public final void setRecipients(MessageRecipients value) {
        Realm realm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            if (proxyState.excludeFields.contains("_audience_options")) {
                return;
            }
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (MessageRecipients) realm.S(value);
            }

            Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.audienceOptionsIndex);
                return;
            }

            proxyState.a(value);
            row.getTable().y(columnInfo.audienceOptionsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        } else {
            proxyState.realm.b();
            if (value == null) {
                proxyState.row.nullifyLink(columnInfo.audienceOptionsIndex);
                return;
            }
            proxyState.a(value);
            proxyState.row.setLink(columnInfo.audienceOptionsIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
        }
    }

    /**
     * Replaces the contents of the replies list column. The construction checks run first, and
     * when they pass, the call falls through to the same write path used for an object that is not
     * under construction rather than returning.
     */
    @Override
    public final void setReplies2(RealmList value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            if (proxyState.excludeFields.contains("_replies")) {
                return;
            }
            // When value.o() is false, a new RealmList is built in the same order. Each non-null
            // item that is not a proxy is passed through realm.T, and null items and proxies are
            // added as they are.
            if (value != null && !value.o()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList original = value;
                value = new RealmList();
                for (CachedItem item : (Iterable<CachedItem>) original) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = (CachedItem) realm.T(item);
                    }
                    value.add(item);
                }
            }
        }

        // A null value counts as an empty list, so the stored list is cleared.
        proxyState.realm.b();
        // links is the native list for this row's replies column. It is fetched anew on each call,
        // not through the cached repliesList.
        OsList links = proxyState.row.getModelList(columnInfo.repliesIndex);
        // objects is the number of new items; a null value gives 0.
        int objects = value == null ? 0 : value.size();
        // item is declared outside both loops because each loop's update clause reads it after the
        // body has assigned it.
        CachedItem item;
        // When the new count equals links.V(), the first loop runs; otherwise links.H() is called
        // and the second loop runs. For example, two new items go through the first loop when V()
        // gives 2 and through the second when it gives 3.
        if (objects == links.V()) {
            // proxyState.a(item) runs on each item before the update clause reads its row, so
            // every item must be a proxy. StringUtils.setRowAndAdvance receives the row, links, i
            // twice and 1, and its return value becomes the next i.
            for (int i = 0; i < objects; i = StringUtils.setRowAndAdvance(((RealmObjectProxy) item).realmGet$proxyState().row, links, i, i, 1)) {
                item = (CachedItem) value.get(i);
                proxyState.a(item);
            }
        } else {
            // H() runs before any item is handled in this branch, including when value is null and
            // objects is 0.
            links.H();
            // Here StringUtils.addRowAndAdvance receives the row, links, i once and 1, and its
            // return value again becomes the next i.
            for (int i = 0; i < objects; i = StringUtils.addRowAndAdvance(((RealmObjectProxy) item).realmGet$proxyState().row, links, i, 1)) {
                item = (CachedItem) value.get(i);
                proxyState.a(item);
            }
        }
    }

    /**
     * Builds a one-line dump of the row. An object that fails RealmObject.isValid gives "Invalid
     * object" without any column being read. Each field appears as {name:value}, with empty cells
     * printed as "null", links shown only by their target table name, and replies shown by count,
     * for example {_replies:RealmList<DiscussionReplyDb>[3]}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DiscussionDb = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getTopicId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        // Each nullable getter is called twice, once for the check and once for the value, so each
        // such field is read from the row twice.
        stringBuilder.append(getTopicTitle() != null ? getTopicTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body_simplified:");
        stringBuilder.append(getAuthorName() != null ? getAuthorName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body:");
        stringBuilder.append(getBody2() != null ? getBody2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewed:");
        stringBuilder.append(getLocked() != null ? getLocked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(getCreatedTime() != null ? getCreatedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp_formatted:");
        stringBuilder.append(getExcerpt() != null ? getExcerpt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_reply_timestamp:");
        stringBuilder.append(getCreatedAt2() != null ? getCreatedAt2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_reply_timestamp_formatted:");
        stringBuilder.append(getUpdatedBy() != null ? getUpdatedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_reply_from_formatted:");
        stringBuilder.append(getStatus() != null ? getStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_sender:");
        // A link that is set prints its target's table name, not the linked object's contents, so
        // the output never follows a link into another row.
        stringBuilder.append(getAuthor() != null ? "MessageSenderDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_recipients:");
        stringBuilder.append(getReaction() != null ? "MessageRecipientsDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_attachment:");
        stringBuilder.append(getAttachment() != null ? "AttachmentDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_audience_options:");
        stringBuilder.append(getRecipients() != null ? "DiscussionAudienceOptionsDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_visibility_options:");
        stringBuilder.append(getVisibilityName() != null ? getVisibilityName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_replies:");
        stringBuilder.append(getReplyCount2() != null ? getReplyCount2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_replies:");
        // Calling getReplies2 here can create and cache repliesList as a side effect of printing.
        stringBuilder.append("RealmList<DiscussionReplyDb>[").append(getReplies2().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bodyPlainText:");
        stringBuilder.append(getNote() != null ? getNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{can_be_modified_before_timestamp:");
        // The last value and the closing "}]" are passed to StringUtils.buildString, and its result is the
        // returned string.
        return StringUtils.buildString(stringBuilder, getNote2() != null ? getNote2() : "null", "}]");
    }

    /**
     * Hashes the realm's c.c string, the table's n() name and the row's object key, all three of
     * which equals also compares, so equal proxies get equal hashes. The key is folded with key ^
     * (key >>> 32) before the int cast. With both strings null and key 5, the result is
     * ((17*31)*31)*31 + 5 = 506452, and a key of 4294967297 folds to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.c.c;
        String tableName = proxyState.row.getTable().n();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class; their realms have equal c.c
     * strings, equal O() results and equal e.getVersionID() values; and their rows sit in tables
     * with equal n() names and share one object key. Identity returns true at once, and null
     * returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // getClass is compared rather than using instanceof, so a DiscussionTopicDb that is not
        // this proxy class is never equal to one.
        if (this.getClass() != o.getClass()) return false;
        DiscussionDbRealmProxy aDiscussionDb = (DiscussionDbRealmProxy)o;

        BaseRealm otherRealm = aDiscussionDb.proxyState.realm;
        BaseRealm thisRealm = proxyState.realm;
        String path1 = thisRealm.c.c;
        String path2 = otherRealm.c.c;
        // The null-aware comparison treats two null strings as equal and a single null as
        // different.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.O() != otherRealm.O()) return false;
        // Realms whose e.getVersionID() values differ make the proxies unequal, even when the
        // object keys match.
        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().n();
        String otherTableName = aDiscussionDb.proxyState.row.getTable().n();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.row.getObjectKey() == aDiscussionDb.proxyState.row.getObjectKey();
    }

    /**
     * Returns a managed DiscussionTopicDb for object. A live proxy whose realm has the same c.c
     * string is returned as it is, and one whose realm has a b different from this realm's throws
     * IllegalArgumentException; frozen proxies and plain objects are copied. With update true and
     * a row already holding the same id, that row is rewritten from object and wrapped in a new
     * proxy; otherwise a new row is built and its links are set afterwards.
     */
    @SuppressWarnings("cast")
            public static DiscussionTopicDb copyOrUpdate(Realm realm, DiscussionDbColumnInfo columnInfo, DiscussionTopicDb object, boolean update, HashMap cache, Set flags) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A proxy whose state has no realm is handled like a plain object and copied.
                    if (objectProxy.realmGet$proxyState().realm != null) {
                        final BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
                        // The b check runs before the c.c check, so a proxy from another thread's
                        // instance is rejected even when both realms have equal c.c strings.
                        if (otherRealm.b != realm.b) {
                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        }
                        if (otherRealm.c.c.equals(realm.c.c)) {
                            return object;
                        }
                    }
                }
                ThreadLocal objectContexts = BaseRealm.h;
                RealmObjectContext objectContext = (RealmObjectContext) objectContexts.get();
                // The cache is checked before any table lookup, so an object already copied
                // earlier in the same call tree gets back the proxy made for it.
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
                if (cachedRealmObject != null) {
                    return (DiscussionTopicDb) cachedRealmObject;
                }

                DiscussionDbRealmProxy realmObject = null;
                // canUpdate starts as update and is cleared when the id is not found, which sends
                // the call to the create path below.
                boolean canUpdate = update;
                if (canUpdate) {
                    Table table = realm.V(DiscussionTopicDb.class);
                    long pkColumnKey = columnInfo.idIndex;
                    // table.f receives the id column key and object's id, and this code treats -1
                    // as no match. For example, update true with an id that no row holds gives -1,
                    // so canUpdate becomes false and a new row is created instead.
                    long rowIndex = table.f(pkColumnKey, object.getTopicId());
                    if (rowIndex != -1L) {
                        // objectContext.b(...) receives the realm, the found row, columnInfo,
                        // false and an empty list just before the proxy is constructed. The
                        // finally makes objectContext.a() run even when construction throws.
                        try {
                            objectContext.b(realm, table.p(rowIndex), columnInfo, false, Collections.<String> emptyList());
                            realmObject = new DiscussionDbRealmProxy();
                            // The proxy is cached before any column is written, so a link further
                            // down that leads back to object gets this proxy from the cache.
                            cache.put(object, realmObject);
                        } finally {
                            objectContext.a();
                        }
                    } else {
                        canUpdate = false;
                    }
                }

                // Update path: every column, including the links and the replies, is handed to an
                // OsObjectBuilder built with flags, and builder.X() is called once at the end,
                // before the proxy made above is returned.
                if (canUpdate) {
                    Table table = realm.V(DiscussionTopicDb.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                    // The builder call depends on the column type: U for strings, N for the
                    // Boolean, Q for the Longs, and P for the int id and the Integer count.
                    builder.P(columnInfo.idIndex, object.getTopicId());
                    builder.U(columnInfo.titleIndex, object.getTopicTitle());
                    builder.U(columnInfo.bodySimplifiedIndex, object.getAuthorName());
                    builder.U(columnInfo.bodyIndex, object.getBody2());
                    builder.N(columnInfo.viewedIndex, object.getLocked());
                    builder.Q(columnInfo.timestampIndex, object.getCreatedTime());
                    builder.U(columnInfo.timestampFormattedIndex, object.getExcerpt());
                    builder.Q(columnInfo.lastReplyTimestampIndex, object.getCreatedAt2());
                    builder.U(columnInfo.lastReplyTimestampFormattedIndex, object.getUpdatedBy());
                    builder.U(columnInfo.lastReplyFromFormattedIndex, object.getStatus());

                    // Each link uses the managed object already in the cache when there is one and
                    // otherwise the linked type's own copy method; an empty link is passed to
                    // builder.R.
                    MessageSenderDb senderObj = object.getAuthor();
                    RealmSchema schema = realm.C;
                    if (senderObj == null) {
                        builder.R(columnInfo.senderIndex);
                    } else {
                        MessageSenderDb cachesender = (MessageSenderDb) cache.get(senderObj);
                        if (cachesender != null) {
                            builder.S(columnInfo.senderIndex, cachesender);
                        } else {
                            // The sender copy goes through MessageSenderDbRealmProxy.o5, which
                            // takes no update flag.
                            builder.S(columnInfo.senderIndex, MessageSenderDbRealmProxy.o5(realm, (MessageSenderDbColumnInfo) schema.a(MessageSenderDb.class), senderObj, cache, flags));
                        }
                    }

                    StringListsObject reactionObj = object.getReaction();
                    if (reactionObj == null) {
                        builder.R(columnInfo.recipientsIndex);
                    } else {
                        StringListsObject cacheRecipients = (StringListsObject) cache.get(reactionObj);
                        if (cacheRecipients != null) {
                            builder.S(columnInfo.recipientsIndex, cacheRecipients);
                        } else {
                            // MessageRecipientsDbRealmProxy.copyOrUpdate also takes no update
                            // flag, while the attachment, audience options and replies copies in
                            // this path pass true.
                            builder.S(columnInfo.recipientsIndex, MessageRecipientsDbRealmProxy.copyOrUpdate(realm, (MessageRecipientsDbColumnInfo) schema.a(StringListsObject.class), reactionObj, cache, flags));
                        }
                    }

                    TitledRecord attachmentObj = object.getAttachment();
                    if (attachmentObj == null) {
                        builder.R(columnInfo.attachmentIndex);
                    } else {
                        TitledRecord cacheattachment = (TitledRecord) cache.get(attachmentObj);
                        if (cacheattachment != null) {
                            builder.S(columnInfo.attachmentIndex, cacheattachment);
                        } else {
                            builder.S(columnInfo.attachmentIndex, AttachmentDbRealmProxy.copyOrUpdate(realm, (AttachmentDbColumnInfo) schema.a(TitledRecord.class), attachmentObj, true, cache, flags));
                        }
                    }

                    MessageRecipients audience_optionsObj = object.getRecipients();
                    if (audience_optionsObj == null) {
                        builder.R(columnInfo.audienceOptionsIndex);
                    } else {
                        MessageRecipients cacheaudience_options = (MessageRecipients) cache.get(audience_optionsObj);
                        if (cacheaudience_options != null) {
                            builder.S(columnInfo.audienceOptionsIndex, cacheaudience_options);
                        } else {
                            long audienceOptionsColumnKey = columnInfo.audienceOptionsIndex;
                            DiscussionAudienceOptionsDbColumnInfo audienceOptionsColumnInfo = (DiscussionAudienceOptionsDbColumnInfo) schema.a(MessageRecipients.class);
                            builder.S(audienceOptionsColumnKey, DiscussionAudienceOptionsDbRealmProxy.copyOrUpdate(realm, audience_optionsObj, true, cache, flags));
                        }
                    }

                    builder.U(columnInfo.visibilityOptionsIndex, object.getVisibilityName());
                    builder.P(columnInfo.totalRepliesIndex, object.getReplyCount2());

                    // A new RealmList collects the managed reply for each position, in order, and
                    // is given to builder.T. A null replies list is replaced by a new empty
                    // RealmList for the same call.
                    RealmList repliesList = object.getReplies2();
                    if (repliesList != null) {
                        RealmList managedRepliesList = new RealmList();
                        for (int replies_i = 0; replies_i < repliesList.size(); replies_i++) {
                            CachedItem repliesItem = (CachedItem) repliesList.get(replies_i);
                            CachedItem cacherepliesList = (CachedItem) cache.get(repliesItem);
                            if (cacherepliesList == null) {
                                cacherepliesList = DiscussionReplyDbRealmProxy.copyOrUpdate(realm, (DiscussionReplyDbColumnInfo) schema.a(CachedItem.class), repliesItem, true, cache, flags);
                            }
                            managedRepliesList.add(cacherepliesList);
                        }
                        builder.T(columnInfo.repliesIndex, managedRepliesList);
                    } else {
                        builder.T(columnInfo.repliesIndex, new RealmList());
                    }

                    builder.U(columnInfo.bodyPlainTextIndex, object.getNote());
                    builder.Q(columnInfo.canBeModifiedBeforeTimestampIndex, object.getNote2());
                    // X() is called after every column has been given to the builder. The method
                    // returns the proxy bound to the found row above, not anything produced by
                    // X().
                    builder.X();
                    return realmObject;
                } else {
                    RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
                    if (cachedObject != null) {
                        return (DiscussionTopicDb) cachedObject;
                    }
                    // Create path: only the non-link columns go into this builder. W() produces
                    // the row, and the links are written afterwards through the new proxy's
                    // setters.
                    Table table = realm.V(DiscussionTopicDb.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                    // Add all non-"object reference" fields
                    builder.P(columnInfo.idIndex, object.getTopicId());
                    builder.U(columnInfo.titleIndex, object.getTopicTitle());
                    builder.U(columnInfo.bodySimplifiedIndex, object.getAuthorName());
                    builder.U(columnInfo.bodyIndex, object.getBody2());
                    builder.N(columnInfo.viewedIndex, object.getLocked());
                    builder.Q(columnInfo.timestampIndex, object.getCreatedTime());
                    builder.U(columnInfo.timestampFormattedIndex, object.getExcerpt());
                    builder.Q(columnInfo.lastReplyTimestampIndex, object.getCreatedAt2());
                    builder.U(columnInfo.lastReplyTimestampFormattedIndex, object.getUpdatedBy());
                    builder.U(columnInfo.lastReplyFromFormattedIndex, object.getStatus());
                    builder.U(columnInfo.visibilityOptionsIndex, object.getVisibilityName());
                    builder.P(columnInfo.totalRepliesIndex, object.getReplyCount2());
                    builder.U(columnInfo.bodyPlainTextIndex, object.getNote());
                    builder.Q(columnInfo.canBeModifiedBeforeTimestampIndex, object.getNote2());

                    // Create the underlying object and cache it before setting any object/objectlist references
                    // This will allow us to break any circular dependencies by using the object cache.
                    UncheckedRow row = builder.W();
                    RealmObjectContext objectContextTmp = (RealmObjectContext) objectContexts.get();
                    RealmSchema schema = realm.C;
                    // The context receives the new row together with the schema's column info for
                    // DiscussionTopicDb, then the proxy is constructed and objectContext.a() is
                    // called.
                    objectContextTmp.b(realm, row, schema.a(DiscussionTopicDb.class), false, Collections.<String> emptyList());
                    realmObject = new DiscussionDbRealmProxy();
                    objectContextTmp.a();
                    cache.put(object, realmObject);

                    // Finally add all fields that reference other Realm Objects, either directly or through a list
                    {
                        // Links are set through the proxy's own setters, so each one follows the
                        // setter rules, including the underConstruction, acceptDefaultValue and
                        // excludeFields checks.
                        MessageSenderDb senderObj = object.getAuthor();
                        if (senderObj == null) {
                            realmObject.setSender(null);
                        } else {
                            MessageSenderDb cachesender = (MessageSenderDb) cache.get(senderObj);
                            if (cachesender != null) {
                                realmObject.setSender(cachesender);
                            } else {
                                // A sender that is not yet in the cache is copied with
                                // MessageSenderDbRealmProxy.o5, and the result is passed to
                                // setSender.
                                realmObject.setSender(MessageSenderDbRealmProxy.o5(realm, (MessageSenderDbColumnInfo) schema.a(MessageSenderDb.class), senderObj, cache, flags));
                            }
                        }
                    }

                    {
                        StringListsObject reactionObj = object.getReaction();
                        if (reactionObj == null) {
                            realmObject.setReaction(null);
                        } else {
                            StringListsObject cacheRecipients = (StringListsObject) cache.get(reactionObj);
                            if (cacheRecipients != null) {
                                realmObject.setReaction(cacheRecipients);
                            } else {
                                realmObject.setReaction(MessageRecipientsDbRealmProxy.copyOrUpdate(realm, (MessageRecipientsDbColumnInfo) schema.a(StringListsObject.class), reactionObj, cache, flags));
                            }
                        }
                    }

                    {
                        TitledRecord attachmentObj = object.getAttachment();
                        if (attachmentObj == null) {
                            realmObject.setAttachment(null);
                        } else {
                            TitledRecord cacheattachment = (TitledRecord) cache.get(attachmentObj);
                            if (cacheattachment != null) {
                                realmObject.setAttachment(cacheattachment);
                            } else {
                                // On this path the attachment copy passes the caller's update flag
                                // instead of true, and so do the audience options and replies
                                // copies below.
                                realmObject.setAttachment(AttachmentDbRealmProxy.copyOrUpdate(realm, (AttachmentDbColumnInfo) schema.a(TitledRecord.class), attachmentObj, update, cache, flags));
                            }
                        }
                    }

                    {
                        MessageRecipients audience_optionsObj = object.getRecipients();
                        if (audience_optionsObj == null) {
                            realmObject.setRecipients(null);
                        } else {
                            MessageRecipients cacheaudience_options = (MessageRecipients) cache.get(audience_optionsObj);
                            if (cacheaudience_options != null) {
                                realmObject.setRecipients(cacheaudience_options);
                            } else {
                                DiscussionAudienceOptionsDbColumnInfo audienceOptionsColumnInfo = (DiscussionAudienceOptionsDbColumnInfo) schema.a(MessageRecipients.class);
                                realmObject.setRecipients(DiscussionAudienceOptionsDbRealmProxy.copyOrUpdate(realm, audience_optionsObj, update, cache, flags));
                            }
                        }
                    }

                    {
                        // A null replies list leaves the new row's list alone. Otherwise the list
                        // from getReplies2 is cleared and refilled in order, each item taken from
                        // the cache or copied with DiscussionReplyDbRealmProxy.copyOrUpdate.
                        RealmList repliesList = object.getReplies2();
                        if (repliesList != null) {
                            RealmList replies_oldList = realmObject.getReplies2();
                            replies_oldList.clear();
                            for (int replies_i = 0; replies_i < repliesList.size(); replies_i++) {
                                CachedItem repliesItem = (CachedItem) repliesList.get(replies_i);
                                CachedItem cacherepliesList = (CachedItem) cache.get(repliesItem);
                                if (cacherepliesList != null) {
                                    replies_oldList.add(cacherepliesList);
                                } else {
                                    replies_oldList.add(DiscussionReplyDbRealmProxy.copyOrUpdate(realm, (DiscussionReplyDbColumnInfo) schema.a(CachedItem.class), repliesItem, update, cache, flags));
                                }
                            }
                        }
                    }

                    // The returned proxy is the one cached for object, so later lookups in the
                    // same cache find it too.
                    return realmObject;
                }
            }

    /**
     * Writes object straight into the table and returns its row key without building a proxy. A
     * live proxy whose realm has the same c.c string returns its own key unchanged. Any other
     * object is matched by id and written column by column with native Table calls, and a row is
     * created when no row holds that id. Linked objects are written through their own proxies'
     * insert methods unless the cache already holds their key.
     */
    @SuppressWarnings("cast")
        public static long insert(Realm realm, DiscussionTopicDb object, HashMap cache) {
            // The shortcut needs a proxy that is not frozen, has a realm, and whose realm's c.c
            // equals this realm's; frozen proxies go through the id lookup like plain objects.
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
                return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
            }
            Table table = realm.V(DiscussionTopicDb.class);
            // tableNativePtr is the table's a field, passed to each static native call below
            // together with a column key and the row key.
            long tableNativePtr = table.a;
            // Column info comes from realm.C.a for DiscussionTopicDb, the same lookup copyOrUpdate
            // makes on realm.C through schema.
            DiscussionDbColumnInfo columnInfo = (DiscussionDbColumnInfo) realm.C.a(DiscussionTopicDb.class);
            long pkColumnKey = columnInfo.idIndex;
            // rowIndex starts at -1, the value this code treats as no row found. A row is created
            // with the id only when the search also gives -1, so an id already stored is
            // overwritten in place rather than added twice. For example, two objects that both
            // have id 4 write the same row, and the second call's values replace the first's.
            long rowIndex = -1L;
            Object primaryKeyValue = object.getTopicId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getTopicId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getTopicId());
            }
            // The key is cached as a Long before any link is followed, so it is already present
            // when the linked objects are inserted with the same cache.
            cache.put(object, rowIndex);
            // Each nullable column is written with the matching nativeSet call or emptied with
            // nativeSetNull; the final false argument is the same on every such call.
            String realmGet$title = object.getTopicTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$body_simplified = object.getAuthorName();
            if (realmGet$body_simplified != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodySimplifiedIndex, rowIndex, realmGet$body_simplified, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bodySimplifiedIndex, rowIndex, false);
            }
            String realmGet$body = object.getBody2();
            if (realmGet$body != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, realmGet$body, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bodyIndex, rowIndex, false);
            }
            // getLocked supplies the viewed column, the same pairing the proxy getter uses.
            Boolean realmGet$viewed = object.getLocked();
            if (realmGet$viewed != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.viewedIndex, rowIndex, realmGet$viewed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.viewedIndex, rowIndex, false);
            }
            // Boxed Longs are unboxed with longValue only after the null check.
            Long realmGet$timestamp = object.getCreatedTime();
            if (realmGet$timestamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, rowIndex, false);
            }
            String realmGet$timestampFormatted = object.getExcerpt();
            if (realmGet$timestampFormatted != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timestampFormattedIndex, rowIndex, realmGet$timestampFormatted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timestampFormattedIndex, rowIndex, false);
            }
            Long realmGet$last_reply_timestamp = object.getCreatedAt2();
            if (realmGet$last_reply_timestamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastReplyTimestampIndex, rowIndex, realmGet$last_reply_timestamp.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastReplyTimestampIndex, rowIndex, false);
            }
            String realmGet$last_reply_timestamp_formatted = object.getUpdatedBy();
            if (realmGet$last_reply_timestamp_formatted != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastReplyTimestampFormattedIndex, rowIndex, realmGet$last_reply_timestamp_formatted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastReplyTimestampFormattedIndex, rowIndex, false);
            }
            String realmGet$last_reply_from_formatted = object.getStatus();
            if (realmGet$last_reply_from_formatted != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastReplyFromFormattedIndex, rowIndex, realmGet$last_reply_from_formatted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastReplyFromFormattedIndex, rowIndex, false);
            }

            // Each link writes the linked row key found in the cache or the key returned by
            // inserting the linked object: p5 for the sender, insert for recipients and audience
            // options, insertOrUpdate for the attachment. An empty link is nullified.
            MessageSenderDb senderObj = object.getAuthor();
            if (senderObj != null) {
                Long cachesender = (Long) cache.get(senderObj);
                if (cachesender == null) {
                    cachesender = MessageSenderDbRealmProxy.p5(realm, senderObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.senderIndex, rowIndex, cachesender, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.senderIndex, rowIndex);
            }

            // The _recipients link comes from getReaction, as in the proxy getter.
            StringListsObject recipientsObj = object.getReaction();
            if (recipientsObj != null) {
                Long cacheRecipients = (Long) cache.get(recipientsObj);
                if (cacheRecipients == null) {
                    cacheRecipients = MessageRecipientsDbRealmProxy.insert(realm, recipientsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.recipientsIndex, rowIndex, cacheRecipients, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.recipientsIndex, rowIndex);
            }

            TitledRecord attachmentObj = object.getAttachment();
            if (attachmentObj != null) {
                Long cacheattachment = (Long) cache.get(attachmentObj);
                if (cacheattachment == null) {
                    cacheattachment = AttachmentDbRealmProxy.insertOrUpdate(realm, attachmentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.attachmentIndex, rowIndex, cacheattachment, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.attachmentIndex, rowIndex);
            }

            // The _audience_options link comes from getRecipients.
            MessageRecipients audience_optionsObj = object.getRecipients();
            if (audience_optionsObj != null) {
                Long cacheaudience_options = (Long) cache.get(audience_optionsObj);
                if (cacheaudience_options == null) {
                    cacheaudience_options = DiscussionAudienceOptionsDbRealmProxy.insert(realm, audience_optionsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.audienceOptionsIndex, rowIndex, cacheaudience_options, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.audienceOptionsIndex, rowIndex);
            }

            String realmGet$visibility_options = object.getVisibilityName();
            if (realmGet$visibility_options != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visibilityOptionsIndex, rowIndex, realmGet$visibility_options, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visibilityOptionsIndex, rowIndex, false);
            }
            // The Integer count is widened with longValue before nativeSetLong, so it is stored
            // unchanged.
            Integer realmGet$total_replies = object.getReplyCount2();
            if (realmGet$total_replies != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalRepliesIndex, rowIndex, realmGet$total_replies.longValue(), false);
            } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalRepliesIndex, rowIndex, false);
            }

    // A new OsList over this row's replies column, built from table.p(rowIndex), is the target for
    // both branches below.
    OsList repliesOsList = new OsList(table.p(rowIndex), columnInfo.repliesIndex);
    RealmList repliesList = object.getReplies2();
    // If replies is null or its size differs from repliesOsList.V(), H() is called and then each
    // reply key is passed to k() in order; a null list stops after H(). When the counts are equal,
    // the replies go position by position: for 3 replies with V() giving 3, positions 0, 1 and 2
    // each get their key through StringUtils.setKeyAndAdvance.
    if (repliesList == null || repliesList.size() != repliesOsList.V()) {
                repliesOsList.H();
                if (repliesList != null) {
                for (CachedItem repliesItem : (Iterable<CachedItem>) repliesList) {
                // Each reply's key comes from the cache or from
                // DiscussionReplyDbRealmProxy.insertOrUpdate, which receives the same cache.
                Long cacheItemIndexreplies = (Long) cache.get(repliesItem);
                if (cacheItemIndexreplies == null) {
                cacheItemIndexreplies = DiscussionReplyDbRealmProxy.insertOrUpdate(realm, repliesItem, cache);
                }
                repliesOsList.k(cacheItemIndexreplies);
                }
                }
                } else {
                int objects = repliesList.size();
                for (int i = 0; i < objects; ) {
                CachedItem repliesItem = (CachedItem) repliesList.get(i);
                Long cacheItemIndexreplies = (Long) cache.get(repliesItem);
                if (cacheItemIndexreplies == null) {
                cacheItemIndexreplies = DiscussionReplyDbRealmProxy.insertOrUpdate(realm, repliesItem, cache);
                }
                // The helper's return value becomes the next i; the loop has no other increment,
                // so it stops only when that value reaches objects.
                i = StringUtils.setKeyAndAdvance(cacheItemIndexreplies, repliesOsList, i, i, 1);
                }
                }

            // bodyPlainText and can_be_modified_before_timestamp are written after the replies;
            // they are the last two columns in schema order.
            String realmGet$bodyPlainText = object.getNote();
            if (realmGet$bodyPlainText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyPlainTextIndex, rowIndex, realmGet$bodyPlainText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bodyPlainTextIndex, rowIndex, false);
            }
            Long realmGet$can_be_modified_before_timestamp = object.getNote2();
            if (realmGet$can_be_modified_before_timestamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.canBeModifiedBeforeTimestampIndex, rowIndex, realmGet$can_be_modified_before_timestamp.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.canBeModifiedBeforeTimestampIndex, rowIndex, false);
            }
            // The returned key is the same one stored in the cache for object.
            return rowIndex;
        }

    /**
     * Runs the insert steps for each object from the iterator, sharing one table pointer, one
     * column info and one cache across all of them, and returns nothing. An object already in the
     * cache is skipped entirely, and for a live proxy whose realm has the same c.c only its own
     * key is recorded in the cache.
     */
    public static void insertAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.V(DiscussionTopicDb.class);
        long tableNativePtr = table.a;
        DiscussionDbColumnInfo columnInfo = (DiscussionDbColumnInfo) realm.C.a(DiscussionTopicDb.class);
        long pkColumnKey = columnInfo.idIndex;
        DiscussionTopicDb object;
        while (objects.hasNext()) {
            object = (DiscussionTopicDb) objects.next();
            // containsKey is used instead of get, so any earlier entry for object makes the loop
            // skip it; this also skips a repeat of the same object later in the iterator.
            if(!cache.containsKey(object)) {
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
                // Nothing is written for such an object; only its existing key is cached.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
            } else {
            // From here the steps match insert: find the row by id or create it, cache the key,
            // then write every column.
            long rowIndex = -1L;
            Object primaryKeyValue = object.getTopicId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getTopicId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getTopicId());
            }
            cache.put(object, rowIndex);
            String realmGet$title = object.getTopicTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$body_simplified = object.getAuthorName();
            if (realmGet$body_simplified != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodySimplifiedIndex, rowIndex, realmGet$body_simplified, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bodySimplifiedIndex, rowIndex, false);
            }
            String realmGet$body = object.getBody2();
            if (realmGet$body != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, realmGet$body, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bodyIndex, rowIndex, false);
            }
            Boolean realmGet$viewed = object.getLocked();
            if (realmGet$viewed != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.viewedIndex, rowIndex, realmGet$viewed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.viewedIndex, rowIndex, false);
            }
            Long realmGet$timestamp = object.getCreatedTime();
            if (realmGet$timestamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampIndex, rowIndex, realmGet$timestamp.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, rowIndex, false);
            }
            String realmGet$timestampFormatted = object.getExcerpt();
            if (realmGet$timestampFormatted != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timestampFormattedIndex, rowIndex, realmGet$timestampFormatted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timestampFormattedIndex, rowIndex, false);
            }
            Long realmGet$last_reply_timestamp = object.getCreatedAt2();
            if (realmGet$last_reply_timestamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.lastReplyTimestampIndex, rowIndex, realmGet$last_reply_timestamp.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastReplyTimestampIndex, rowIndex, false);
            }
            String realmGet$last_reply_timestamp_formatted = object.getUpdatedBy();
            if (realmGet$last_reply_timestamp_formatted != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastReplyTimestampFormattedIndex, rowIndex, realmGet$last_reply_timestamp_formatted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastReplyTimestampFormattedIndex, rowIndex, false);
            }
            String realmGet$last_reply_from_formatted = object.getStatus();
            if (realmGet$last_reply_from_formatted != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastReplyFromFormattedIndex, rowIndex, realmGet$last_reply_from_formatted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastReplyFromFormattedIndex, rowIndex, false);
            }

            // The cache is checked first, so a sender whose key is already cached, possibly from
            // an earlier object in this batch, is not inserted again.
            MessageSenderDb senderObj = object.getAuthor();
            if (senderObj != null) {
                Long cachesender = (Long) cache.get(senderObj);
                if (cachesender == null) {
                    cachesender = MessageSenderDbRealmProxy.p5(realm, senderObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.senderIndex, rowIndex, cachesender, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.senderIndex, rowIndex);
            }

            StringListsObject recipientsObj = object.getReaction();
            if (recipientsObj != null) {
                Long cacheRecipients = (Long) cache.get(recipientsObj);
                if (cacheRecipients == null) {
                    cacheRecipients = MessageRecipientsDbRealmProxy.insert(realm, recipientsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.recipientsIndex, rowIndex, cacheRecipients, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.recipientsIndex, rowIndex);
            }

            TitledRecord attachmentObj = object.getAttachment();
            if (attachmentObj != null) {
                Long cacheattachment = (Long) cache.get(attachmentObj);
                if (cacheattachment == null) {
                    cacheattachment = AttachmentDbRealmProxy.insertOrUpdate(realm, attachmentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.attachmentIndex, rowIndex, cacheattachment, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.attachmentIndex, rowIndex);
            }

            MessageRecipients audience_optionsObj = object.getRecipients();
            if (audience_optionsObj != null) {
                Long cacheaudience_options = (Long) cache.get(audience_optionsObj);
                if (cacheaudience_options == null) {
                    cacheaudience_options = DiscussionAudienceOptionsDbRealmProxy.insert(realm, audience_optionsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.audienceOptionsIndex, rowIndex, cacheaudience_options, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.audienceOptionsIndex, rowIndex);
            }

            String realmGet$visibility_options = object.getVisibilityName();
            if (realmGet$visibility_options != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visibilityOptionsIndex, rowIndex, realmGet$visibility_options, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visibilityOptionsIndex, rowIndex, false);
            }
            Integer realmGet$total_replies = object.getReplyCount2();
            if (realmGet$total_replies != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalRepliesIndex, rowIndex, realmGet$total_replies.longValue(), false);
            } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalRepliesIndex, rowIndex, false);
            }

    // Replies take the same two branches as in insert, comparing the new list's size with
    // repliesOsList.V().
    OsList repliesOsList = new OsList(table.p(rowIndex), columnInfo.repliesIndex);
    RealmList repliesList = object.getReplies2();
    if (repliesList == null || repliesList.size() != repliesOsList.V()) {
                repliesOsList.H();
                if (repliesList != null) {
                for (CachedItem repliesItem : (Iterable<CachedItem>) repliesList) {
                Long cacheItemIndexreplies = (Long) cache.get(repliesItem);
                if (cacheItemIndexreplies == null) {
                cacheItemIndexreplies = DiscussionReplyDbRealmProxy.insertOrUpdate(realm, repliesItem, cache);
                }
                repliesOsList.k(cacheItemIndexreplies);
                }
                }
                } else {
                // size plays the part that objects plays in insert, and i advances only by the
                // value StringUtils.setKeyAndAdvance returns.
                int size = repliesList.size();
                for (int i = 0; i < size; ) {
                CachedItem repliesItem = (CachedItem) repliesList.get(i);
                Long cacheItemIndexreplies = (Long) cache.get(repliesItem);
                if (cacheItemIndexreplies == null) {
                cacheItemIndexreplies = DiscussionReplyDbRealmProxy.insertOrUpdate(realm, repliesItem, cache);
                }
                i = StringUtils.setKeyAndAdvance(cacheItemIndexreplies, repliesOsList, i, i, 1);
                }
                }

            // The last two columns are written after the replies, in the same order as in insert.
            String realmGet$bodyPlainText = object.getNote();
            if (realmGet$bodyPlainText != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bodyPlainTextIndex, rowIndex, realmGet$bodyPlainText, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bodyPlainTextIndex, rowIndex, false);
            }
            Long realmGet$can_be_modified_before_timestamp = object.getNote2();
            if (realmGet$can_be_modified_before_timestamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.canBeModifiedBeforeTimestampIndex, rowIndex, realmGet$can_be_modified_before_timestamp.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.canBeModifiedBeforeTimestampIndex, rowIndex, false);
            }
        }
            }
        }
    }

}
