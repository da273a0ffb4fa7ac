/*
 * Backs a MessageDb stored in a Realm database with a proxy whose getters and setters read and
 * write a native table row instead of Java fields. T4 binds the proxy to a realm, a row and column
 * keys taken from a thread-local context, and every accessor then works through proxyState. The
 * static copyOrUpdate, insert and insertAll methods turn a plain MessageDb into a row found or
 * created by its id. They fill scalar columns directly and follow the sender, recipients and
 * attachment links into the static methods of the matching proxy classes, sharing a
 * caller-supplied map of objects already handled. equals and hashCode identify a proxy by realm
 * path, table name and object key.
 */
package io.realm;

import records.TitledRecord;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import messages.MessageDb;
import model.MessageSenderDb;
import app.model.stringlists.StringListsObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Overrides the MessageDb getters so that each value comes from the bound row rather than from
 * inherited fields.
 */
public final class MessageDbRealmProxy extends MessageDb implements RealmObjectProxy {

    /**
     * Shared by all instances and built once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    static {
        // The count of 12 matches the twelve calls that follow: nine b calls carrying scalar field
        // types and three a calls carrying OBJECT with a target class name.
        OsObjectSchemaInfo.Builder progressDialogController = new OsObjectSchemaInfo.Builder("MessageDb", 12);
        // id is the only entry whose last three flags read true, false, true; every other b call
        // passes false for all three.
        progressDialogController.b("", "id", RealmFieldType.INTEGER, true, false, true);
        progressDialogController.b("", "title", RealmFieldType.STRING, false, false, false);
        progressDialogController.b("", "body", RealmFieldType.STRING, false, false, false);
        progressDialogController.b("", "body_simplified", RealmFieldType.STRING, false, false, false);
        progressDialogController.b("", "viewed", RealmFieldType.BOOLEAN, false, false, false);
        progressDialogController.b("", "timestamp", RealmFieldType.INTEGER, false, false, false);
        progressDialogController.b("", "timestamp_formatted", RealmFieldType.STRING, false, false, false);
        // The three link entries pass an underscore-prefixed name first and the target class name
        // last; among the b calls, only the folder entry also carries such a prefix.
        progressDialogController.a("_sender", "sender", RealmFieldType.OBJECT, "MessageSenderDb");
        progressDialogController.a("_recipients", "recipients", RealmFieldType.OBJECT, "MessageRecipientsDb");
        progressDialogController.a("_attachment", "attachment", RealmFieldType.OBJECT, "AttachmentDb");
        progressDialogController.b("_folder", "folder", RealmFieldType.STRING, false, false, false);
        progressDialogController.b("", "body_plaintext", RealmFieldType.STRING, false, false, false);
        expectedObjectSchemaInfo = progressDialogController.d();
    }

    /**
     * Column keys for this table; null until T4 runs, and read by every getter and setter, so any
     * accessor called before T4 fails with a NullPointerException.
     */
    public MessageDbColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flags and excluded field names that all accessors
     * consult; null until T4 assigns it.
     */
    public ProxyState proxyState;

