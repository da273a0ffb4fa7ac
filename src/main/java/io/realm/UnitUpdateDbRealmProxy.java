/*
 * Backs a UnitUpdateDb with a stored row. Each getter reads one column of the row in proxyState.b
 * through the key held in columnInfo, the setters for the question list and the extra link write
 * links into that row, and insert writes an object's fields into a realm's table. Its state
 * arrives lazily: T4 fills columnInfo and proxyState from a per-thread context, and the getters,
 * setters, equals and hashCode dereference both. The static block describes the eleven stored
 * properties the table is expected to have, and insert writes every one of them, following linked
 * question and extra objects through a shared object-to-key cache.
 */
package io.realm;

import app.model2.Pairing;
import app.model2.QuestionUpdateDb;
import app.model2.UnitUpdateDb;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import util.StringUtils;

import java.util.Collections;
import java.util.HashMap;

@SuppressWarnings("all")
public final class UnitUpdateDbRealmProxy extends UnitUpdateDb implements io.realm.internal.x_2, io.realm.internal.RealmObjectProxy {

    /**
     * Built once in the static block; its properties come in the same order as the keys in
     * UnitUpdateDbColumnInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public UnitUpdateDbColumnInfo columnInfo;
    public u_2 proxyState;
    /**
     * Filled on the first getQuestionUpdates call and reused afterwards, so every later call
     * returns the same k0_2 instance.
     */
    public k0_2 questionsList;

    public UnitUpdateDbRealmProxy() {
        proxyState.b();
    }

    /**
     * Returns at once when proxyState is already set, so only the first call takes values from the
     * context. The cast assumes the context's c field holds a UnitUpdateDbColumnInfo.
     */
    @Override
    public final void T4() {
        if (proxyState != null) {
            return;
        }

        // Unpack the values from the ThreadLocal
        final d_2 context = (d_2) e_2.h.get();
        columnInfo = (UnitUpdateDbColumnInfo) context.c;
        proxyState = new u_2();
        proxyState.c = context.a;
        proxyState.b = context.b;
        proxyState.d = context.d;
        proxyState.e = context.e;
    }

    /**
     * Reads the id column. The stored long is narrowed to int, so a stored 4294967297 comes back
     * as 1. Every get method here calls proxyState.c.b() before it touches the row.
     */
    @SuppressWarnings("cast")
    @Override
    public final int getUnitId() {
        proxyState.c.b();
        return (int) proxyState.b.getLong(columnInfo.idIndex);
    }

    /**
     * Reads the course_id column, not a column named revision; the value is narrowed to int as in
     * getUnitId.
     */
    @Override
    public final int getRevision() {
        proxyState.c.b();
        return (int) proxyState.b.getLong(columnInfo.courseIdIndex);
    }

    /**
     * Reads the time column as a long, with no narrowing.
     */
    @SuppressWarnings("cast")
    @Override
    public final long getTimestamp2() {
        proxyState.c.b();
        return (long) proxyState.b.getLong(columnInfo.timeIndex);
    }

