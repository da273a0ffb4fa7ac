/*
 * Realm-managed form of AssignmentReply for the "AssignmentReplyDb" table, whose accessors read
 * and write one row through the ProxyState in f and the column keys in e. o5 copies an object into
 * a Realm and returns a proxy, p5 inserts one object and returns its row key, and q5 inserts many.
 * Each of the three works through one identity map passed by the caller, so an object or
 * attachment met twice maps to the same copy or row. A proxy's state is filled by T4 from
 * BaseRealm's thread-local context, which o5 fills just before constructing the proxy. Attachments
 * go through AttachmentDbRealmProxy and are linked by row key.
 */
package io.realm;

import app.model2.AssignmentReply;
import records.TitledRecord;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class AssignmentReplyDbRealmProxy extends AssignmentReply implements RealmObjectProxy {
    /**
     * Schema of the table, built once at class load: two string properties and one object
     * property.
     */
    public static final OsObjectSchemaInfo g;
    /**
     * Column keys of this table, taken from the thread-local context by T4; e.e, e.f and e.g serve
     * as the keys of type, note and attachment.
     */
    public e2_2 e;
    /**
     * This proxy's state, with its Realm in c and its row in b; it is set once by T4.
     */
    public ProxyState f;

    static {
        OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder("AssignmentReplyDb", 3);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        schemaBuilder.b("_type", "type", realmFieldType, false, false, false);
        schemaBuilder.b("", "text", realmFieldType, false, false, false);
        // The attachment property links to rows of the "AttachmentDb" table.
        schemaBuilder.a("_attachment", "attachment", RealmFieldType.OBJECT, "AttachmentDb");
        g = schemaBuilder.d();
    }

    /**
     * Copies an AssignmentReply into realm and returns its managed proxy. An object already
     * managed by a Realm at the same path is returned as is. One whose Realm has a different b
     * throws IllegalArgumentException. One already in hashMap returns the copy made earlier in the
     * same pass. The update flag reaches only the attachment's copy.
     */
    public static AssignmentReply o5(Realm realm, e2_2 assignmentReplyColumnInfo, AssignmentReply assignmentReply, boolean update, HashMap hashMap, Set set) {
        if ((assignmentReply instanceof RealmObjectProxy) && !RealmObject.h5(assignmentReply)) {
            RealmObjectProxy managedProxy = (RealmObjectProxy) assignmentReply;
            if (managedProxy.v3().c != null) {
                BaseRealm sourceRealm = managedProxy.v3().c;
                if (sourceRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm, nothing to copy
                if (sourceRealm.c.c.equals(realm.c.c)) {
                    return assignmentReply;
                }
            }
        }
        // hashMap maps source objects to their copies for the whole copy operation, so shared
        // references end up on one proxy.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) hashMap.get(assignmentReply);
        if (realmObjectProxy != null) {
            return (AssignmentReply) realmObjectProxy;
        }
        TitledRecord attachmentCopy = null;
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(assignmentReply);
        if (realmObjectProxy2 != null) {
            return (AssignmentReply) realmObjectProxy2;
        }
        // Type and note are written while the row is built; the attachment link needs the new
        // proxy, so it is set afterwards.
        Table table = realm.V(AssignmentReply.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.U(assignmentReplyColumnInfo.e, assignmentReply.fetchTypeName());
        osObjectBuilder.U(assignmentReplyColumnInfo.f, assignmentReply.fetchNote());
        // The row built here is what the context below hands to the new proxy.
        UncheckedRow row = osObjectBuilder.W();
        // The thread-local context must be filled before new AssignmentReplyDbRealmProxy(), because T4 reads it to set up
        // the proxy.
        d_2 proxyContext = (d_2) BaseRealm.h.get();
        u0_2 schema = realm.C;
        proxyContext.b(realm, row, schema.a(AssignmentReply.class), false, Collections.emptyList());
        AssignmentReplyDbRealmProxy newProxy = new AssignmentReplyDbRealmProxy();
        proxyContext.a();
        // The copy is registered before the attachment is copied, so a nested copy that reaches
        // this reply again finds it instead of copying it a second time.
        hashMap.put(assignmentReply, newProxy);
        TitledRecord attachment = assignmentReply.fetchLink();
        if (attachment != null) {
            attachmentCopy = (TitledRecord) hashMap.get(attachment);
            if (attachmentCopy == null) {
                // The attachment's column info is looked up by TitledRecord, the attachment's
                // model type.
                attachmentCopy = AttachmentDbRealmProxy.copyOrUpdate(realm, (AttachmentDbColumnInfo) schema.a(TitledRecord.class), attachment, update, hashMap, set);
            }
        }
        // Sets the link, or clears it when there is no attachment, once the attachment has a
        // managed copy.
        newProxy.r5(attachmentCopy);
        return newProxy;
    }

    /**
     * Inserts one reply as a new row and returns its row key. A reply already managed by a Realm
     * at the same path returns its existing key and writes nothing. Here hashMap maps objects to
     * Long row keys, so an attachment already inserted in this pass is linked rather than inserted
     * again.
     */
    public static long p5(Realm realm, AssignmentReply assignmentReply, HashMap hashMap) {
        if ((assignmentReply instanceof RealmObjectProxy) && !RealmObject.h5(assignmentReply)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) assignmentReply;
            if (realmObjectProxy.v3().c != null && realmObjectProxy.v3().c.c.c.equals(realm.c.c)) {
                return realmObjectProxy.v3().b.getObjectKey();
            }
        }
        Table table = realm.V(AssignmentReply.class);
        long tablePtr = table.a;
        e2_2 assignmentReplyColumnInfo = (e2_2) realm.C.a(AssignmentReply.class);
        long createRow = OsObject.createRow(table);
        // The key is recorded before the attachment is inserted, so a nested insert that reaches
        // this reply finds it.
        hashMap.put(assignmentReply, Long.valueOf(createRow));
        String typeName = assignmentReply.fetchTypeName();
        long typeColKey = assignmentReplyColumnInfo.e;
        // Null values are written as explicit nulls, so every column of the new row is set,
        // whatever the reply holds.
        if (typeName != null) {
            Table.nativeSetString(tablePtr, typeColKey, createRow, typeName, false);
        } else {
            Table.nativeSetNull(tablePtr, typeColKey, createRow, false);
        }
        String note = assignmentReply.fetchNote();
        long noteColKey = assignmentReplyColumnInfo.f;
        if (note != null) {
            Table.nativeSetString(tablePtr, noteColKey, createRow, note, false);
        } else {
            Table.nativeSetNull(tablePtr, noteColKey, createRow, false);
        }
        TitledRecord attachment = assignmentReply.fetchLink();
        if (attachment != null) {
            Long attachmentRowKey = (Long) hashMap.get(attachment);
            // When the attachment is not yet in hashMap, it is inserted now and linked by the key
            // returned.
            if (attachmentRowKey == null) {
                attachmentRowKey = Long.valueOf(AttachmentDbRealmProxy.insertOrUpdate(realm, attachment, hashMap));
            }
            Table.nativeSetLink(tablePtr, assignmentReplyColumnInfo.g, createRow, attachmentRowKey.longValue(), false);
        } else {
            // With no attachment, the link column is cleared rather than left as it was.
            Table.nativeNullifyLink(tablePtr, assignmentReplyColumnInfo.g, createRow);
        }
        return createRow;
    }

    /**
     * Bulk form of p5 over an iterator, with the table and column keys looked up once; it returns
     * nothing and leaves the row keys in hashMap. An object already in hashMap, such as one the
     * iterator yields twice, is skipped, so each distinct object gets at most one row.
     */
    public static void q5(Realm realm, Iterator it, HashMap hashMap) {
        Table table = realm.V(AssignmentReply.class);
        long tablePtr = table.a;
        e2_2 assignmentReplyColumnInfo = (e2_2) realm.C.a(AssignmentReply.class);
        while (it.hasNext()) {
            AssignmentReply assignmentReply = (AssignmentReply) it.next();
            if (!hashMap.containsKey(assignmentReply)) {
                if ((assignmentReply instanceof RealmObjectProxy) && !RealmObject.h5(assignmentReply)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) assignmentReply;
                    if (realmObjectProxy.v3().c != null && realmObjectProxy.v3().c.c.c.equals(realm.c.c)) {
                        // Already stored in this Realm, reuse its row
                        hashMap.put(assignmentReply, Long.valueOf(realmObjectProxy.v3().b.getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                hashMap.put(assignmentReply, Long.valueOf(createRow));
                String typeName = assignmentReply.fetchTypeName();
                long typeColKey = assignmentReplyColumnInfo.e;
                if (typeName != null) {
                    Table.nativeSetString(tablePtr, typeColKey, createRow, typeName, false);
                } else {
                    Table.nativeSetNull(tablePtr, typeColKey, createRow, false);
                }
                String note = assignmentReply.fetchNote();
                long noteColKey = assignmentReplyColumnInfo.f;
                if (note != null) {
                    Table.nativeSetString(tablePtr, noteColKey, createRow, note, false);
                } else {
                    Table.nativeSetNull(tablePtr, noteColKey, createRow, false);
                }
                TitledRecord attachment = assignmentReply.fetchLink();
                if (attachment != null) {
                    Long attachmentRowKey = (Long) hashMap.get(attachment);
                    if (attachmentRowKey == null) {
                        attachmentRowKey = Long.valueOf(AttachmentDbRealmProxy.insertOrUpdate(realm, attachment, hashMap));
                    }
                    Table.nativeSetLink(tablePtr, assignmentReplyColumnInfo.g, createRow, attachmentRowKey.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tablePtr, assignmentReplyColumnInfo.g, createRow);
                }
            }
        }
    }

    /**
     * Returns null when the link column is empty; otherwise returns the linked row as a
     * TitledRecord from this proxy's Realm.
     */
    @Override
    public final TitledRecord fetchLink() {
        this.f.c.b();
        if (this.f.b.isNullLink(this.e.g)) {
            return null;
        }
        ProxyState proxyState = this.f;
        return (TitledRecord) proxyState.c.y(TitledRecord.class, proxyState.b.getLink(this.e.g), Collections.emptyList());
    }

    /**
     * Reads the note straight from this proxy's row, so it reflects the value currently stored.
     */
    @Override
    public final String fetchNote() {
        this.f.c.b();
        return this.f.b.getString(this.e.f);
    }

    @Override
    public final String fetchTypeName() {
        this.f.c.b();
        return this.f.b.getString(this.e.e);
    }

    /**
     * Sets or clears the attachment link. When f.a is false, the row is written directly and the
     * attachment must already be a proxy. Otherwise the write happens only when f.d is set and
     * "_attachment" is not listed in f.e.
     */
    public final void r5(TitledRecord titledRecord) {
        ProxyState proxyState = this.f;
        Realm realm = (Realm) proxyState.c;
        if (!proxyState.a) {
            proxyState.c.b();
            if (titledRecord == null) {
                this.f.b.nullifyLink(this.e.g);
                return;
            }
            this.f.a(titledRecord);
            // The cast requires a RealmObjectProxy; a plain TitledRecord passed here throws
            // ClassCastException.
            this.f.b.setLink(this.e.g, ((RealmObjectProxy) titledRecord).v3().b.getObjectKey());
        } else if (proxyState.d) {
            if (!proxyState.e.contains("_attachment")) {
                // An unmanaged attachment is copied into the Realm before linking
                if (!(titledRecord == null || (titledRecord instanceof RealmObjectProxy))) {
                    titledRecord = (TitledRecord) realm.T(titledRecord);
                }
                ProxyState proxyState2 = this.f;
                Row row = proxyState2.b;
                if (titledRecord == null) {
                    row.nullifyLink(this.e.g);
                    return;
                }
                proxyState2.a(titledRecord);
                // Links through the table by this row's object key instead of through the row
                // itself.
                row.getTable().y(this.e.g, row.getObjectKey(), ((RealmObjectProxy) titledRecord).v3().b.getObjectKey());
            }
        }
    }

    /**
     * Uses the same two paths as r5: a direct row write when f.a is false, otherwise a table write
     * by object key only when f.d holds. A null note becomes a stored null on both paths.
     */
    @Override
    public final void setNote(String str) {
        ProxyState proxyState = this.f;
        if (!proxyState.a) {
            proxyState.c.b();
            if (str == null) {
                this.f.b.setNull(this.e.f);
                return;
            }
            this.f.b.setString(this.e.f, str);
        } else if (proxyState.d) {
            Row row = proxyState.b;
            if (str == null) {
                row.getTable().A(this.e.f, row.getObjectKey());
            } else {
                row.getTable().B(this.e.f, row.getObjectKey(), str);
            }
        }
    }

    /**
     * Uses the same paths as setNote, but has no null branch: the value goes to setString or B as
     * given.
     */
    @Override
    public final void setTypeName(String str) {
        ProxyState proxyState = this.f;
        if (!proxyState.a) {
            proxyState.c.b();
            this.f.b.setString(this.e.e, str);
        } else if (proxyState.d) {
            Row row = proxyState.b;
            row.getTable().B(this.e.e, row.getObjectKey(), str);
        }
    }

    /**
     * Fills e and f from BaseRealm's thread-local context; later calls leave them alone because f
     * is no longer null. The context must already hold this object's Realm, row and column info,
     * as o5 arranges.
     */
    @Override
    public final void T4() {
        if (this.f == null) {
            d_2 proxyContext = (d_2) BaseRealm.h.get();
            this.e = (e2_2) proxyContext.c;
            ProxyState proxyState = new ProxyState();
            this.f = proxyState;
            proxyState.c = proxyContext.a;
            proxyState.b = proxyContext.b;
            proxyState.d = proxyContext.d;
            proxyState.e = proxyContext.e;
        }
    }

    /**
     * Exposes the state that o5, p5 and q5 read to find a proxy's Realm and row key.
     */
    @Override
    public final ProxyState v3() {
        return this.f;
    }

    /**
     * Two proxies are equal when they share Realm path, O() value, shared-Realm version, table
     * name and row key; a null path or table name equals only null. Any other class, subclasses
     * included, is unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AssignmentReplyDbRealmProxy.class != obj.getClass()) {
            return false;
        }
        AssignmentReplyDbRealmProxy otherProxy = (AssignmentReplyDbRealmProxy) obj;
        BaseRealm baseRealm = this.f.c;
        BaseRealm baseRealm2 = otherProxy.f.c;
        String path = baseRealm.c.c;
        String path2 = baseRealm2.c.c;
        if (path != null) {
            if (!path.equals(path2)) {
                return false;
            }
        } else if (path2 != null) {
            return false;
        }
        if (baseRealm.O() != baseRealm2.O()) {
            return false;
        }
        OsSharedRealm osSharedRealm = baseRealm.e;
        OsSharedRealm osSharedRealm2 = baseRealm2.e;
        if (!osSharedRealm.getVersionID().equals(osSharedRealm2.getVersionID())) {
            return false;
        }
        String tableName = this.f.b.getTable().n();
        String otherTableName = otherProxy.f.b.getTable().n();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        return this.f.b.getObjectKey() == otherProxy.f.b.getObjectKey();
    }

    /**
     * Combines path, table name and row key with multipliers 17 and 31. Equal proxies share all
     * three, so they hash alike. Example: a null path and table name with key 5 give (527*31)*31+5
     * = 506452.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.f;
        String path = proxyState.c.c.c;
        String tableName = proxyState.b.getTable().n();
        long objectKey = this.f.b.getObjectKey();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * Example: type "quiz", no note and an attachment present give AssignmentReplyDb =
     * proxy[{_type:quiz},{text:null},{_attachment:AttachmentDb}]. The attachment prints only its
     * table name.
     */
    @Override
    public final String toString() {
        if (!RealmObject.i5(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("AssignmentReplyDb = proxy[");
        sb.append("{_type:");
        sb.append(fetchTypeName() != null ? fetchTypeName() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{text:");
        sb.append(fetchNote() != null ? fetchNote() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{_attachment:");
        sb.append(fetchLink() != null ? "AttachmentDb" : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Relies on f having been set by T4 before this body runs, which is why o5 fills the
     * thread-local context first.
     */
    public AssignmentReplyDbRealmProxy() {
        this.f.b();
    }
}