    public MessageDbRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy at most once: the null check turns later calls into no-ops, so the first
     * context seen wins. copyOrUpdate fills that context with set(...) immediately before
     * constructing each proxy and clears it right after.
     */
    @Override
    public final void T4() {
        if (this.proxyState != null) {
            return;
        }

        // The cast requires the thread-local to hold a RealmObjectContext. Whatever the context holds at this
        // moment becomes this proxy's realm, row and exclusion set.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // The cast ties the column keys to this table's info type; a context holding another
        // type's info throws ClassCastException here.
        this.columnInfo = (MessageDbColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState();
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields are read only by the setters' underConstruction
        // branches.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Lets other proxies reach this state; the link setters read v3().row.getObjectKey() on a
     * linked object to obtain the key they store.
     */
    @Override
    public final ProxyState v3() {
        return proxyState;
    }

    @Override
    public final TitledRecord getAttachment() {
        // Every getter calls realm.b() first, before touching the row.
        proxyState.realm.b();
        // A null link yields null without asking the realm; otherwise the linked key from column n
        // is passed to realm.y with an empty list and the result is cast to TitledRecord.
        if (proxyState.row.isNullLink(columnInfo.n)) {
            return null;
        }
        return (TitledRecord) proxyState.realm.y(TitledRecord.class, proxyState.row.getLink(columnInfo.n), Collections.emptyList());
    }

    /**
     * Chooses between two paths on underConstruction. While the object is being built, the call
     * does nothing unless acceptDefaultValue is true and _attachment is absent from excludeFields;
     * after construction it always writes through the row. Both paths store a null value as a
     * nullified link.
     */
    public final void setAttachment(TitledRecord value) {
        // The cast runs on every call, before either branch, so proxyState.realm must be a Realm
        // even on paths that never use castedRealm.
        Realm castedRealm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                if (!proxyState.excludeFields.contains("_attachment")) {
                    TitledRecord attachment = value;
                    // A value that is not a proxy is first passed to castedRealm.T and the result
                    // replaces it, so the cast to RealmObjectProxy below is applied to the
                    // returned object rather than the plain one.
                    if (value != null && !(value instanceof RealmObjectProxy)) {
                        attachment = (TitledRecord) castedRealm.T(value);
                    }
                    Row col = proxyState.row;
                    if (attachment == null) {
                        col.nullifyLink(columnInfo.n);
                    } else {
                        this.proxyState.checkValidObject(attachment);
                        // Writes the link through the table, giving this row's key and the target
                        // row's key, instead of through Row.setLink.
                        col.getTable().y(columnInfo.n, col.getObjectKey(), ((RealmObjectProxy) attachment).v3().row.getObjectKey());
                    }
                }
            }
        } else {
            // The post-construction path passes value straight to checkValidObject with no
            // conversion step.
            proxyState.realm.b();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.n);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.row.setLink(this.columnInfo.n, ((RealmObjectProxy) value).v3().row.getObjectKey());
            }
        }
    }

    @Override
    public final String getFolder() {
        proxyState.realm.b();
        return proxyState.row.getString(columnInfo.o);
    }

    /**
     * Same shape as getAttachment, reading the link from column m and casting the realm.y result
     * to StringListsObject.
     */
    @Override
    public final StringListsObject getRecipients() {
        proxyState.realm.b();
        if (proxyState.row.isNullLink(columnInfo.m)) {
            return null;
        }
        return (StringListsObject) proxyState.realm.y(StringListsObject.class, proxyState.row.getLink(columnInfo.m), Collections.emptyList());
    }

    /**
     * Mirrors setAttachment for column m, guarded by the _recipients exclusion name, but converts
     * non-proxy values with castedRealm.S.
     */
    public final void setRecipients(StringListsObject value) {
        Realm castedRealm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                if (!proxyState.excludeFields.contains("_recipients")) {
                    StringListsObject recipients = value;
                    if (value != null && !(value instanceof RealmObjectProxy)) {
                        recipients = (StringListsObject) castedRealm.S(value);
                    }
                    Row col = proxyState.row;
                    if (recipients == null) {
                        col.nullifyLink(columnInfo.m);
                    } else {
                        this.proxyState.checkValidObject(recipients);
                        col.getTable().y(columnInfo.m, col.getObjectKey(), ((RealmObjectProxy) recipients).v3().row.getObjectKey());
                    }
                }
            }
        } else {
            proxyState.realm.b();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.m);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.row.setLink(this.columnInfo.m, ((RealmObjectProxy) value).v3().row.getObjectKey());
            }
        }
    }

    /**
     * Same shape again for column l, casting the realm.y result to MessageSenderDb.
     */
    @Override
    public final MessageSenderDb getSender() {
        proxyState.realm.b();
        if (proxyState.row.isNullLink(columnInfo.l)) {
            return null;
        }
        return (MessageSenderDb) proxyState.realm.y(MessageSenderDb.class, proxyState.row.getLink(columnInfo.l), Collections.emptyList());
    }

    /**
     * Mirrors setAttachment for column l and the _sender exclusion name, also converting non-proxy
     * values through S.
     */
    public final void setSender(MessageSenderDb value) {
        Realm castedRealm = (Realm) proxyState.realm;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                if (!proxyState.excludeFields.contains("_sender")) {
                    MessageSenderDb sender = value;
                    if (value != null && !(value instanceof RealmObjectProxy)) {
                        sender = (MessageSenderDb) castedRealm.S(value);
                    }
                    Row col = proxyState.row;
                    if (sender == null) {
                        col.nullifyLink(columnInfo.l);
                    } else {
                        this.proxyState.checkValidObject(sender);
                        col.getTable().y(columnInfo.l, col.getObjectKey(), ((RealmObjectProxy) sender).v3().row.getObjectKey());
                    }
                }
            }
        } else {
            proxyState.realm.b();
            if (value == null) {
                this.proxyState.row.nullifyLink(this.columnInfo.l);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.row.setLink(this.columnInfo.l, ((RealmObjectProxy) value).v3().row.getObjectKey());
            }
        }
    }

    /**
     * String getters return getString of their own column after realm.b(): title, body,
     * body_simplified, timestamp_formatted, folder and body_plaintext use keys f, g, h, k, o and
     * p.
     */
    @Override
    public final String getBody() {
        proxyState.realm.b();
        return proxyState.row.getString(columnInfo.g);
    }

    @Override
    public final String getBodyPlaintext() {
        proxyState.realm.b();
        return proxyState.row.getString(columnInfo.p);
    }

    /**
     * Unlike the link setters, the construction branch here has no excludeFields check: with
     * acceptDefaultValue true, a null goes to the table's A call and any other string to B, both
     * keyed by this row's object key. Outside construction it writes through the row's setNull or
     * setString.
     */
    @Override
    public final void setBodyPlaintext(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row col = proxyState.row;
                if (value == null) {
                    col.getTable().A(columnInfo.p, col.getObjectKey());
                } else {
                    col.getTable().B(columnInfo.p, col.getObjectKey(), value);
                }
            }
        } else {
            proxyState.realm.b();
            if (value == null) {
                this.proxyState.row.setNull(this.columnInfo.p);
            } else {
                this.proxyState.row.setString(this.columnInfo.p, value);
            }
        }
    }

    @Override
    public final String getBodySimplified() {
        proxyState.realm.b();
        return proxyState.row.getString(columnInfo.h);
    }

    /**
     * The column holds a long and the cast keeps only its low 32 bits, so a stored 4294967297
     * would read back as 1.
     */
    @Override
    public final int getId() {
        proxyState.realm.b();
        return (int) proxyState.row.getLong(columnInfo.e);
    }

    /**
     * The null test comes first so that an empty cell returns null; otherwise the long is boxed
     * into a Long.
     */
    @Override
    public final Long getTimestamp() {
        proxyState.realm.b();
        if (proxyState.row.isNull(columnInfo.j)) {
            return null;
        }
        return (long) proxyState.row.getLong(columnInfo.j);
    }

    @Override
    public final String getTimestampFormatted() {
        proxyState.realm.b();
        return proxyState.row.getString(columnInfo.k);
    }

    @Override
    public final String getTitle() {
        proxyState.realm.b();
        return proxyState.row.getString(columnInfo.f);
    }

    /**
     * As with getTimestamp, an empty cell returns null and any other cell is boxed into a Boolean.
     */
    @Override
    public final Boolean getViewed() {
        proxyState.realm.b();
        if (proxyState.row.isNull(columnInfo.i)) {
            return null;
        }
        return (boolean) proxyState.row.getBoolean(columnInfo.i);
    }

    /**
     * Returns a managed MessageDb for object. cache maps source objects to the proxies built for
     * them within this call tree, so a linked object shared by several parents is copied once; set
     * is handed to every OsObjectBuilder and every nested copy.
     */
    public static MessageDb copyOrUpdate(Realm realm, MessageDbColumnInfo columnInfo, MessageDb object, boolean update, HashMap cache, Set set) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A proxy for which h5 returns false and that has a realm is checked against this one:
            // a differing b field throws, and an equal path c.c means it already lives here, so it
            // is returned unchanged.
            if (!RealmObject.h5(object) && realmObjectProxy.v3().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.v3().realm;
                if (otherRealm.b != realm.b) throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                if (otherRealm.c.c.equals(realm.c.c)) return object;
            }
        }
        ThreadLocal threadLocal = BaseRealm.h;
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
        // The cache is consulted before any table lookup, so an object seen earlier in the same
        // call tree always yields the same proxy.
        RealmObjectProxy obj = (RealmObjectProxy)cache.get(object);
        if (obj != null) {
            return (MessageDb) obj;
        } else {
            MessageDb realmObject = null;
            // Stays true only when an object with the same primary key already exists
            boolean updateExisting = update;
            if (update) {
                Table table = realm.V(MessageDb.class);
                long pkColumnKey = columnInfo.e;
                // Searches the id column for object.getId(); -1 means no row has that id, so
                // updateExisting turns false and a new row is created further down.
                long rowIndex = table.f(pkColumnKey, object.getId());
                if (rowIndex != -1) {
                    try {
                        // The context is set only while the proxy is constructed and is cleared in
                        // finally, so it is gone again even if construction throws.
                        realmObjectContext.set(realm, table.p(rowIndex), columnInfo, false, Collections.emptyList());
                        realmObject = new MessageDbRealmProxy();
                        // Caching before the links are copied means any later call for this same
                        // object within the call tree returns this proxy at once.
                        cache.put(object, (RealmObjectProxy)realmObject);
                    } finally {
                        realmObjectContext.clear();
                    }
                } else {
                    updateExisting = false;
                }
            }

            // Update path: every field, links included, is queued on one builder against the
            // existing row, and the proxy created above is returned.
            if (updateExisting) {
                Table table = realm.V(MessageDb.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, set);
                // The id goes first; P, U, N and Q receive int, String, Boolean and Long values,
                // matching the getter types.
                builder.P(columnInfo.e, object.getId());
                builder.U(columnInfo.f, object.getTitle());
                builder.U(columnInfo.g, object.getBody());
                builder.U(columnInfo.h, object.getBodySimplified());
                builder.N(columnInfo.i, object.getViewed());
                builder.Q(columnInfo.j, object.getTimestamp());
                builder.U(columnInfo.k, object.getTimestampFormatted());
                // Each link is resolved the same way: null goes to R, a cached proxy is reused,
                // and otherwise the linked object is copied recursively with the same cache and
                // set.
                MessageSenderDb senderObj = object.getSender();
                u0_2 schema = realm.C;
                if (senderObj == null) {
                    builder.R(columnInfo.l);
                } else {
                    MessageSenderDb cachedSender = (MessageSenderDb)cache.get(senderObj);
                    if (cachedSender != null) {
                        builder.S(columnInfo.l, cachedSender);
                    } else {
                        builder.S(columnInfo.l, MessageSenderDbRealmProxy.o5(realm, (MessageSenderDbColumnInfo) schema.a(MessageSenderDb.class), senderObj, cache, set));
                    }
                }

                StringListsObject recipientsObj = object.getRecipients();
                if (recipientsObj == null) {
                    builder.R(columnInfo.m);
                } else {
                    StringListsObject cachedRecipients = (StringListsObject)cache.get(recipientsObj);
                    if (cachedRecipients != null) {
                        builder.S(columnInfo.m, cachedRecipients);
                    } else {
                        builder.S(columnInfo.m, MessageRecipientsDbRealmProxy.copyOrUpdate(realm, (MessageRecipientsDbColumnInfo) schema.a(StringListsObject.class), recipientsObj, cache, set));
                    }
                }

                TitledRecord attachmentObj = object.getAttachment();
                if (attachmentObj == null) {
                    builder.R(columnInfo.n);
                } else {
                    TitledRecord cachedAttachment = (TitledRecord)cache.get(attachmentObj);
                    if (cachedAttachment != null) {
                        builder.S(columnInfo.n, cachedAttachment);
                    } else {
                        // The attachment copy always receives true here, while the new-row branch
                        // forwards the caller's update flag instead.
                        builder.S(columnInfo.n, AttachmentDbRealmProxy.copyOrUpdate(realm, (AttachmentDbColumnInfo) schema.a(TitledRecord.class), attachmentObj, true, cache, set));
                    }
                }

                builder.U(columnInfo.o, object.getFolder());
                builder.U(columnInfo.p, object.getBodyPlaintext());
                // X runs only after all twelve fields are queued: nine scalars and three links.
                builder.X();
                return realmObject;
            } else {
                MessageDb result;
                RealmObjectProxy row = (RealmObjectProxy)cache.get(object);
                if (row != null) {
                    result = (MessageDb) row;
                } else {
                    Table table = realm.V(MessageDb.class);
                    // Only the nine scalar fields go into this builder; W creates the row, and the
                    // three links are attached afterwards through the proxy's setters.
                    OsObjectBuilder builder = new OsObjectBuilder(table, set);
                    builder.P(columnInfo.e, object.getId());
                    builder.U(columnInfo.f, object.getTitle());
                    builder.U(columnInfo.g, object.getBody());
                    builder.U(columnInfo.h, object.getBodySimplified());
                    builder.N(columnInfo.i, object.getViewed());
                    builder.Q(columnInfo.j, object.getTimestamp());
                    builder.U(columnInfo.k, object.getTimestampFormatted());
                    builder.U(columnInfo.o, object.getFolder());
                    builder.U(columnInfo.p, object.getBodyPlaintext());
                    UncheckedRow col = builder.W();
                    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) threadLocal.get();
                    u0_2 schema = realm.C;
                    // The context holds this table's column info from the schema, looked up by
                    // MessageDb.class, and the new row returned by W.
                    objectContext.set(realm, col, schema.a(MessageDb.class), false, Collections.emptyList());
                    MessageDbRealmProxy proxy = new MessageDbRealmProxy();
                    objectContext.clear();
                    // Cached before the links are followed, so any later call in this call tree
                    // for the same object returns this proxy instead of creating a second row.
                    cache.put(object, proxy);
                    MessageSenderDb sender = object.getSender();
                    if (sender == null) {
                        // Links go through the setters, so which write path they take is decided
                        // by the proxy's own underConstruction and acceptDefaultValue flags.
                        proxy.setSender((MessageSenderDb) null);
                    } else {
                        MessageSenderDb cache_sender = (MessageSenderDb)cache.get(sender);
                        if (cache_sender != null) {
                            proxy.setSender(cache_sender);
                        } else {
                            proxy.setSender(MessageSenderDbRealmProxy.o5(realm, (MessageSenderDbColumnInfo) schema.a(MessageSenderDb.class), sender, cache, set));
                        }
                    }

                    StringListsObject recipients = object.getRecipients();
                    if (recipients == null) {
                        proxy.setRecipients((StringListsObject) null);
                    } else {
                        StringListsObject cache_recipients = (StringListsObject)cache.get(recipients);
                        if (cache_recipients != null) {
                            proxy.setRecipients(cache_recipients);
                        } else {
                            proxy.setRecipients(MessageRecipientsDbRealmProxy.copyOrUpdate(realm, (MessageRecipientsDbColumnInfo) schema.a(StringListsObject.class), recipients, cache, set));
                        }
                    }

                    TitledRecord attachment = object.getAttachment();
                    if (attachment == null) {
                        proxy.setAttachment((TitledRecord) null);
                    } else {
                        TitledRecord cache_attachment = (TitledRecord)cache.get(attachment);
                        if (cache_attachment != null) {
                            proxy.setAttachment(cache_attachment);
                        } else {
                            proxy.setAttachment(AttachmentDbRealmProxy.copyOrUpdate(realm, (AttachmentDbColumnInfo) schema.a(TitledRecord.class), attachment, update, cache, set));
                        }
                    }

                    result = proxy;
                }

                return result;
            }
        }
    }

    /**
     * Writes object into the table without building proxies and returns the row's object key. Here
     * cache maps source objects to Long keys, which is why nested lookups cast to Long. A proxy
     * for which h5 returns false and whose realm has the same path is not written; its own key is
     * returned.
     */
    public static long insert(Realm realm, MessageDb object, HashMap cache) {
        if (!(object instanceof RealmObjectProxy) || RealmObject.h5(object) || ((RealmObjectProxy)object).v3().realm == null || !((RealmObjectProxy)object).v3().realm.c.c.equals(realm.c.c)) {
            Table table = realm.V(MessageDb.class);
            long tableNativePtr = table.a;
            MessageDbColumnInfo columnInfo = (MessageDbColumnInfo)realm.C.a(MessageDb.class);
            long pkColumnKey = columnInfo.e;
            // An existing row with the same id is reused and every column below is overwritten;
            // only -1 creates a new row keyed by the id.
            long rowIndex = Integer.valueOf(object.getId()) != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getId()) : -1L;
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
            }

            // Recorded before links are followed, so any cache lookup for this object during the
            // link writes below finds rowIndex.
            cache.put(object, rowIndex);
            // Each nullable column is written either way: a null value goes to nativeSetNull, so a
            // reused row does not keep an older value in that column.
            String title = object.getTitle();
            if (title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }

            String body = object.getBody();
            if (body != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, body, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }

            String bodySimplified = object.getBodySimplified();
            if (bodySimplified != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, bodySimplified, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }

            Boolean viewed = object.getViewed();
            if (viewed != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, viewed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }

            Number timestamp = object.getTimestamp();
            if (timestamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, timestamp.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }

            String timestampFormatted = object.getTimestampFormatted();
            if (timestampFormatted != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, timestampFormatted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }

            // Links use the cached key when present and otherwise insert the target first: sender
            // through p5, recipients through insert, attachment through insertOrUpdate. A null
            // link is nullified rather than left unchanged.
            MessageSenderDb sender = object.getSender();
            long objKey;
            Long cache_sender;
            if (sender != null) {
                cache_sender = (Long)cache.get(sender);
                if (cache_sender == null) {
                    cache_sender = MessageSenderDbRealmProxy.p5(realm, sender, cache);
                }

                objKey = cache_sender.longValue();
                Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, objKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
            }

            StringListsObject recipients = object.getRecipients();
            Long cache_recipients;
            if (recipients != null) {
                cache_recipients = (Long)cache.get(recipients);
                if (cache_recipients == null) {
                    cache_recipients = MessageRecipientsDbRealmProxy.insert(realm, recipients, cache);
                }

                objKey = cache_recipients.longValue();
                Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, objKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
            }

            TitledRecord attachment = object.getAttachment();
            if (attachment != null) {
                Long cache_attachment = (Long) cache.get(attachment);
                if (cache_attachment == null) {
                    cache_attachment = AttachmentDbRealmProxy.insertOrUpdate(realm, attachment, cache);
                }

                objKey = cache_attachment.longValue();
                Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, objKey, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
            }

            String folder = object.getFolder();
            if (folder != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, folder, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }

            String bodyPlaintext = object.getBodyPlaintext();
            if (bodyPlaintext != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, bodyPlaintext, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }

            // The key of the row just written, whether it was found by id or newly created.
            return rowIndex;
        } else {
            return ((RealmObjectProxy)object).v3().row.getObjectKey();
        }
    }

    /**
     * Performs the same per-object writes as insert for each element of iterator, with the table,
     * native pointer and column info fetched once before the loop. Nothing is returned; every key
     * ends up in cache.
     */
    public static void insertAll(Realm realm, Iterator iterator, HashMap cache) {
        Table table = realm.V(MessageDb.class);
        long tableNativePtr = table.a;
        MessageDbColumnInfo columnInfo = (MessageDbColumnInfo)realm.C.a(MessageDb.class);
        long pkColumnKey = columnInfo.e;

        while (iterator.hasNext()) {
            MessageDb object = (MessageDb) iterator.next();
            // Objects already in cache are skipped, so an element repeated in the iterator is
            // written once, and one already written by a nested insert is not written again.
            if (!cache.containsKey(object)) {
                // Managed objects from a realm with the same path only have their existing key
                // recorded.
                if (object instanceof RealmObjectProxy && !RealmObject.h5(object) && ((RealmObjectProxy) object).v3().realm != null && ((RealmObjectProxy) object).v3().realm.c.c.equals(realm.c.c)) {
                    cache.put(object, ((RealmObjectProxy) object).v3().row.getObjectKey());
                } else {
                    // As in insert, a row with this id is reused and overwritten, and only -1
                    // creates a new one.
                    long rowIndex = Integer.valueOf(object.getId()) != null ? Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getId()) : -1L;
                    if (rowIndex == -1) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
                    }

                    cache.put(object, rowIndex);
                    String title = object.getTitle();
                    if (title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, title, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                    }

                    String body = object.getBody();
                    if (body != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, body, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                    }

                    String bodySimplified = object.getBodySimplified();
                    if (bodySimplified != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, bodySimplified, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                    }

                    Boolean viewed = object.getViewed();
                    if (viewed != null) {
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, viewed, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                    }

                    Number timestamp = object.getTimestamp();
                    if (timestamp != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, timestamp.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                    }

                    String timestampFormatted = object.getTimestampFormatted();
                    if (timestampFormatted != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, timestampFormatted, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                    }

                    // Link handling matches insert: cached key first, then p5, insert or
                    // insertOrUpdate, and nullify for null.
                    MessageSenderDb sender = object.getSender();
                    long objKey;
                    Long cache_sender;
                    if (sender != null) {
                        cache_sender = (Long) cache.get(sender);
                        if (cache_sender == null) {
                            cache_sender = MessageSenderDbRealmProxy.p5(realm, sender, cache);
                        }

                        objKey = cache_sender.longValue();
                        Table.nativeSetLink(tableNativePtr, columnInfo.l, rowIndex, objKey, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.l, rowIndex);
                    }

                    StringListsObject recipients = object.getRecipients();
                    Long cache_recipients;
                    if (recipients != null) {
                        cache_recipients = (Long) cache.get(recipients);
                        if (cache_recipients == null) {
                            cache_recipients = MessageRecipientsDbRealmProxy.insert(realm, recipients, cache);
                        }

                        objKey = cache_recipients.longValue();
                        Table.nativeSetLink(tableNativePtr, columnInfo.m, rowIndex, objKey, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.m, rowIndex);
                    }

                    TitledRecord attachment = object.getAttachment();
                    if (attachment != null) {
                        Long cache_attachment = (Long) cache.get(attachment);
                        if (cache_attachment == null) {
                            cache_attachment = AttachmentDbRealmProxy.insertOrUpdate(realm, attachment, cache);
                        }

                        objKey = cache_attachment.longValue();
                        Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, objKey, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
                    }

                    String folder = object.getFolder();
                    if (folder != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, folder, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                    }

                    String bodyPlaintext = object.getBodyPlaintext();
                    if (bodyPlaintext != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, bodyPlaintext, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        // When i5 returns false, only "Invalid object" is returned and no getter runs.
        if (!RealmObject.i5(this)) {
            return "Invalid object";
        } else {
            // Each field appears as {name:value}, separated by commas; e.g. id 7 with a null title
            // begins "MessageDb = proxy[{id:7},{title:null},".
            StringBuilder stringBuilder = new StringBuilder("MessageDb = proxy[");
            stringBuilder.append("{id:");
            stringBuilder.append(getId());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{title:");
            stringBuilder.append(getTitle() != null ? getTitle() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{body:");
            stringBuilder.append(getBody() != null ? getBody() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{body_simplified:");
            stringBuilder.append(getBodySimplified() != null ? getBodySimplified() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{viewed:");
            stringBuilder.append(getViewed() != null ? getViewed() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{timestamp:");
            stringBuilder.append(getTimestamp() != null ? getTimestamp() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{timestamp_formatted:");
            stringBuilder.append(getTimestampFormatted() != null ? getTimestampFormatted() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            // Linked objects print only as a type name or "null", so the string never walks into
            // the sender, recipients or attachment.
            stringBuilder.append("{_sender:");
            stringBuilder.append(getSender() != null ? "MessageSenderDb" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{_recipients:");
            stringBuilder.append(getRecipients() != null ? "MessageRecipientsDb" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{_attachment:");
            stringBuilder.append(getAttachment() != null ? "AttachmentDb" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{_folder:");
            stringBuilder.append(getFolder() != null ? getFolder() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{body_plaintext:");
            // The builder, the last field's text and the closing "}]" are passed to d_2.j, and its
            // result is returned.
            return android.support.v4.media.d_2.j(stringBuilder, getBodyPlaintext() != null ? getBodyPlaintext() : "null", "}]");
        }
    }

    /**
     * Only another MessageDbRealmProxy can be equal, never a plain MessageDb. Two proxies match
     * when realm path (compared null-safely), the O() result, version ID, table name and object
     * key all agree, so the same row seen from realms at different versions is unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || MessageDbRealmProxy.class != o.getClass()) {
            return false;
        }
        MessageDbRealmProxy other = (MessageDbRealmProxy)o;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = other.proxyState.realm;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        } else if (realm.O() != otherRealm.O()) {
            return false;
        } else if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        } else {
            String tableName = this.proxyState.row.getTable().n();
            String otherTableName = other.proxyState.row.getTable().n();
            if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
                return false;
            } else {
                return this.proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
            }
        }
    }

    /**
     * Uses only the path, table name and object key, a subset of what equals compares, so equal
     * proxies always hash alike. The key is folded by XOR of its high and low halves: for
     * 4294967297 (high 1, low 1) that term is 0, and for 5 it is 5.
     */
    @Override
    public final int hashCode() {
        int result = 17;
        String realmPath = this.proxyState.realm.c.c;
        result = 31 * result + (realmPath != null ? realmPath.hashCode() : 0);
        String tableName = this.proxyState.row.getTable().n();
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        long objKey = this.proxyState.row.getObjectKey();
        return 31 * result + (int)(objKey ^ objKey >>> 32);
    }
}