    /**
     * Reads totaltime and returns null when that column is null; the schema does not mark it
     * required.
     */
    @Override
    public final Long getDueTimestampValue() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.totalTimeIndex)) {
            return null;
        }
        return (long) proxyState.b.getLong(columnInfo.totalTimeIndex);
    }

    /**
     * Reads the column stored as status (Java name _status); the result may be null, because the
     * column is not required.
     */
    @Override
    public final String getStatusName() {
        proxyState.c.b();
        return (java.lang.String) proxyState.b.getString(columnInfo.statusIndex);
    }

    /**
     * Reads the score column; a null column gives null rather than 0.
     */
    @Override
    public final Float getScoreValueField() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.scoreIndex)) {
            return null;
        }
        return (float) proxyState.b.getFloat(columnInfo.scoreIndex);
    }

    /**
     * proxyState.c.b() runs on every call, even when the cached list is returned.
     */
    @Override
    public final k0_2 getQuestionUpdates() {
        proxyState.c.b();
        // use the cached value if available
        if (questionsList != null) {
            return questionsList;
        } else {
            OsList osList = proxyState.b.getModelList(columnInfo.questionsIndex);
            questionsList = new k0_2(proxyState.c, osList, QuestionUpdateDb.class);
            return questionsList;
        }
    }

    /**
     * When proxyState.a is set, the call returns without writing unless proxyState.d is set and
     * proxyState.e does not contain "_questions". In that case, if value.o() is false, items that
     * are not x_2 instances are passed through realm.S and collected into a new k0_2, and null
     * items are kept as they are.
     */
    @Override
    public final void setQuestionUpdates(k0_2 value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            if (proxyState.e.contains("_questions")) {
                return;
            }
            if (value != null && !value.o()) {
                final v_2 realm = (v_2) this.proxyState.c;
                final k0_2 original = value;
                value = new k0_2();
                for (QuestionUpdateDb item: (Iterable<QuestionUpdateDb>) original) {
                    if (item != null && !(item instanceof io.realm.internal.x_2)) {
                        item = (QuestionUpdateDb) realm.S(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.c.b();
        OsList links = proxyState.b.getModelList(columnInfo.questionsIndex);
        // A null value counts as an empty list, so the stored list is cleared.
        int objects = value == null ? 0 : value.size();
        // When the new size equals links.V(), entries are overwritten slot by slot and the method
        // returns; otherwise links.H() is called and every entry is appended. For example, three
        // items against a count of three take the first path, and two items against three take the
        // second.
        if (objects == links.V()) {
            // The loop has no increment of its own, so i advances only through the value that
            // StringUtils.setRowAndAdvance returns.
            for (int i = 0; i < objects; ) {
                QuestionUpdateDb linkedObject = (QuestionUpdateDb) value.get(i);
                proxyState.a(linkedObject);
                io.realm.internal.z_2 row = ((io.realm.internal.x_2) linkedObject).v3().b;
                i = StringUtils.setRowAndAdvance(row, links, i, i, 1);
            }
            return;
        }

        links.H();

        objects = value == null ? 0 : value.size();
        // As above, i moves on only through the return value of StringUtils.addRowAndAdvance.
        for (int i = 0; i < objects; ) {
            QuestionUpdateDb linkedObject = (QuestionUpdateDb) value.get(i);
            proxyState.a(linkedObject);
            io.realm.internal.z_2 row = ((io.realm.internal.x_2) linkedObject).v3().b;
            i = StringUtils.addRowAndAdvance(row, links, i, 1);
        }
    }

    /**
     * Reads the _extra link column. An unset link gives null; otherwise the linked row is fetched
     * through proxyState.c.y as a Pairing.
     */
    @Override
    public final Pairing getReply() {
        proxyState.c.b();
        if (proxyState.b.isNullLink(columnInfo.extraIndex)) {
            return null;
        }
        return (Pairing) proxyState.c.y(Pairing.class, proxyState.b.getLink(columnInfo.extraIndex), Collections.emptyList());
    }

    /**
     * Takes one of two paths. When proxyState.a is set, it applies the same d and e checks as
     * setQuestionUpdates and then writes through table.y, passing this row's key and then the
     * linked object's key. Otherwise it calls baseRealm.b() and sets the link on the row directly.
     * A null extra clears the link on both paths.
     */
    public final void setReply(Pairing extra) {
        final e_2 baseRealm = proxyState.c;
        final v_2 realm = (v_2) baseRealm;
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            if (proxyState.e.contains("_extra")) {
                return;
            }
            // An object that is not an x_2 instance is first passed through realm.S, so only an
            // x_2 reaches the key lookup below.
            if (extra != null && !(extra instanceof io.realm.internal.x_2)) {
                extra = (Pairing) realm.S(extra);
            }
            final io.realm.internal.z_2 row = proxyState.b;
            if (extra == null) {
                row.nullifyLink(columnInfo.extraIndex);
            } else {
                proxyState.a(extra);
                Table table = row.getTable();
                long columnIndex = columnInfo.extraIndex;
                long targetIndex = row.getObjectKey();
                long sourceIndex = ((io.realm.internal.x_2) extra).v3().b.getObjectKey();
                table.y(columnIndex,  targetIndex, sourceIndex );
            }
            return;
        }

        baseRealm.b();
        if (extra == null) {
            proxyState.b.nullifyLink(columnInfo.extraIndex);
        } else {
            proxyState.a(extra);
            proxyState.b.setLink(columnInfo.extraIndex, ((io.realm.internal.x_2) extra).v3().b.getObjectKey());
        }
    }

    /**
     * Reads the column stored as reply_type (Java name _reply_type); the result may be null.
     */
    @Override
    public final String getReplyTypeName() {
        proxyState.c.b();
        return (java.lang.String) proxyState.b.getString(columnInfo.replyTypeIndex);
    }

    @Override
    public final String getNote() {
        proxyState.c.b();
        return (java.lang.String) proxyState.b.getString(columnInfo.replyIndex);
    }

    /**
     * Reads attachment_id and returns null when the column is null; otherwise the value is
     * narrowed to int as for the id.
     */
    @SuppressWarnings("cast")
    @Override
    public final Integer getVersion() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.attachmentIdIndex)) {
            return null;
        }
        return (int) proxyState.b.getLong(columnInfo.attachmentIdIndex);
    }

    /**
     * When p0_2.i5(this) is false, no column is read. Otherwise the result looks like UnitUpdateDb
     * = proxy[{id:5},{course_id:2},{time:100},{totaltime:null},...]; the question list appears
     * only as its size, and the extra link only as the label ExtraDb or as null. Each nullable
     * getter is called twice, once for the test and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        if (!p0_2.i5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UnitUpdateDb = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getUnitId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{course_id:");
        stringBuilder.append(getRevision());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(getTimestamp2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totaltime:");
        stringBuilder.append(getDueTimestampValue() != null ? getDueTimestampValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_status:");
        stringBuilder.append(getStatusName() != null ? getStatusName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(getScoreValueField() != null ? getScoreValueField() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_questions:");
        stringBuilder.append("RealmList<QuestionUpdateDb>[").append(getQuestionUpdates().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_extra:");
        stringBuilder.append(getReply() != null ? "ExtraDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_reply_type:");
        stringBuilder.append(getReplyTypeName() != null ? getReplyTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reply:");
        stringBuilder.append(getNote() != null ? getNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attachment_id:");
        stringBuilder.append(getVersion() != null ? getVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final u_2 v3() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when both are of this class and they share the realm.c.c string,
     * the realm.O() result, the getVersionID value, the table name and the object key. So two
     * proxies for one row read at different versions are not equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UnitUpdateDbRealmProxy aUnitUpdateDb = (UnitUpdateDbRealmProxy)o;

        e_2 realm = proxyState.c;
        e_2 otherRealm = aUnitUpdateDb.proxyState.c;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.O() != otherRealm.O()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.b.getTable().n();
        String otherTableName = aUnitUpdateDb.proxyState.b.getTable().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b.getObjectKey() != aUnitUpdateDb.proxyState.b.getObjectKey()) return false;

        return true;
    }

    /**
     * Combines realm.c.c, the table name and the object key, but not the version; this still
     * agrees with equals, because equal proxies share all three. The key is folded into 32 bits:
     * 4294967298 (0x100000002) gives 0x100000003 after the xor and 3 after the int cast.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.c.c.c;
        String tableName = proxyState.b.getTable().n();
        long objectKey = proxyState.b.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));

        return result;
    }
    static {
        // Each addPersistedProperty call passes the public name, the stored name and the type,
        // then the primary-key, indexed and required flags. So id is the required primary key,
        // course_id is indexed and required, time is required, and every other scalar is nullable.
        // The eleven entries must stay in step with UnitUpdateDbColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UnitUpdateDb", 11);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "course_id", RealmFieldType.INTEGER, false, true, true);
        builder.addPersistedProperty("", "time", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "totaltime", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("_status", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "score", RealmFieldType.FLOAT, false, false, false);
        // The two link properties point at the QuestionUpdateDb and ExtraDb tables; the list is
        // stored as questions and the single link as extra.
        builder.addPersistedLinkProperty("_questions", "questions", RealmFieldType.LIST, "QuestionUpdateDb");
        builder.addPersistedLinkProperty("_extra", "extra", RealmFieldType.OBJECT, "ExtraDb");
        builder.addPersistedProperty("_reply_type", "reply_type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "reply", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "attachment_id", RealmFieldType.INTEGER, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Returns the object's existing key without writing when the object is an x_2 instance,
     * p0_2.h5 is false for it, its v3().c is set, and that realm's c.c string equals realm.c.c.
     * Otherwise it upserts by id: if a row with the same id exists, every column of that row is
     * overwritten; if not, a row is created with that id. The key returned is the key of the row
     * written.
     */
    public static long insert(v_2 realm, UnitUpdateDb object, HashMap cache) {
        if (object instanceof io.realm.internal.x_2 && !p0_2.h5(object) && ((io.realm.internal.x_2)object).v3().c != null && ((io.realm.internal.x_2)object).v3().c.c.c.equals(realm.c.c)) {
            return ((io.realm.internal.x_2)object).v3().b.getObjectKey();
        }
        Table table = realm.V(UnitUpdateDb.class);
        long tableNativePtr = table.a;
        UnitUpdateDbColumnInfo columnInfo = (UnitUpdateDbColumnInfo) realm.C.a(UnitUpdateDb.class);
        long pkColumnIndex = columnInfo.idIndex;
        // -1 means no row was found, which is what leads to creating one below.
        long rowIndex = -1L;
        Object primaryKeyValue = object.getUnitId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getUnitId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getUnitId());
        }
        // The row is cached before the linked question and extra objects are written, so the o5
        // calls, which receive the same cache, can find it there.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.courseIdIndex, rowIndex, ((UnitUpdateDb)object).getRevision(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, rowIndex, ((UnitUpdateDb)object).getTimestamp2(), false);
        Long realmGet$totaltime = ((UnitUpdateDb)object).getDueTimestampValue();
        // Each nullable column is written even when the field is null, so a null field clears
        // whatever an existing row with this id held.
        if (realmGet$totaltime != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.totalTimeIndex, rowIndex, realmGet$totaltime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalTimeIndex, rowIndex, false);
        }
        String realmGet$status = ((UnitUpdateDb)object).getStatusName();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        Float realmGet$score = ((UnitUpdateDb)object).getScoreValueField();
        if (realmGet$score != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.scoreIndex, rowIndex, realmGet$score, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scoreIndex, rowIndex, false);
        }

        OsList questionsOsList = new  OsList(table.p(rowIndex), columnInfo.questionsIndex);
        k0_2 realmGet$questions = ((UnitUpdateDb)object).getQuestionUpdates();
        // Takes the same two paths as setQuestionUpdates: equal counts overwrite in place, and
        // anything else goes through questionsOsList.H() and appends. A null list takes the second
        // path and appends nothing.
        if (realmGet$questions != null && realmGet$questions.size() == questionsOsList.V()) {
            int objectCount = realmGet$questions.size();
            for (int i = 0; i < objectCount; ) {
                QuestionUpdateDb questionsItem = (QuestionUpdateDb) realmGet$questions.get(i);
                // An item already in the cache is linked by its cached key, with no further o5
                // call.
                Long cacheitem_questions = (Long) cache.get(questionsItem);
                if (cacheitem_questions == null) {
                    // Question items not yet in the cache are inserted through QuestionUpdateDbRealmProxy.o5, and their
                    // keys are then linked.
                    cacheitem_questions = QuestionUpdateDbRealmProxy.o5(realm, questionsItem, cache);
                }
                i = StringUtils.setRowAndAdvance(cacheitem_questions, questionsOsList, i, i, 1);
            }
        } else {
            questionsOsList.H();
            if (realmGet$questions != null) {
                for (QuestionUpdateDb questionsItem : (Iterable<QuestionUpdateDb>) realmGet$questions) {
                    Long cacheitem_questions = (Long) cache.get(questionsItem);
                    if (cacheitem_questions == null) {
                        cacheitem_questions = QuestionUpdateDbRealmProxy.o5(realm, questionsItem, cache);
                    }
                    questionsOsList.k(cacheitem_questions);
                }
            }
        }

        // The link is set to the cached or newly inserted key, or cleared when the field is null.
        Pairing realmGet$_extra = ((UnitUpdateDb)object).getReply();
        if (realmGet$_extra != null) {
            Long cache_extra = (Long) cache.get(realmGet$_extra);
            if (cache_extra == null) {
                // An uncached extra is inserted through ExtraDbRealmProxy.o5 before the link is set.
                cache_extra = ExtraDbRealmProxy.o5(realm, realmGet$_extra, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.extraIndex, rowIndex, cache_extra, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.extraIndex, rowIndex);
        }
        String realmGet$reply_type = ((UnitUpdateDb)object).getReplyTypeName();
        if (realmGet$reply_type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyTypeIndex, rowIndex, realmGet$reply_type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replyTypeIndex, rowIndex, false);
        }
        String realmGet$reply = ((UnitUpdateDb)object).getNote();
        if (realmGet$reply != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.replyIndex, rowIndex, realmGet$reply, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.replyIndex, rowIndex, false);
        }
        Integer realmGet$attachment_id = ((UnitUpdateDb)object).getVersion();
        if (realmGet$attachment_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.attachmentIdIndex, rowIndex, realmGet$attachment_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attachmentIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

}
