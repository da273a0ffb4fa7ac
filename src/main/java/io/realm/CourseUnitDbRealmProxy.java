/*
 * Binds a managed UnitDb to one row of the "CourseUnitDb" table: every getter reads a cell, list
 * or link of proxyState.b, and every setter writes one. Getter names often differ from the column
 * they touch. The static copyOrUpdate turns an unmanaged UnitDb into a managed proxy. It either
 * rewrites the row that has the same id or builds a new row, and it recurses into each linked type
 * and into both QuestionDb lists through one shared cache. insert and insertList write the same
 * fields straight into native table cells keyed by id, caching and returning Long row keys instead
 * of proxies. equals, hashCode and toString work from the bound realm path, table name and object
 * key.
 */
package io.realm;

import app.model2.FlaggedTimestamp;
import app.model2.Holder;
import app.model2.LinkedItem;
import app.model2.PairLink;
import app.model2.QuestionDb;
import app.model2.QuizSettings;
import app.model2.TextItem;
import app.model2.Token;
import app.model2.UnitDb;
import app.model2.UnitMultisessionDb;
import util.StringUtils;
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

/**
 * columnInfo and proxyState are declared after the accessors and stay null until T4 runs. Every
 * accessor dereferences both without a null check.
 */
public final class CourseUnitDbRealmProxy extends UnitDb implements RealmObjectProxy {
    /**
     * getLevel reads unitContentIdColumnIndex. A null cell gives null, and the stored long is
     * narrowed to int, so 2^32 + 9 comes back as 9.
     */
    @Override
    public Integer getLevel() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.unitContentIdColumnIndex)) {
            return null;
        }
        return (int) proxyState.b.getLong(columnInfo.unitContentIdColumnIndex);
    }

    /**
     * getPointsValue reads temporaryColumnIndex, with the same null handling and int narrowing as
     * getLevel.
     */
    @Override
    public Integer getPointsValue() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.temporaryColumnIndex)) {
            return null;
        }
        return (int) proxyState.b.getLong(columnInfo.temporaryColumnIndex);
    }

    /**
     * getSearchable reads dividerColumnIndex. The result is a Boolean, so an unset cell gives null
     * rather than false.
     */
    @Override
    public Boolean getSearchable() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.dividerColumnIndex)) {
            return null;
        }
        return proxyState.b.getBoolean(columnInfo.dividerColumnIndex);
    }

    /**
     * getParentId reads dividerIdColumnIndex. A null cell gives null; otherwise the stored long is
     * narrowed to int.
     */
    @Override
    public Integer getParentId() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.dividerIdColumnIndex)) {
            return null;
        }
        return (int) proxyState.b.getLong(columnInfo.dividerIdColumnIndex);
    }

    /**
     * getBookmarked reads sampleColumnIndex; a null cell gives null rather than false.
     */
    @Override
    public Boolean getBookmarked() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.sampleColumnIndex)) {
            return null;
        }
        return proxyState.b.getBoolean(columnInfo.sampleColumnIndex);
    }

    /**
     * getRequired reads marketplaceCourseColumnIndex; a null cell gives null rather than false.
     */
    @Override
    public Boolean getRequired() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.marketplaceCourseColumnIndex)) {
            return null;
        }
        return proxyState.b.getBoolean(columnInfo.marketplaceCourseColumnIndex);
    }

    /**
     * getHidden reads offlineCompatibleColumnIndex; a null cell gives null rather than false.
     */
    @Override
    public Boolean getHidden() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.offlineCompatibleColumnIndex)) {
            return null;
        }
        return proxyState.b.getBoolean(columnInfo.offlineCompatibleColumnIndex);
    }

    /**
     * getPrivateUnit reads mobileCompatibleColumnIndex; a null cell gives null rather than false.
     */
    @Override
    public Boolean getPrivateUnit() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.mobileCompatibleColumnIndex)) {
            return null;
        }
        return proxyState.b.getBoolean(columnInfo.mobileCompatibleColumnIndex);
    }

    /**
     * getScore reads completionScoreColumnIndex as a float and boxes it; a null cell gives null
     * rather than 0.0.
     */
    @Override
    public Float getScore() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.completionScoreColumnIndex)) {
            return null;
        }
        return proxyState.b.getFloat(columnInfo.completionScoreColumnIndex);
    }

    /**
     * The scalar setters share two paths. When proxyState.a is set, the write goes through the
     * row's Table, keyed by the row's object key. Otherwise proxyState.c.b() is called and the
     * write goes through the Row itself.
     */
    @Override
    public void setScore(Float value) {
        // On the Table path the write is dropped silently when proxyState.d is false. Nothing is
        // stored and no exception is raised.
        if (proxyState.a) {
            if (!proxyState.d) return;

            Row row = proxyState.b;

            // A null score clears the cell through the table's A method and returns before the
            // float path below.
            if (value == null) {
                row.getTable().A(columnInfo.completionScoreColumnIndex, row.getObjectKey());
                return;
            }
            Table table = row.getTable();
            long columnIndex = columnInfo.completionScoreColumnIndex;
            long objectKey = row.getObjectKey();
            float floatValue = value;
            // This path calls table.d() before the native float write, and passes true as the last
            // argument, where insert passes false.
            table.d();
            Table.nativeSetFloat(table.a, columnIndex, objectKey, floatValue, true);
            return;
        }

        // The Row path handles null with setNull, so a null score never reaches setFloat and its
        // unboxing.
        proxyState.c.b();
        if (value == null) {
            proxyState.b.setNull(columnInfo.completionScoreColumnIndex);
            return;
        }
        proxyState.b.setFloat(columnInfo.completionScoreColumnIndex, value);
    }

    /**
     * getId has no null check: the schema declares id as required, and the long is narrowed to
     * int.
     */
    @Override
    public int getId() {
        proxyState.c.b();
        return (int) proxyState.b.getLong(columnInfo.idColumnIndex);
    }

    /**
     * getAuthor reads dataInternalColumnIndex; the string is returned as stored, null included.
     */
    @Override
    public String getAuthor() {
        proxyState.c.b();
        return proxyState.b.getString(columnInfo.dataInternalColumnIndex);
    }

    /**
     * getHint reads fileColumnIndex; the string is returned as stored, null included.
     */
    @Override
    public String getHint() {
        proxyState.c.b();
        return proxyState.b.getString(columnInfo.fileColumnIndex);
    }

    /**
     * getDescription reads questionsColumnIndex, the string column, not either of the two
     * QuestionDb lists.
     */
    @Override
    public String getDescription() {
        proxyState.c.b();
        return proxyState.b.getString(columnInfo.questionsColumnIndex);
    }

    /**
     * getServerTypeName reads typeInternalColumnIndex; null is returned when the cell holds null.
     */
    @Override
    public String getServerTypeName() {
        proxyState.c.b();
        return proxyState.b.getString(columnInfo.typeInternalColumnIndex);
    }

    /**
     * setServerTypeName has no null branch. The value goes to B on the Table path, or to setString
     * on the Row path, exactly as given, whereas setName routes null to A or setNull.
     */
    @Override
    public void setServerTypeName(String value) {
        if (proxyState.a) {
            if (!proxyState.d) return;

            Row row = proxyState.b;

            row.getTable().B(columnInfo.typeInternalColumnIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.c.b();
        proxyState.b.setString(columnInfo.typeInternalColumnIndex, value);
    }

    /**
     * getOrderIndex reads attemptsSoFarColumnIndex. A null cell gives null; otherwise the stored
     * long is narrowed to int.
     */
    @Override
    public Integer getOrderIndex() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.attemptsSoFarColumnIndex)) {
            return null;
        }
        return (int) proxyState.b.getLong(columnInfo.attemptsSoFarColumnIndex);
    }

    /**
     * setOrderIndex stores the Integer as a long, through z on the Table path or setLong on the
     * Row path. Null goes to A or setNull instead.
     */
    @Override
    public void setOrderIndex(Integer value) {
        if (proxyState.a) {
            if (!proxyState.d) return;

            Row row = proxyState.b;

            if (value == null) {
                row.getTable().A(columnInfo.attemptsSoFarColumnIndex, row.getObjectKey());
            } else {
                row.getTable().z(columnInfo.attemptsSoFarColumnIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.c.b();
        if (value == null) {
            proxyState.b.setNull(columnInfo.attemptsSoFarColumnIndex);
            return;
        }
        proxyState.b.setLong(columnInfo.attemptsSoFarColumnIndex, value);
    }

    /**
     * getCompleted reads hasBeenShuffledColumnIndex. The schema marks that column required, so it
     * is read as a primitive with no null branch.
     */
    @Override
    public boolean getCompleted() {
        proxyState.c.b();
        return proxyState.b.getBoolean(columnInfo.hasBeenShuffledColumnIndex);
    }

    // Stores the given value in hasBeenShuffled.
    @Override
    public void setCompleted(boolean value) {
        // The argument is a primitive, so there is no null case. The Table path writes through x;
        // the Row path writes through setBoolean.
        if (proxyState.a) {
            if (!proxyState.d) return;

            Row row = proxyState.b;

            row.getTable().x(columnInfo.hasBeenShuffledColumnIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.c.b();
        proxyState.b.setBoolean(columnInfo.hasBeenShuffledColumnIndex, value);
    }

    /**
     * The list at questionsDecryptedColumnIndex is wrapped once and kept in
     * questionsDecryptedRealmList. Later calls return that same RealmList without reading the
     * column again.
     */
    @Override
    public RealmList getQuestions() {
        proxyState.c.b();

        if (questionsDecryptedRealmList != null) {
            return questionsDecryptedRealmList;
        } else {
            OsList osList = proxyState.b.getModelList(columnInfo.questionsDecryptedColumnIndex);
            questionsDecryptedRealmList = new RealmList<>(proxyState.c, osList, QuestionDb.class);
            return questionsDecryptedRealmList;
        }
    }

    /**
     * Replaces the contents of the questionsDecrypted list with value. The other scalar setters
     * return at the end of the proxyState.a block, but this one falls through to the shared list
     * write below.
     */
    @Override
    public void setQuestions(RealmList<QuestionDb> value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.a) {
            if (!proxyState.d) return;
            // Skipped when proxyState.e contains "__questionsDecrypted", the first argument of
            // this list's schema entry. The two strings must stay identical, or the check never
            // matches.
            if (proxyState.e.contains("__questionsDecrypted")) return;
            // When value.o() is false, each non-null item that is not a RealmObjectProxy is
            // replaced by realm.T(item) in a fresh list. Proxies and null items are kept as they
            // are.
            if (value != null && !value.o()) {
                Realm realm = (Realm) this.proxyState.c;
                RealmList<QuestionDb> oldQuestions = new RealmList<>();
                for (QuestionDb item : value) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = (QuestionDb) realm.T(item);
                    }
                    oldQuestions.add(item);
                }
                value = oldQuestions;
            }
        }

        this.proxyState.c.b();
        OsList osList = this.proxyState.b.getModelList(columnInfo.questionsDecryptedColumnIndex);
        // A null value counts as zero items.
        int objects = value == null ? 0 : value.size();

        // When the new size equals osList.V(), items overwrite existing positions; for example, 3
        // stored and 3 given rewrites indexes 0, 1 and 2 in place. Otherwise H() runs first and
        // every item is appended. A null value against a non-empty list therefore reaches H() and
        // appends nothing.
        if (objects == osList.V()) {
            // The loop has no increment: i advances only through the index that setRowAndAdvance
            // returns, so that helper must return a larger value or the loop never ends.
            for (int i = 0; i < objects; ) {
                QuestionDb linkedObject = value.get(i);
                // Each item must be a RealmObjectProxy, because the next line casts it to read
                // v3().b. proxyState.a(linkedObject) runs on it first.
                this.proxyState.a(linkedObject);
                i = StringUtils.setRowAndAdvance(((RealmObjectProxy) linkedObject).v3().b, osList, i, i, 1);
            }
        } else {
            osList.H();
            // Same rule as the loop above: i moves only through the return value of
            // addRowAndAdvance.
            for (int i = 0; i < objects; ) {
                QuestionDb linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                i = StringUtils.addRowAndAdvance(((RealmObjectProxy) linkedObject).v3().b, osList, i, 1);
            }
        }
    }

    /**
     * getSection follows the link at optionsColumnIndex, whose schema target is "UnitOptionsDb". A
     * null link gives null; otherwise the object is fetched through proxyState.c.y by the stored
     * key.
     */
    @Override
    public QuizSettings getSection() {
        proxyState.c.b();
        if (proxyState.b.isNullLink(columnInfo.optionsColumnIndex)) {
            return null;
        }
        return (QuizSettings) proxyState.c.y(QuizSettings.class, proxyState.b.getLink(columnInfo.optionsColumnIndex), Collections.<String>emptyList());
    }

    /**
     * The link setters share one pattern. On the proxyState.a path the write is skipped when
     * proxyState.d is false or when proxyState.e names the field; a non-proxy value goes through
     * realm.S first; and the key is written through the table's y. Otherwise the Row path calls
     * setLink directly.
     */
    public void setSection(QuizSettings value) {
        ProxyState proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.c;
        // The cast runs before either branch, so proxyState.c must be a Realm even when the Row
        // path is taken.
        Realm realm = (Realm) baseRealm;

        if (proxyState.a) {
            if (!proxyState.d) return;

            // "_options" is the first argument of this link's schema entry; keep the two in step.
            if (proxyState.e.contains("_options")) {
                return;
            }

            // realm.S replaces an unmanaged value before linking, because the write below needs
            // v3().b.getObjectKey() from a proxy.
            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (QuizSettings) realm.S(value);
            }

            ProxyState currentState = this.proxyState;
            Row row = currentState.b;

            // Null only clears the link cell; the previously linked object is not removed.
            if (value == null) {
                row.nullifyLink(columnInfo.optionsColumnIndex);
                return;
            }
            currentState.a(value);
            // The link is stored as the target row's object key, taken from the value's v3().b.
            row.getTable().y(columnInfo.optionsColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).v3().b.getObjectKey());
            return;
        }

        // On the Row path no S conversion happens, so value must already be a proxy, or the cast
        // on the last line fails.
        baseRealm.b();

        if (value == null) {
            this.proxyState.b.nullifyLink(columnInfo.optionsColumnIndex);
            return;
        }
        this.proxyState.a(value);
        this.proxyState.b.setLink(columnInfo.optionsColumnIndex, ((RealmObjectProxy) value).v3().b.getObjectKey());
    }

    /**
     * getEnabled reads sequentalColumnIndex; a null cell gives null rather than false.
     */
    @Override
    public Boolean getEnabled() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.sequentalColumnIndex)) {
            return null;
        }
        return proxyState.b.getBoolean(columnInfo.sequentalColumnIndex);
    }

    /**
     * getCompletionMethodName reads completionColumnIndex; the string is returned as stored.
     */
    @Override
    public String getCompletionMethodName() {
        proxyState.c.b();
        return proxyState.b.getString(columnInfo.completionColumnIndex);
    }

    /**
     * getShortName reads statusColumnIndex, not a name column.
     */
    @Override
    public String getShortName() {
        proxyState.c.b();
        return proxyState.b.getString(columnInfo.statusColumnIndex);
    }

    /**
     * setShortName writes statusColumnIndex. Null is stored as an explicit null, through A on the
     * Table path or setNull on the Row path.
     */
    @Override
    public void setShortName(String value) {
        if (proxyState.a) {
            if (!proxyState.d) return;

            Row row = proxyState.b;

            if (value == null) {
                row.getTable().A(columnInfo.statusColumnIndex, row.getObjectKey());
            } else {
                row.getTable().B(columnInfo.statusColumnIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.c.b();
        if (value == null) {
            proxyState.b.setNull(columnInfo.statusColumnIndex);
            return;
        }
        proxyState.b.setString(columnInfo.statusColumnIndex, value);
    }

    /**
     * getTypeDetail follows the link at compatibilityColumnIndex, whose schema target is
     * "UnitCompatibilityDb". A null link gives null.
     */
    @Override
    public TextItem getTypeDetail() {
        proxyState.c.b();
        if (proxyState.b.isNullLink(columnInfo.compatibilityColumnIndex)) {
            return null;
        }
        return (TextItem) proxyState.c.y(TextItem.class, proxyState.b.getLink(columnInfo.compatibilityColumnIndex), Collections.<String>emptyList());
    }

    /**
     * Same pattern as setSection, for compatibilityColumnIndex, skipped when proxyState.e contains
     * "_compatibility".
     */
    public void setTypeDetail(TextItem value) {
        ProxyState proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.c;
        Realm realm = (Realm) baseRealm;

        if (proxyState.a) {
            if (!proxyState.d) return;

            if (proxyState.e.contains("_compatibility")) {
                return;
            }

            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (TextItem) realm.S(value);
            }

            ProxyState currentState = this.proxyState;
            Row row = currentState.b;

            if (value == null) {
                row.nullifyLink(columnInfo.compatibilityColumnIndex);
                return;
            }
            currentState.a(value);
            row.getTable().y(columnInfo.compatibilityColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).v3().b.getObjectKey());
            return;
        }

        baseRealm.b();

        if (value == null) {
            this.proxyState.b.nullifyLink(columnInfo.compatibilityColumnIndex);
            return;
        }
        this.proxyState.a(value);
        this.proxyState.b.setLink(columnInfo.compatibilityColumnIndex, ((RealmObjectProxy) value).v3().b.getObjectKey());
    }

    /**
     * getLocked reads requiresInitializationColumnIndex; a null cell gives null rather than false.
     */
    @Override
    public Boolean getLocked() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.requiresInitializationColumnIndex)) {
            return null;
        }
        return proxyState.b.getBoolean(columnInfo.requiresInitializationColumnIndex);
    }

    /**
     * getNotes reads completionDateColumnIndex, a string column; the string is returned as stored.
     */
    @Override
    public String getNotes() {
        proxyState.c.b();
        return proxyState.b.getString(columnInfo.completionDateColumnIndex);
    }

    /**
     * setNotes writes completionDateColumnIndex. Null becomes A on the Table path or setNull on
     * the Row path, and a string goes through B or setString.
     */
    @Override
    public void setNotes(String value) {
        if (proxyState.a) {
            if (!proxyState.d) return;

            Row row = proxyState.b;

            if (value == null) {
                row.getTable().A(columnInfo.completionDateColumnIndex, row.getObjectKey());
            } else {
                row.getTable().B(columnInfo.completionDateColumnIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.c.b();
        if (value == null) {
            proxyState.b.setNull(columnInfo.completionDateColumnIndex);
            return;
        }
        proxyState.b.setString(columnInfo.completionDateColumnIndex, value);
    }

    /**
     * getThumbnail reads timeLimitActionColumnIndex; the string is returned as stored.
     */
    @Override
    public String getThumbnail() {
        proxyState.c.b();
        return proxyState.b.getString(columnInfo.timeLimitActionColumnIndex);
    }

    /**
     * setCompletionStatusName has no null branch: the value goes to B or setString as given.
     */
    @Override
    public void setCompletionStatusName(String value) {
        if (proxyState.a) {
            if (!proxyState.d) return;

            Row row = proxyState.b;

            row.getTable().B(columnInfo.completionStatusColumnIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.c.b();
        proxyState.b.setString(columnInfo.completionStatusColumnIndex, value);
    }

    /**
     * getCompletionStatusName reads completionStatusColumnIndex, the column written by
     * setCompletionStatusName.
     */
    @Override
    public String getCompletionStatusName() {
        proxyState.c.b();
        return proxyState.b.getString(columnInfo.completionStatusColumnIndex);
    }

    /**
     * getLastAccessTime reads completionTimestampColumnIndex. Unlike the Integer getters, it
     * returns the full long with no narrowing, or null for a null cell.
     */
    @Override
    public Long getLastAccessTime() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.completionTimestampColumnIndex)) {
            return null;
        }
        return proxyState.b.getLong(columnInfo.completionTimestampColumnIndex);
    }

    /**
     * setLastAccessTime stores a Long through z or setLong. Null goes to A or setNull.
     */
    @Override
    public void setLastAccessTime(Long value) {
        if (proxyState.a) {
            if (!proxyState.d) return;

            Row row = proxyState.b;

            if (value == null) {
                row.getTable().A(columnInfo.completionTimestampColumnIndex, row.getObjectKey());
            } else {
                row.getTable().z(columnInfo.completionTimestampColumnIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.c.b();
        if (value == null) {
            proxyState.b.setNull(columnInfo.completionTimestampColumnIndex);
            return;
        }
        proxyState.b.setLong(columnInfo.completionTimestampColumnIndex, value);
    }

    /**
     * getMaxAttempts reads maxTimeAllowedColumnIndex. A null cell gives null; otherwise the stored
     * long is narrowed to int.
     */
    @Override
    public Integer getMaxAttempts() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.maxTimeAllowedColumnIndex)) {
            return null;
        }
        return (int) proxyState.b.getLong(columnInfo.maxTimeAllowedColumnIndex);
    }

    /**
     * getSortOrder reads completionThresholdColumnIndex. A null cell gives null; otherwise the
     * stored long is narrowed to int.
     */
    @Override
    public Integer getSortOrder() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.completionThresholdColumnIndex)) {
            return null;
        }
        return (int) proxyState.b.getLong(columnInfo.completionThresholdColumnIndex);
    }

    /**
     * getTypeName reads typeActualColumnIndex, a different column from getServerTypeName's
     * typeInternalColumnIndex.
     */
    @Override
    public String getTypeName() {
        proxyState.c.b();
        return proxyState.b.getString(columnInfo.typeActualColumnIndex);
    }

    /**
     * setTypeName has no null branch: the value goes to B or setString as given.
     */
    @Override
    public void setTypeName(String value) {
        if (proxyState.a) {
            if (!proxyState.d) return;

            Row row = proxyState.b;

            row.getTable().B(columnInfo.typeActualColumnIndex, row.getObjectKey(), value);
            return;
        }

        proxyState.c.b();
        proxyState.b.setString(columnInfo.typeActualColumnIndex, value);
    }

    /**
     * getName reads nameColumnIndex; null is returned when the cell holds null.
     */
    @Override
    public String getName() {
        proxyState.c.b();
        return proxyState.b.getString(columnInfo.nameColumnIndex);
    }

    /**
     * setName stores null as an explicit null, through A on the Table path or setNull on the Row
     * path. Otherwise it writes the string through B or setString.
     */
    @Override
    public void setName(String value) {
        if (proxyState.a) {
            if (!proxyState.d) return;

            Row row = proxyState.b;

            if (value == null) {
                row.getTable().A(columnInfo.nameColumnIndex, row.getObjectKey());
            } else {
                row.getTable().B(columnInfo.nameColumnIndex, row.getObjectKey(), value);
            }
            return;
        }

        proxyState.c.b();
        if (value == null) {
            proxyState.b.setNull(columnInfo.nameColumnIndex);
            return;
        }
        proxyState.b.setString(columnInfo.nameColumnIndex, value);
    }

    /**
     * The list at questionsPlaintextColumnIndex is wrapped once and kept in
     * questionsPlaintextRealmList, separate from the questionsDecrypted list.
     */
    @Override
    public RealmList<QuestionDb> getQuestionOrder() {
        proxyState.c.b();

        if (questionsPlaintextRealmList != null) {
            return questionsPlaintextRealmList;
        } else {
            OsList osList = proxyState.b.getModelList(columnInfo.questionsPlaintextColumnIndex);
            questionsPlaintextRealmList = new RealmList<>(proxyState.c, osList, QuestionDb.class);
            return questionsPlaintextRealmList;
        }
    }

    /**
     * Works like setQuestions but on questionsPlaintextColumnIndex, skipped when proxyState.e
     * contains "_questions_plaintext". The same size rule decides between rewriting in place and
     * calling H() then appending.
     */
    @Override
    public void setQuestionOrder(RealmList<QuestionDb> value) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.a) {
            if (!proxyState.d) return;
            if (proxyState.e.contains("_questions_plaintext")) return;
            if (value != null && !value.o()) {
                Realm realm = (Realm) this.proxyState.c;
                RealmList<QuestionDb> oldQuestions = new RealmList<>();
                for (QuestionDb item : value) {
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = (QuestionDb) realm.T(item);
                    }
                    oldQuestions.add(item);
                }
                value = oldQuestions;
            }
        }

        this.proxyState.c.b();
        OsList osList = this.proxyState.b.getModelList(columnInfo.questionsPlaintextColumnIndex);
        int objects = value == null ? 0 : value.size();

        // Equal counts rewrite positions in place; for example, 2 stored and 5 given takes the H()
        // path and appends all 5.
        if (objects == osList.V()) {
            // i advances only through the index that setRowAndAdvance returns.
            for (int i = 0; i < objects; ) {
                QuestionDb linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                i = StringUtils.setRowAndAdvance(((RealmObjectProxy) linkedObject).v3().b, osList, i, i, 1);
            }
        } else {
            osList.H();
            for (int i = 0; i < objects; ) {
                QuestionDb linkedObject = value.get(i);
                this.proxyState.a(linkedObject);
                i = StringUtils.addRowAndAdvance(((RealmObjectProxy) linkedObject).v3().b, osList, i, 1);
            }
        }
    }

    /**
     * getContent follows the link at videoColumnIndex, whose schema target is "UnitVideoDb". A
     * null link gives null.
     */
    @Override
    public PairLink getContent() {
        proxyState.c.b();
        if (proxyState.b.isNullLink(columnInfo.videoColumnIndex)) {
            return null;
        }
        return (PairLink) proxyState.c.y(PairLink.class, proxyState.b.getLink(columnInfo.videoColumnIndex), Collections.<String>emptyList());
    }

    /**
     * Same pattern as setSection, for videoColumnIndex, skipped when proxyState.e contains
     * "_video".
     */
    public void setContent(PairLink value) {
        ProxyState proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.c;
        Realm realm = (Realm) baseRealm;

        if (proxyState.a) {
            if (!proxyState.d) return;

            if (proxyState.e.contains("_video")) {
                return;
            }

            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (PairLink) realm.S(value);
            }

            ProxyState currentState = this.proxyState;
            Row row = currentState.b;

            if (value == null) {
                row.nullifyLink(columnInfo.videoColumnIndex);
                return;
            }
            currentState.a(value);
            row.getTable().y(columnInfo.videoColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).v3().b.getObjectKey());
            return;
        }

        baseRealm.b();

        if (value == null) {
            this.proxyState.b.nullifyLink(columnInfo.videoColumnIndex);
            return;
        }
        this.proxyState.a(value);
        this.proxyState.b.setLink(columnInfo.videoColumnIndex, ((RealmObjectProxy) value).v3().b.getObjectKey());
    }

    /**
     * getCompletion follows the link at extraParamsColumnIndex, whose schema target is
     * "ExtraParamsDb". A null link gives null.
     */
    @Override
    public Holder getCompletion() {
        proxyState.c.b();
        if (proxyState.b.isNullLink(columnInfo.extraParamsColumnIndex)) {
            return null;
        }
        return (Holder) proxyState.c.y(Holder.class, proxyState.b.getLink(columnInfo.extraParamsColumnIndex), Collections.<String>emptyList());
    }

    /**
     * Same pattern as setSection, for extraParamsColumnIndex, skipped when proxyState.e contains
     * "_extra_params".
     */
    public void setCompletion(Holder value) {
        ProxyState proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.c;
        Realm realm = (Realm) baseRealm;

        if (proxyState.a) {
            if (!proxyState.d) return;

            if (proxyState.e.contains("_extra_params")) {
                return;
            }

            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (Holder) realm.S(value);
            }

            ProxyState currentState = this.proxyState;
            Row row = currentState.b;

            if (value == null) {
                row.nullifyLink(columnInfo.extraParamsColumnIndex);
                return;
            }
            currentState.a(value);
            row.getTable().y(columnInfo.extraParamsColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).v3().b.getObjectKey());
            return;
        }

        baseRealm.b();

        if (value == null) {
            this.proxyState.b.nullifyLink(columnInfo.extraParamsColumnIndex);
            return;
        }
        this.proxyState.a(value);
        this.proxyState.b.setLink(columnInfo.extraParamsColumnIndex, ((RealmObjectProxy) value).v3().b.getObjectKey());
    }

    /**
     * getSettings follows the link at assignmentColumnIndex, whose schema target is
     * "AssignmentDb". A null link gives null.
     */
    @Override
    public LinkedItem getSettings() {
        proxyState.c.b();
        if (proxyState.b.isNullLink(columnInfo.assignmentColumnIndex)) {
            return null;
        }
        return (LinkedItem) proxyState.c.y(LinkedItem.class, proxyState.b.getLink(columnInfo.assignmentColumnIndex), Collections.<String>emptyList());
    }

    /**
     * Same pattern as setSection, for assignmentColumnIndex, skipped when proxyState.e contains
     * "_assignment".
     */
    public void setSettings(LinkedItem value) {
        ProxyState proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.c;
        Realm realm = (Realm) baseRealm;

        if (proxyState.a) {
            if (!proxyState.d) return;

            if (proxyState.e.contains("_assignment")) {
                return;
            }

            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (LinkedItem) realm.S(value);
            }

            ProxyState currentState = this.proxyState;
            Row row = currentState.b;

            if (value == null) {
                row.nullifyLink(columnInfo.assignmentColumnIndex);
                return;
            }
            currentState.a(value);
            row.getTable().y(columnInfo.assignmentColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).v3().b.getObjectKey());
            return;
        }

        baseRealm.b();

        if (value == null) {
            this.proxyState.b.nullifyLink(columnInfo.assignmentColumnIndex);
            return;
        }
        this.proxyState.a(value);
        this.proxyState.b.setLink(columnInfo.assignmentColumnIndex, ((RealmObjectProxy) value).v3().b.getObjectKey());
    }

    /**
     * getMultisession follows the link at iltColumnIndex, whose schema target is "ILTDb". A null
     * link gives null.
     */
    @Override
    public UnitMultisessionDb getMultisession() {
        proxyState.c.b();
        if (proxyState.b.isNullLink(columnInfo.iltColumnIndex)) {
            return null;
        }
        return (UnitMultisessionDb) proxyState.c.y(UnitMultisessionDb.class, proxyState.b.getLink(columnInfo.iltColumnIndex), Collections.<String>emptyList());
    }

    /**
     * Same pattern as setSection, for iltColumnIndex, skipped when proxyState.e contains "_ilt".
     */
    public void setMultisession(UnitMultisessionDb value) {
        ProxyState proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.c;
        Realm realm = (Realm) baseRealm;

        if (proxyState.a) {
            if (!proxyState.d) return;

            if (proxyState.e.contains("_ilt")) {
                return;
            }

            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (UnitMultisessionDb) realm.S(value);
            }

            ProxyState currentState = this.proxyState;
            Row row = currentState.b;

            if (value == null) {
                row.nullifyLink(columnInfo.iltColumnIndex);
                return;
            }
            currentState.a(value);
            row.getTable().y(columnInfo.iltColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).v3().b.getObjectKey());
            return;
        }

        baseRealm.b();

        if (value == null) {
            this.proxyState.b.nullifyLink(columnInfo.iltColumnIndex);
            return;
        }
        this.proxyState.a(value);
        this.proxyState.b.setLink(columnInfo.iltColumnIndex, ((RealmObjectProxy) value).v3().b.getObjectKey());
    }

    /**
     * getMetadata follows the link at craftColumnIndex, whose schema target is "CraftDb". A null
     * link gives null.
     */
    @Override
    public Token getMetadata() {
        proxyState.c.b();
        if (proxyState.b.isNullLink(columnInfo.craftColumnIndex)) {
            return null;
        }
        return (Token) proxyState.c.y(Token.class, proxyState.b.getLink(columnInfo.craftColumnIndex), Collections.<String>emptyList());
    }

    /**
     * Same pattern as setSection, for craftColumnIndex, skipped when proxyState.e contains
     * "_craft".
     */
    public void setMetadata(Token value) {
        ProxyState proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.c;
        Realm realm = (Realm) baseRealm;

        if (proxyState.a) {
            if (!proxyState.d) return;

            if (proxyState.e.contains("_craft")) {
                return;
            }

            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (Token) realm.S(value);
            }

            ProxyState currentState = this.proxyState;
            Row row = currentState.b;

            if (value == null) {
                row.nullifyLink(columnInfo.craftColumnIndex);
                return;
            }
            currentState.a(value);
            row.getTable().y(columnInfo.craftColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).v3().b.getObjectKey());
            return;
        }

        baseRealm.b();

        if (value == null) {
            this.proxyState.b.nullifyLink(columnInfo.craftColumnIndex);
            return;
        }
        this.proxyState.a(value);
        this.proxyState.b.setLink(columnInfo.craftColumnIndex, ((RealmObjectProxy) value).v3().b.getObjectKey());
    }

    /**
     * getMedia follows the link at delayAvailabilityColumnIndex, whose schema target is
     * "UnitDelayAvailabilityDb". A null link gives null.
     */
    @Override
    public FlaggedTimestamp getMedia() {
        proxyState.c.b();
        if (proxyState.b.isNullLink(columnInfo.delayAvailabilityColumnIndex)) {
            return null;
        }
        return (FlaggedTimestamp) proxyState.c.y(FlaggedTimestamp.class, proxyState.b.getLink(columnInfo.delayAvailabilityColumnIndex), Collections.<String>emptyList());
    }

    /**
     * Same pattern as setSection, for delayAvailabilityColumnIndex, skipped when proxyState.e
     * contains "_delay_availability".
     */
    public void setMedia(FlaggedTimestamp value) {
        ProxyState proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.c;
        Realm realm = (Realm) baseRealm;

        if (proxyState.a) {
            if (!proxyState.d) return;

            if (proxyState.e.contains("_delay_availability")) {
                return;
            }

            if (value != null && !(value instanceof RealmObjectProxy)) {
                value = (FlaggedTimestamp) realm.S(value);
            }

            ProxyState currentState = this.proxyState;
            Row row = currentState.b;

            if (value == null) {
                row.nullifyLink(columnInfo.delayAvailabilityColumnIndex);
                return;
            }
            currentState.a(value);
            row.getTable().y(columnInfo.delayAvailabilityColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).v3().b.getObjectKey());
            return;
        }

        baseRealm.b();

        if (value == null) {
            this.proxyState.b.nullifyLink(columnInfo.delayAvailabilityColumnIndex);
            return;
        }
        this.proxyState.a(value);
        this.proxyState.b.setLink(columnInfo.delayAvailabilityColumnIndex, ((RealmObjectProxy) value).v3().b.getObjectKey());
    }

    /**
     * getDraft reads alwaysRequiresInitializationColumnIndex; a null cell gives null rather than
     * false.
     */
    @Override
    public Boolean getDraft() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.alwaysRequiresInitializationColumnIndex)) {
            return null;
        }
        return proxyState.b.getBoolean(columnInfo.alwaysRequiresInitializationColumnIndex);
    }

    /**
     * Built once, when the class is initialised, by createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both are set by T4 and shared by every accessor of this instance.
     */
    public CourseUnitDbColumnInfo columnInfo;
    public ProxyState<UnitDb> proxyState;
    /**
     * Lazily filled by getQuestions and getQuestionOrder, then reused on each later call.
     */
    public RealmList<QuestionDb> questionsDecryptedRealmList;
    public RealmList<QuestionDb> questionsPlaintextRealmList;

    public CourseUnitDbRealmProxy() {
        proxyState.b();
    }

    /**
     * Describes all 39 properties of "CourseUnitDb"; the capacity given to the builder matches the
     * number of add calls. Link and list entries name their target table as the last argument, and
     * their first argument is the name the link setters look for in proxyState.e.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CourseUnitDb", 39);
        // id is the only entry with the fourth flag true, and one of only two with the last flag
        // true. This is the column that copyOrUpdate, insert and insertList search by.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("_typeInternal", "typeInternal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("_typeActual", "typeActual", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("__questionsDecrypted", "_questionsDecrypted", RealmFieldType.LIST, "QuestionDb");
        // hasBeenShuffled is the only other entry with the last flag true, which is why
        // getCompleted and setCompleted use a primitive boolean.
        builder.addPersistedProperty("", "hasBeenShuffled", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("_options", "options", RealmFieldType.OBJECT, "UnitOptionsDb");
        builder.addPersistedProperty("", "sequental", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("_completion", "completion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mobile_compatible", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "offline_compatible", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("_compatibility", "compatibility", RealmFieldType.OBJECT, "UnitCompatibilityDb");
        builder.addPersistedProperty("", "maxtimeallowed", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "timelimitaction", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "completion_threshold", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "unit_content_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "temporary", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "divider", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "divider_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("_delay_availability", "delay_availability", RealmFieldType.OBJECT, "UnitDelayAvailabilityDb");
        builder.addPersistedProperty("", "sample", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "dataInternal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("_completion_status", "completion_status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "completion_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "completion_timestamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "completion_score", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "attempts_so_far", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "questions", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "marketplace_course", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "file", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("_video", "video", RealmFieldType.OBJECT, "UnitVideoDb");
        builder.addPersistedLinkProperty("_questions_plaintext", "questions_plaintext", RealmFieldType.LIST, "QuestionDb");
        builder.addPersistedLinkProperty("_extra_params", "extra_params", RealmFieldType.OBJECT, "ExtraParamsDb");
        builder.addPersistedLinkProperty("_assignment", "assignment", RealmFieldType.OBJECT, "AssignmentDb");
        builder.addPersistedLinkProperty("_ilt", "ilt", RealmFieldType.OBJECT, "ILTDb");
        builder.addPersistedLinkProperty("_craft", "craft", RealmFieldType.OBJECT, "CraftDb");
        builder.addPersistedProperty("", "requires_initialization", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "always_requires_initialization", RealmFieldType.BOOLEAN, false, false, false);
        return builder.buildSchemaInfo();
    }

    /**
     * Binds the instance once, from the context that copyOrUpdate fills just before constructing a
     * proxy. A second call returns early and keeps the first binding.
     */
    @Override
    @SuppressWarnings("cast")
    public void T4() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        this.columnInfo = (CourseUnitDbColumnInfo) context.c;
        ProxyState<UnitDb> state = new ProxyState<>();
        this.proxyState = state;
        // The realm, row and the two extra context values are copied into the new ProxyState. The
        // column info comes straight from the context, so it matches the table the row belongs to.
        state.c = context.a;
        state.b = context.b;
        state.d = context.d;
        state.e = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState v3() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they are the same class and share realm path, O() result,
     * version id, table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CourseUnitDbRealmProxy aCourseUnitDb = (CourseUnitDbRealmProxy) o;

        BaseRealm realm = proxyState.c;
        BaseRealm otherRealm = aCourseUnitDb.proxyState.c;
        String path = realm.c.c;
        String otherPath = otherRealm.c.c;
        // The path comparison is null-safe: two null paths count as equal, and one null path does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (realm.O() != otherRealm.O()) return false;
        // Proxies of the same row read at different versions compare unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.b.getTable().n();
        String otherTableName = aCourseUnitDb.proxyState.b.getTable().n();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b.getObjectKey() != aCourseUnitDb.proxyState.b.getObjectKey()) return false;

        return true;
    }

    /**
     * Mixes the realm path, table name and object key with multipliers 17 and 31. Equal proxies
     * share all three, so their hashes match even though equals also checks O() and version.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c.c.c;
        String tableName = proxyState.b.getTable().n();
        long objKey = proxyState.b.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits. For example, key 0x100000002 gives (0x100000002 ^
        // 0x1), cast to int, which is 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));

        return result;
    }


    /**
     * Returns a managed UnitDb in realm for object. A proxy from a realm with the same path is
     * returned unchanged. A proxy whose realm has a different b value throws
     * IllegalArgumentException before anything is written. When update is true and a row with the
     * same getId() exists, that row is rewritten from object; otherwise a new row is created.
     * cache maps each source object to the managed object made for it during this call tree, so
     * shared and cyclic references are copied only once.
     */
    public static UnitDb copyOrUpdate(Realm realm, CourseUnitDbColumnInfo columnInfo, UnitDb object, boolean update, HashMap cache, Set flags) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.h5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.v3().c != null) {
                final BaseRealm otherRealm = proxy.v3().c;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }

        // The context is fetched once here and used only on the update path below.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // On a cache hit the copy made earlier in this call tree is returned, so a shared or
        // cyclic reference is copied once.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UnitDb) cachedRealmObject;
        }

        CourseUnitDbRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.V(UnitDb.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            // table.f looks up the row whose id equals object.getId(). -1 means none exists, and
            // the call then falls back to creating a row.
            long rowIndex = table.f(pkColumnIndex, object.getId());
            if (rowIndex != -1L) {
                try {
                    // The context is filled just before new CourseUnitDbRealmProxy() and released in finally. This
                    // holds even if construction throws, so no later proxy creation picks up this
                    // row's context.
                    objectContext.b(realm, table.p(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new CourseUnitDbRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                // update was requested but no row has this id, so the object is created as new.
                // Nested copies on this path still receive the update argument, which is true
                // here.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            Table table = realm.V(UnitDb.class);
            // On the update path every column, links and lists included, is queued in one builder
            // and applied at the end, rewriting the row found by id.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.P(columnInfo.idColumnIndex, object.getId());
            builder.U(columnInfo.nameColumnIndex, object.getName());
            builder.U(columnInfo.typeInternalColumnIndex, object.getServerTypeName());
            builder.U(columnInfo.typeActualColumnIndex, object.getTypeName());
            RealmList<QuestionDb> requestQuestions = object.getQuestions();
            RealmSchema schema = realm.C;
            // Each question item reuses its cached copy when there is one; otherwise
            // QuestionDbProxy.copyOrUpdate is called with update forced to true, whatever the
            // caller passed.
            if (requestQuestions != null) {
                RealmList<QuestionDb> questionsDecrypted = new RealmList<>();
                for (int i = 0; i < requestQuestions.size(); i++) {
                    QuestionDb questionsItem = requestQuestions.get(i);
                    QuestionDb cachequestions = (QuestionDb) cache.get(questionsItem);
                    if (cachequestions != null) {
                        questionsDecrypted.add(cachequestions);
                    } else {
                        questionsDecrypted.add(QuestionDbProxy.copyOrUpdate(realm, (QuestionDbColumnInfo) schema.a(QuestionDb.class), questionsItem, true, cache, flags));
                    }
                }
                builder.T(columnInfo.questionsDecryptedColumnIndex, questionsDecrypted);
            } else {
                // A null source list is not skipped: an empty RealmList is passed to T for this
                // column.
                builder.T(columnInfo.questionsDecryptedColumnIndex, new RealmList<QuestionDb>());
            }
            builder.N(columnInfo.hasBeenShuffledColumnIndex, object.getCompleted());
            QuizSettings _options = object.getSection();
            if (_options == null) {
                // A null link is queued through R for this column rather than left untouched.
                builder.R(columnInfo.optionsColumnIndex);
            } else {
                QuizSettings cached_options = (QuizSettings) cache.get(_options);
                if (cached_options != null) {
                    builder.S(columnInfo.optionsColumnIndex, cached_options);
                } else {
                    // Nested copies on this path pass true for update, so a linked object with an
                    // existing id is rewritten too.
                    builder.S(columnInfo.optionsColumnIndex, UnitOptionsDbRealmProxy.copyOrUpdate(realm, (UnitOptionsDbColumnInfo) schema.a(QuizSettings.class), _options, true, cache, flags));
                }
            }
            builder.N(columnInfo.sequentalColumnIndex, object.getEnabled());
            builder.U(columnInfo.completionColumnIndex, object.getCompletionMethodName());
            builder.N(columnInfo.mobileCompatibleColumnIndex, object.getPrivateUnit());
            builder.N(columnInfo.offlineCompatibleColumnIndex, object.getHidden());
            builder.U(columnInfo.statusColumnIndex, object.getShortName());
            TextItem _compatibility = object.getTypeDetail();
            if (_compatibility == null) {
                builder.R(columnInfo.compatibilityColumnIndex);
            } else {
                TextItem cached_compatibility = (TextItem) cache.get(_compatibility);
                if (cached_compatibility != null) {
                    builder.S(columnInfo.compatibilityColumnIndex, cached_compatibility);
                } else {
                    // UnitCompatibilityProxy.copyOrUpdate takes no update argument, so this target
                    // is copied the same way on both paths.
                    builder.S(columnInfo.compatibilityColumnIndex, UnitCompatibilityProxy.copyOrUpdate(realm, (UnitCompatibilityDbColumnInfo) schema.a(TextItem.class), _compatibility, cache, flags));
                }
            }
            builder.P(columnInfo.maxTimeAllowedColumnIndex, object.getMaxAttempts());
            builder.U(columnInfo.timeLimitActionColumnIndex, object.getThumbnail());
            builder.P(columnInfo.completionThresholdColumnIndex, object.getSortOrder());
            builder.P(columnInfo.unitContentIdColumnIndex, object.getLevel());
            builder.P(columnInfo.temporaryColumnIndex, object.getPointsValue());
            builder.N(columnInfo.dividerColumnIndex, object.getSearchable());
            builder.P(columnInfo.dividerIdColumnIndex, object.getParentId());
            FlaggedTimestamp _delay_availability = object.getMedia();
            if (_delay_availability == null) {
                builder.R(columnInfo.delayAvailabilityColumnIndex);
            } else {
                FlaggedTimestamp cached_delay_availability = (FlaggedTimestamp) cache.get(_delay_availability);
                if (cached_delay_availability != null) {
                    builder.S(columnInfo.delayAvailabilityColumnIndex, cached_delay_availability);
                } else {
                    // UnitDelayAvailabilityDbRealmProxy.l5 also takes no update argument.
                    builder.S(columnInfo.delayAvailabilityColumnIndex, UnitDelayAvailabilityDbRealmProxy.l5(realm, (e4_2) schema.a(FlaggedTimestamp.class), _delay_availability, cache, flags));
                }
            }
            builder.N(columnInfo.sampleColumnIndex, object.getBookmarked());
            builder.U(columnInfo.dataInternalColumnIndex, object.getAuthor());
            builder.U(columnInfo.completionStatusColumnIndex, object.getCompletionStatusName());
            builder.U(columnInfo.completionDateColumnIndex, object.getNotes());
            builder.Q(columnInfo.completionTimestampColumnIndex, object.getLastAccessTime());
            builder.O(columnInfo.completionScoreColumnIndex, object.getScore());
            builder.P(columnInfo.attemptsSoFarColumnIndex, object.getOrderIndex());
            builder.U(columnInfo.questionsColumnIndex, object.getDescription());
            builder.N(columnInfo.marketplaceCourseColumnIndex, object.getRequired());
            builder.U(columnInfo.fileColumnIndex, object.getHint());
            PairLink _video = object.getContent();
            if (_video == null) {
                builder.R(columnInfo.videoColumnIndex);
            } else {
                PairLink cached_video = (PairLink) cache.get(_video);
                if (cached_video != null) {
                    builder.S(columnInfo.videoColumnIndex, cached_video);
                } else {
                    long videoColumnIndex = columnInfo.videoColumnIndex;
                    UnitVideoDbColumnInfo videoColumnInfo = (UnitVideoDbColumnInfo) schema.a(PairLink.class);
                    // UnitVideoDbRealmProxy.l5 is called with true, like the other update-path
                    // nested copies.
                    builder.S(videoColumnIndex, UnitVideoDbRealmProxy.l5(realm, _video, true, cache, flags));
                }
            }
            RealmList<QuestionDb> requestQuestionOrder = object.getQuestionOrder();
            if (requestQuestionOrder != null) {
                RealmList<QuestionDb> questionsPlaintext = new RealmList<>();
                for (int i = 0; i < requestQuestionOrder.size(); i++) {
                    QuestionDb questionsItem2 = requestQuestionOrder.get(i);
                    QuestionDb cachequestions2 = (QuestionDb) cache.get(questionsItem2);
                    if (cachequestions2 == null) {
                        // Here the cache lookup and copy are merged: a miss is filled by the
                        // nested copy, and the result is then added.
                        cachequestions2 = QuestionDbProxy.copyOrUpdate(realm, (QuestionDbColumnInfo) schema.a(QuestionDb.class), questionsItem2, true, cache, flags);
                    }
                    questionsPlaintext.add(cachequestions2);
                }
                // Both QuestionDb lists are written from their own source lists, so one question
                // can appear in both and is copied only once through the cache.
                builder.T(columnInfo.questionsPlaintextColumnIndex, questionsPlaintext);
            } else {
                builder.T(columnInfo.questionsPlaintextColumnIndex, new RealmList<QuestionDb>());
            }
            Holder _extra_params = object.getCompletion();
            if (_extra_params == null) {
                builder.R(columnInfo.extraParamsColumnIndex);
            } else {
                Holder cached_extra_params = (Holder) cache.get(_extra_params);
                if (cached_extra_params != null) {
                    builder.S(columnInfo.extraParamsColumnIndex, cached_extra_params);
                } else {
                    long extraParamsColumnIndex = columnInfo.extraParamsColumnIndex;
                    ExtraParamsDbColumnInfo extraParamsColumnInfo = (ExtraParamsDbColumnInfo) schema.a(Holder.class);
                    builder.S(extraParamsColumnIndex, ExtraParamsDbProxy.copyOrUpdate(realm, _extra_params, true, cache, flags));
                }
            }
            LinkedItem _assignment = object.getSettings();
            if (_assignment == null) {
                builder.R(columnInfo.assignmentColumnIndex);
            } else {
                LinkedItem cached_assignment = (LinkedItem) cache.get(_assignment);
                if (cached_assignment != null) {
                    builder.S(columnInfo.assignmentColumnIndex, cached_assignment);
                } else {
                    builder.S(columnInfo.assignmentColumnIndex, AssignmentDbRealmProxy.copyOrUpdate(realm, (AssignmentDbColumnInfo) schema.a(LinkedItem.class), _assignment, true, cache, flags));
                }
            }
            UnitMultisessionDb _ilt = object.getMultisession();
            if (_ilt == null) {
                builder.R(columnInfo.iltColumnIndex);
            } else {
                UnitMultisessionDb cached_ilt = (UnitMultisessionDb) cache.get(_ilt);
                if (cached_ilt != null) {
                    builder.S(columnInfo.iltColumnIndex, cached_ilt);
                } else {
                    long iltColumnIndex = columnInfo.iltColumnIndex;
                    ILTDbColumnInfo iltColumnInfo = (ILTDbColumnInfo) schema.a(UnitMultisessionDb.class);
                    builder.S(iltColumnIndex, ILTDbRealmProxy.m5(realm, _ilt, true, cache, flags));
                }
            }
            Token _craft = object.getMetadata();
            if (_craft == null) {
                builder.R(columnInfo.craftColumnIndex);
            } else {
                Token cached_craft = (Token) cache.get(_craft);
                if (cached_craft != null) {
                    builder.S(columnInfo.craftColumnIndex, cached_craft);
                } else {
                    // CraftDbRealmProxy.k5 takes no update argument either.
                    builder.S(columnInfo.craftColumnIndex, CraftDbRealmProxy.k5(realm, (CraftDbColumnInfo) schema.a(Token.class), _craft, cache, flags));
                }
            }
            builder.N(columnInfo.requiresInitializationColumnIndex, object.getLocked());
            builder.N(columnInfo.alwaysRequiresInitializationColumnIndex, object.getDraft());
            // X() runs only after every column is queued. The method then returns the proxy built
            // earlier against the existing row, not a new one.
            builder.X();
            return realmObject;
        }

        Object cachedRealmObject2 = cache.get(object);
        if (cachedRealmObject2 != null) {
            return (UnitDb) cachedRealmObject2;
        }

        // Creation path: only scalar columns are queued in the builder. Links and lists are set
        // afterwards through the new proxy's setters.
        Table table = realm.V(UnitDb.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.P(columnInfo.idColumnIndex, object.getId());
        builder.U(columnInfo.nameColumnIndex, object.getName());
        builder.U(columnInfo.typeInternalColumnIndex, object.getServerTypeName());
        builder.U(columnInfo.typeActualColumnIndex, object.getTypeName());
        builder.N(columnInfo.hasBeenShuffledColumnIndex, object.getCompleted());
        builder.N(columnInfo.sequentalColumnIndex, object.getEnabled());
        builder.U(columnInfo.completionColumnIndex, object.getCompletionMethodName());
        builder.N(columnInfo.mobileCompatibleColumnIndex, object.getPrivateUnit());
        builder.N(columnInfo.offlineCompatibleColumnIndex, object.getHidden());
        builder.U(columnInfo.statusColumnIndex, object.getShortName());
        builder.P(columnInfo.maxTimeAllowedColumnIndex, object.getMaxAttempts());
        builder.U(columnInfo.timeLimitActionColumnIndex, object.getThumbnail());
        builder.P(columnInfo.completionThresholdColumnIndex, object.getSortOrder());
        builder.P(columnInfo.unitContentIdColumnIndex, object.getLevel());
        builder.P(columnInfo.temporaryColumnIndex, object.getPointsValue());
        builder.N(columnInfo.dividerColumnIndex, object.getSearchable());
        builder.P(columnInfo.dividerIdColumnIndex, object.getParentId());
        builder.N(columnInfo.sampleColumnIndex, object.getBookmarked());
        builder.U(columnInfo.dataInternalColumnIndex, object.getAuthor());
        builder.U(columnInfo.completionStatusColumnIndex, object.getCompletionStatusName());
        builder.U(columnInfo.completionDateColumnIndex, object.getNotes());
        builder.Q(columnInfo.completionTimestampColumnIndex, object.getLastAccessTime());
        builder.O(columnInfo.completionScoreColumnIndex, object.getScore());
        builder.P(columnInfo.attemptsSoFarColumnIndex, object.getOrderIndex());
        builder.U(columnInfo.questionsColumnIndex, object.getDescription());
        builder.N(columnInfo.marketplaceCourseColumnIndex, object.getRequired());
        builder.U(columnInfo.fileColumnIndex, object.getHint());
        builder.N(columnInfo.requiresInitializationColumnIndex, object.getLocked());
        builder.N(columnInfo.alwaysRequiresInitializationColumnIndex, object.getDraft());

        // W() creates the row from the queued scalars; id is queued first, at the top of this
        // block.
        UncheckedRow row = builder.W();
        final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        RealmSchema schema = realm.C;
        // The column info for the context comes from realm.C rather than the columnInfo argument.
        // The context is cleared right after construction, so no later proxy binds to this row.
        newObjectContext.b(realm, row, schema.a(UnitDb.class), false, Collections.<String>emptyList());
        CourseUnitDbRealmProxy result = new CourseUnitDbRealmProxy();
        newObjectContext.a();
        // The proxy is cached before any relation is copied. A related object that points back to
        // object therefore finds result in the cache instead of starting another copy.
        cache.put(object, result);
        RealmList<QuestionDb> requestQuestions2 = object.getQuestions();
        if (requestQuestions2 != null) {
            // The managed list is cleared and refilled in source order. A null source list skips
            // this block and leaves the new row's list as it is.
            RealmList<QuestionDb> questionsDecrypted = result.getQuestions();
            questionsDecrypted.clear();
            for (int i = 0; i < requestQuestions2.size(); i++) {
                QuestionDb questionsItem = requestQuestions2.get(i);
                QuestionDb cachequestions = (QuestionDb) cache.get(questionsItem);
                if (cachequestions != null) {
                    questionsDecrypted.add(cachequestions);
                } else {
                    // Nested question copies here receive the caller's update value, unlike the
                    // update path, which forces true.
                    questionsDecrypted.add(QuestionDbProxy.copyOrUpdate(realm, (QuestionDbColumnInfo) schema.a(QuestionDb.class), questionsItem, update, cache, flags));
                }
            }
        }

        QuizSettings _options = object.getSection();
        if (_options == null) {
            // The links are set through the public setters, so they follow each setter's own path
            // and its proxyState checks.
            result.setSection(null);
        } else {
            QuizSettings cached_options = (QuizSettings) cache.get(_options);
            if (cached_options != null) {
                result.setSection(cached_options);
            } else {
                result.setSection(UnitOptionsDbRealmProxy.copyOrUpdate(realm, (UnitOptionsDbColumnInfo) schema.a(QuizSettings.class), _options, update, cache, flags));
            }
        }

        TextItem _compatibility = object.getTypeDetail();
        if (_compatibility == null) {
            result.setTypeDetail(null);
        } else {
            TextItem cached_compatibility = (TextItem) cache.get(_compatibility);
            if (cached_compatibility != null) {
                result.setTypeDetail(cached_compatibility);
            } else {
                // The compatibility copy ignores update on this path as well.
                result.setTypeDetail(UnitCompatibilityProxy.copyOrUpdate(realm, (UnitCompatibilityDbColumnInfo) schema.a(TextItem.class), _compatibility, cache, flags));
            }
        }

        FlaggedTimestamp _delay_availability = object.getMedia();
        if (_delay_availability == null) {
            result.setMedia(null);
        } else {
            FlaggedTimestamp cached_delay_availability = (FlaggedTimestamp) cache.get(_delay_availability);
            if (cached_delay_availability != null) {
                result.setMedia(cached_delay_availability);
            } else {
                result.setMedia(UnitDelayAvailabilityDbRealmProxy.l5(realm, (e4_2) schema.a(FlaggedTimestamp.class), _delay_availability, cache, flags));
            }
        }

        PairLink _video = object.getContent();
        if (_video == null) {
            result.setContent(null);
        } else {
            PairLink cached_video = (PairLink) cache.get(_video);
            if (cached_video == null) {
                UnitVideoDbColumnInfo videoColumnInfo = (UnitVideoDbColumnInfo) schema.a(PairLink.class);
                // A cache miss is filled by the nested copy, and the result is linked once below.
                cached_video = UnitVideoDbRealmProxy.l5(realm, _video, update, cache, flags);
            }
            result.setContent(cached_video);
        }

        RealmList<QuestionDb> requestQuestions8 = object.getQuestionOrder();
        if (requestQuestions8 != null) {
            // Same clear-then-refill rule as the questionsDecrypted list, on the
            // questionsPlaintext list.
            RealmList<QuestionDb> questionsPlaintext2 = result.getQuestionOrder();
            questionsPlaintext2.clear();
            for (int i = 0; i < requestQuestions8.size(); i++) {
                QuestionDb questionsItem2 = requestQuestions8.get(i);
                QuestionDb cachequestions2 = (QuestionDb) cache.get(questionsItem2);
                if (cachequestions2 == null) {
                    cachequestions2 = QuestionDbProxy.copyOrUpdate(realm, (QuestionDbColumnInfo) schema.a(QuestionDb.class), questionsItem2, update, cache, flags);
                }
                questionsPlaintext2.add(cachequestions2);
            }
        }

        Holder _extra_params = object.getCompletion();
        if (_extra_params == null) {
            result.setCompletion(null);
        } else {
            Holder cached_extra_params = (Holder) cache.get(_extra_params);
            if (cached_extra_params == null) {
                ExtraParamsDbColumnInfo extraParamsColumnInfo = (ExtraParamsDbColumnInfo) schema.a(Holder.class);
                // ExtraParamsDbProxy.copyOrUpdate is called without column info and with the
                // caller's update value.
                cached_extra_params = ExtraParamsDbProxy.copyOrUpdate(realm, _extra_params, update, cache, flags);
            }
            result.setCompletion(cached_extra_params);
        }

        LinkedItem _assignment = object.getSettings();
        if (_assignment == null) {
            result.setSettings(null);
        } else {
            LinkedItem cached_assignment = (LinkedItem) cache.get(_assignment);
            if (cached_assignment != null) {
                result.setSettings(cached_assignment);
            } else {
                result.setSettings(AssignmentDbRealmProxy.copyOrUpdate(realm, (AssignmentDbColumnInfo) schema.a(LinkedItem.class), _assignment, update, cache, flags));
            }
        }

        UnitMultisessionDb _ilt = object.getMultisession();
        if (_ilt == null) {
            result.setMultisession(null);
        } else {
            UnitMultisessionDb cached_ilt = (UnitMultisessionDb) cache.get(_ilt);
            if (cached_ilt == null) {
                ILTDbColumnInfo iltColumnInfo = (ILTDbColumnInfo) schema.a(UnitMultisessionDb.class);
                // ILTDbRealmProxy.m5 receives the caller's update value.
                cached_ilt = ILTDbRealmProxy.m5(realm, _ilt, update, cache, flags);
            }
            result.setMultisession(cached_ilt);
        }

        Token _craft = object.getMetadata();
        if (_craft == null) {
            result.setMetadata(null);
        } else {
            Token cached_craft = (Token) cache.get(_craft);
            if (cached_craft != null) {
                result.setMetadata(cached_craft);
            } else {
                // CraftDbRealmProxy.k5 is called the same way on both paths.
                result.setMetadata(CraftDbRealmProxy.k5(realm, (CraftDbColumnInfo) schema.a(Token.class), _craft, cache, flags));
            }
        }
        return result;
    }

    /**
     * Writes object straight into native cells and returns the row key. A row with the same id is
     * reused and every column is overwritten; otherwise a row is created with that id.
     */
    public static long insert(Realm realm, UnitDb object, HashMap cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.h5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A bound proxy from a realm with the same path is not written; its existing object
            // key is returned.
            if (proxy.v3().c != null && proxy.v3().c.c.c.equals(realm.c.c)) {
                return proxy.v3().b.getObjectKey();
            }
        }
        Table table = realm.V(UnitDb.class);
        long tableNativePtr = table.a;
        CourseUnitDbColumnInfo columnInfo = (CourseUnitDbColumnInfo) realm.C.a(UnitDb.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = -1L;
        // getId returns an int, so the boxed value is never null and the lookup by id always runs.
        Object primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
        }
        // -1 means no row has this id. For example, inserting id 5 twice creates one row, and the
        // second call overwrites its columns.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
        }
        // The cache value here is a Long row key, where copyOrUpdate stores proxies. The (Long)
        // casts below would fail on a proxy, so the two must not share one cache map.
        cache.put(object, rowIndex);
        String realmGet$unitName = object.getName();
        if (realmGet$unitName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$unitName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }
        String realmGet$serverType = object.getServerTypeName();
        if (realmGet$serverType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeInternalColumnIndex, rowIndex, realmGet$serverType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeInternalColumnIndex, rowIndex, false);
        }
        String realmGet$typeName = object.getTypeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeActualColumnIndex, rowIndex, realmGet$typeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeActualColumnIndex, rowIndex, false);
        }
        // Opens the list column of the row just found or created, so its current length can be
        // compared with the source list.
        OsList questionsDecryptedOsList = new OsList(table.p(rowIndex), columnInfo.questionsDecryptedColumnIndex);
        RealmList<QuestionDb> questionsDecryptedList = object.getQuestions();
        // When sizes match, each position is rewritten by key. Otherwise H() runs and every key is
        // appended with k, and a null source list leaves the list after H() with no items added.
        if (questionsDecryptedList != null && questionsDecryptedList.size() == questionsDecryptedOsList.V()) {
            int objectCount = questionsDecryptedList.size();
            for (int i = 0; i < objectCount; ) {
                QuestionDb questionsDecryptedItem = questionsDecryptedList.get(i);
                Long cacheItemIndexquestionsDecrypted = (Long) cache.get(questionsDecryptedItem);
                if (cacheItemIndexquestionsDecrypted == null) {
                    // QuestionDbProxy.insert writes the item and returns its key, which is also
                    // cached for later references.
                    cacheItemIndexquestionsDecrypted = QuestionDbProxy.insert(realm, questionsDecryptedItem, cache);
                }
                // i advances only through the index that setKeyAndAdvance returns.
                i = StringUtils.setKeyAndAdvance(cacheItemIndexquestionsDecrypted, questionsDecryptedOsList, i, i, 1);
            }
        } else {
            questionsDecryptedOsList.H();
            if (questionsDecryptedList != null) {
                for (QuestionDb questionsDecryptedItem : questionsDecryptedList) {
                    Long cacheItemIndexquestionsDecrypted = (Long) cache.get(questionsDecryptedItem);
                    if (cacheItemIndexquestionsDecrypted == null) {
                        cacheItemIndexquestionsDecrypted = QuestionDbProxy.insert(realm, questionsDecryptedItem, cache);
                    }
                    questionsDecryptedOsList.k(cacheItemIndexquestionsDecrypted);
                }
            }
        }
        // hasBeenShuffled is primitive, so it is always written and never nulled.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenShuffledColumnIndex, rowIndex, object.getCompleted(), false);
        QuizSettings sectionObj = object.getSection();
        // A linked object uses its cached key if it has one; otherwise it is inserted first. A
        // null link is cleared, so a reused row loses a previous link.
        if (sectionObj != null) {
            Long cacheoptions = (Long) cache.get(sectionObj);
            if (cacheoptions == null) {
                cacheoptions = UnitOptionsDbRealmProxy.insert(realm, sectionObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.optionsColumnIndex, rowIndex, cacheoptions, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.optionsColumnIndex, rowIndex);
        }
        Boolean realmGet$sequental = object.getEnabled();
        if (realmGet$sequental != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sequentalColumnIndex, rowIndex, realmGet$sequental, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sequentalColumnIndex, rowIndex, false);
        }
        String realmGet$completionMethod = object.getCompletionMethodName();
        if (realmGet$completionMethod != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completionColumnIndex, rowIndex, realmGet$completionMethod, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.completionColumnIndex, rowIndex, false);
        }
        Boolean realmGet$mobileCompatible = object.getPrivateUnit();
        if (realmGet$mobileCompatible != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileCompatibleColumnIndex, rowIndex, realmGet$mobileCompatible, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileCompatibleColumnIndex, rowIndex, false);
        }
        Boolean realmGet$offlineCompatible = object.getHidden();
        if (realmGet$offlineCompatible != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.offlineCompatibleColumnIndex, rowIndex, realmGet$offlineCompatible, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offlineCompatibleColumnIndex, rowIndex, false);
        }
        String realmGet$shortName = object.getShortName();
        if (realmGet$shortName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColumnIndex, rowIndex, realmGet$shortName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColumnIndex, rowIndex, false);
        }
        TextItem typeDetailObj = object.getTypeDetail();
        if (typeDetailObj != null) {
            Long cachecompatibility = (Long) cache.get(typeDetailObj);
            if (cachecompatibility == null) {
                cachecompatibility = UnitCompatibilityProxy.insert(realm, typeDetailObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.compatibilityColumnIndex, rowIndex, cachecompatibility, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.compatibilityColumnIndex, rowIndex);
        }
        Number realmGet$maxTimeAllowed = object.getMaxAttempts();
        if (realmGet$maxTimeAllowed != null) {
            // Integer values are widened with longValue; null becomes an explicit null cell.
            Table.nativeSetLong(tableNativePtr, columnInfo.maxTimeAllowedColumnIndex, rowIndex, realmGet$maxTimeAllowed.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxTimeAllowedColumnIndex, rowIndex, false);
        }
        String realmGet$timeLimitAction = object.getThumbnail();
        if (realmGet$timeLimitAction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeLimitActionColumnIndex, rowIndex, realmGet$timeLimitAction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeLimitActionColumnIndex, rowIndex, false);
        }
        Number realmGet$completionThreshold = object.getSortOrder();
        if (realmGet$completionThreshold != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.completionThresholdColumnIndex, rowIndex, realmGet$completionThreshold.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.completionThresholdColumnIndex, rowIndex, false);
        }
        Number realmGet$unitLevel = object.getLevel();
        if (realmGet$unitLevel != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.unitContentIdColumnIndex, rowIndex, realmGet$unitLevel.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitContentIdColumnIndex, rowIndex, false);
        }
        Number realmGet$points = object.getPointsValue();
        if (realmGet$points != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.temporaryColumnIndex, rowIndex, realmGet$points.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.temporaryColumnIndex, rowIndex, false);
        }
        Boolean realmGet$divider = object.getSearchable();
        if (realmGet$divider != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.dividerColumnIndex, rowIndex, realmGet$divider, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dividerColumnIndex, rowIndex, false);
        }
        Number realmGet$parent_id = object.getParentId();
        if (realmGet$parent_id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dividerIdColumnIndex, rowIndex, realmGet$parent_id.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dividerIdColumnIndex, rowIndex, false);
        }
        FlaggedTimestamp delayAvailabilityObj = object.getMedia();
        if (delayAvailabilityObj != null) {
            Long cachedelay_availability = (Long) cache.get(delayAvailabilityObj);
            if (cachedelay_availability == null) {
                // UnitDelayAvailabilityDbRealmProxy.m5 plays the role of insert for this link and
                // returns the target's key.
                cachedelay_availability = UnitDelayAvailabilityDbRealmProxy.m5(realm, delayAvailabilityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.delayAvailabilityColumnIndex, rowIndex, cachedelay_availability, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.delayAvailabilityColumnIndex, rowIndex);
        }
        Boolean realmGet$sample = object.getBookmarked();
        if (realmGet$sample != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.sampleColumnIndex, rowIndex, realmGet$sample, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sampleColumnIndex, rowIndex, false);
        }
        String realmGet$author = object.getAuthor();
        if (realmGet$author != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dataInternalColumnIndex, rowIndex, realmGet$author, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dataInternalColumnIndex, rowIndex, false);
        }
        String realmGet$completionStatus = object.getCompletionStatusName();
        if (realmGet$completionStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completionStatusColumnIndex, rowIndex, realmGet$completionStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.completionStatusColumnIndex, rowIndex, false);
        }
        String realmGet$completionDate = object.getNotes();
        if (realmGet$completionDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.completionDateColumnIndex, rowIndex, realmGet$completionDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.completionDateColumnIndex, rowIndex, false);
        }
        Number realmGet$completionTimestamp = object.getLastAccessTime();
        if (realmGet$completionTimestamp != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.completionTimestampColumnIndex, rowIndex, realmGet$completionTimestamp.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.completionTimestampColumnIndex, rowIndex, false);
        }
        Float realmGet$completionScore = object.getScore();
        if (realmGet$completionScore != null) {
            // The score is written as a float. A null Float becomes a null cell and is never
            // unboxed.
            Table.nativeSetFloat(tableNativePtr, columnInfo.completionScoreColumnIndex, rowIndex, realmGet$completionScore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.completionScoreColumnIndex, rowIndex, false);
        }
        Number realmGet$attemptsSoFar = object.getOrderIndex();
        if (realmGet$attemptsSoFar != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.attemptsSoFarColumnIndex, rowIndex, realmGet$attemptsSoFar.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attemptsSoFarColumnIndex, rowIndex, false);
        }
        String realmGet$questions = object.getDescription();
        if (realmGet$questions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.questionsColumnIndex, rowIndex, realmGet$questions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.questionsColumnIndex, rowIndex, false);
        }
        Boolean realmGet$marketplaceCourse = object.getRequired();
        if (realmGet$marketplaceCourse != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.marketplaceCourseColumnIndex, rowIndex, realmGet$marketplaceCourse, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.marketplaceCourseColumnIndex, rowIndex, false);
        }
        String realmGet$file = object.getHint();
        if (realmGet$file != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileColumnIndex, rowIndex, realmGet$file, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileColumnIndex, rowIndex, false);
        }
        PairLink videoObj = object.getContent();
        if (videoObj != null) {
            Long cachevideo = (Long) cache.get(videoObj);
            if (cachevideo == null) {
                // UnitVideoDbRealmProxy.m5 returns the video row's key for the link.
                cachevideo = UnitVideoDbRealmProxy.m5(realm, videoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoColumnIndex, rowIndex, cachevideo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.videoColumnIndex, rowIndex);
        }
        OsList questionsPlaintextOsList = new OsList(table.p(rowIndex), columnInfo.questionsPlaintextColumnIndex);
        RealmList<QuestionDb> questionsPlaintextList = object.getQuestionOrder();
        // Same size rule as the questionsDecrypted list: rewrite by position when lengths match,
        // otherwise H() and append.
        if (questionsPlaintextList != null && questionsPlaintextList.size() == questionsPlaintextOsList.V()) {
            int objectCount = questionsPlaintextList.size();
            for (int i = 0; i < objectCount; ) {
                QuestionDb questionsPlaintextItem = questionsPlaintextList.get(i);
                Long cacheItemIndexquestionsPlaintext = (Long) cache.get(questionsPlaintextItem);
                if (cacheItemIndexquestionsPlaintext == null) {
                    cacheItemIndexquestionsPlaintext = QuestionDbProxy.insert(realm, questionsPlaintextItem, cache);
                }
                i = StringUtils.setKeyAndAdvance(cacheItemIndexquestionsPlaintext, questionsPlaintextOsList, i, i, 1);
            }
        } else {
            questionsPlaintextOsList.H();
            if (questionsPlaintextList != null) {
                for (QuestionDb questionsPlaintextItem : questionsPlaintextList) {
                    Long cacheItemIndexquestionsPlaintext = (Long) cache.get(questionsPlaintextItem);
                    if (cacheItemIndexquestionsPlaintext == null) {
                        cacheItemIndexquestionsPlaintext = QuestionDbProxy.insert(realm, questionsPlaintextItem, cache);
                    }
                    questionsPlaintextOsList.k(cacheItemIndexquestionsPlaintext);
                }
            }
        }

        Holder extraParamsObj = object.getCompletion();
        if (extraParamsObj != null) {
            Long cacheextra_params = (Long) cache.get(extraParamsObj);
            if (cacheextra_params == null) {
                // ExtraParamsDbProxy.insert is used for this link.
                cacheextra_params = ExtraParamsDbProxy.insert(realm, extraParamsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.extraParamsColumnIndex, rowIndex, cacheextra_params, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.extraParamsColumnIndex, rowIndex);
        }

        LinkedItem assignmentObj = object.getSettings();
        if (assignmentObj != null) {
            Long cacheassignment = (Long) cache.get(assignmentObj);
            if (cacheassignment == null) {
                cacheassignment = AssignmentDbRealmProxy.insert(realm, assignmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.assignmentColumnIndex, rowIndex, cacheassignment, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.assignmentColumnIndex, rowIndex);
        }

        UnitMultisessionDb iltObj = object.getMultisession();
        if (iltObj != null) {
            Long cacheilt = (Long) cache.get(iltObj);
            if (cacheilt == null) {
                // ILTDbRealmProxy.n5 inserts the target and returns its key.
                cacheilt = ILTDbRealmProxy.n5(realm, iltObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.iltColumnIndex, rowIndex, cacheilt, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.iltColumnIndex, rowIndex);
        }

        Token craftObj = object.getMetadata();
        if (craftObj != null) {
            Long cachecraft = (Long) cache.get(craftObj);
            if (cachecraft == null) {
                // CraftDbRealmProxy.l5 inserts the target and returns its key.
                cachecraft = CraftDbRealmProxy.l5(realm, craftObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.craftColumnIndex, rowIndex, cachecraft, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.craftColumnIndex, rowIndex);
        }

        Boolean realmGet$requires_initialization = object.getLocked();
        if (realmGet$requires_initialization != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresInitializationColumnIndex, rowIndex, realmGet$requires_initialization, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requiresInitializationColumnIndex, rowIndex, false);
        }
        Boolean realmGet$always_requires_initialization = object.getDraft();
        if (realmGet$always_requires_initialization != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.alwaysRequiresInitializationColumnIndex, rowIndex, realmGet$always_requires_initialization, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alwaysRequiresInitializationColumnIndex, rowIndex, false);
        }
        // Returns the key of the row that was written, whether it was found by id or created.
        return rowIndex;
    }

    /**
     * Same per-object writes as insert, but the table, native pointer and column info are fetched
     * once for the whole iterator.
     */
    public static void insertList(Realm realm, Iterator list, HashMap cache) {
        Table table = realm.V(UnitDb.class);
        long tableNativePtr = table.a;
        CourseUnitDbColumnInfo columnInfo = (CourseUnitDbColumnInfo) realm.C.a(UnitDb.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        while (list.hasNext()) {
            UnitDb object = (UnitDb) list.next();
            // An object already cached, as an earlier item or as a nested link of one, is skipped
            // entirely rather than rewritten.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.h5(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A bound proxy from the same path only records its existing key; none of its
                // cells are written.
                if (proxy.v3().c != null && proxy.v3().c.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.v3().b.getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = object.getId();
            if (primaryKeyValue != null) {
                // Each item is looked up by id. Two distinct objects with id 5 in one iterator end
                // up in one row, holding the later object's values.
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getId());
            }
            // The key is cached before the fields, so a nested object that refers back to this one
            // reuses the row.
            cache.put(object, rowIndex);
            String realmGet$unitName = object.getName();
            if (realmGet$unitName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$unitName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
            }
            String realmGet$serverType = object.getServerTypeName();
            if (realmGet$serverType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeInternalColumnIndex, rowIndex, realmGet$serverType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeInternalColumnIndex, rowIndex, false);
            }
            String realmGet$typeName = object.getTypeName();
            if (realmGet$typeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeActualColumnIndex, rowIndex, realmGet$typeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeActualColumnIndex, rowIndex, false);
            }
            OsList questionsDecryptedOsList = new OsList(table.p(rowIndex), columnInfo.questionsDecryptedColumnIndex);
            RealmList<QuestionDb> questionsDecryptedList = object.getQuestions();
            // The list is rewritten in place when lengths match; otherwise H() runs and the keys
            // are appended with k.
            if (questionsDecryptedList != null && questionsDecryptedList.size() == questionsDecryptedOsList.V()) {
                int objectCount = questionsDecryptedList.size();
                for (int i = 0; i < objectCount; ) {
                    QuestionDb questionsDecryptedItem = questionsDecryptedList.get(i);
                    Long cacheItemIndexquestionsDecrypted = (Long) cache.get(questionsDecryptedItem);
                    if (cacheItemIndexquestionsDecrypted == null) {
                        cacheItemIndexquestionsDecrypted = QuestionDbProxy.insert(realm, questionsDecryptedItem, cache);
                    }
                    // i advances only through the index returned by setKeyAndAdvance.
                    i = StringUtils.setKeyAndAdvance(cacheItemIndexquestionsDecrypted, questionsDecryptedOsList, i, i, 1);
                }
            } else {
                questionsDecryptedOsList.H();
                if (questionsDecryptedList != null) {
                    for (QuestionDb questionsDecryptedItem : questionsDecryptedList) {
                        Long cacheItemIndexquestionsDecrypted = (Long) cache.get(questionsDecryptedItem);
                        if (cacheItemIndexquestionsDecrypted == null) {
                            cacheItemIndexquestionsDecrypted = QuestionDbProxy.insert(realm, questionsDecryptedItem, cache);
                        }
                        questionsDecryptedOsList.k(cacheItemIndexquestionsDecrypted);
                    }
                }
            }
            // Always written: the column is a required primitive.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hasBeenShuffledColumnIndex, rowIndex, object.getCompleted(), false);
            QuizSettings sectionObj = object.getSection();
            // Cached key or nested insert, then setLink. Null clears the link on this reused or
            // new row.
            if (sectionObj != null) {
                Long cacheoptions = (Long) cache.get(sectionObj);
                if (cacheoptions == null) {
                    cacheoptions = UnitOptionsDbRealmProxy.insert(realm, sectionObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.optionsColumnIndex, rowIndex, cacheoptions, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.optionsColumnIndex, rowIndex);
            }
            Boolean realmGet$sequental = object.getEnabled();
            if (realmGet$sequental != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sequentalColumnIndex, rowIndex, realmGet$sequental, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sequentalColumnIndex, rowIndex, false);
            }
            String realmGet$completionMethod = object.getCompletionMethodName();
            if (realmGet$completionMethod != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.completionColumnIndex, rowIndex, realmGet$completionMethod, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.completionColumnIndex, rowIndex, false);
            }
            Boolean realmGet$mobileCompatible = object.getPrivateUnit();
            if (realmGet$mobileCompatible != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.mobileCompatibleColumnIndex, rowIndex, realmGet$mobileCompatible, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mobileCompatibleColumnIndex, rowIndex, false);
            }
            Boolean realmGet$offlineCompatible = object.getHidden();
            if (realmGet$offlineCompatible != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.offlineCompatibleColumnIndex, rowIndex, realmGet$offlineCompatible, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offlineCompatibleColumnIndex, rowIndex, false);
            }
            String realmGet$shortName = object.getShortName();
            if (realmGet$shortName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColumnIndex, rowIndex, realmGet$shortName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColumnIndex, rowIndex, false);
            }
            TextItem typeDetailObj = object.getTypeDetail();
            if (typeDetailObj != null) {
                Long cachecompatibility = (Long) cache.get(typeDetailObj);
                if (cachecompatibility == null) {
                    cachecompatibility = UnitCompatibilityProxy.insert(realm, typeDetailObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.compatibilityColumnIndex, rowIndex, cachecompatibility, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.compatibilityColumnIndex, rowIndex);
            }
            Number realmGet$maxTimeAllowed = object.getMaxAttempts();
            if (realmGet$maxTimeAllowed != null) {
                // Numbers are widened with longValue before the native write; null becomes a null
                // cell.
                Table.nativeSetLong(tableNativePtr, columnInfo.maxTimeAllowedColumnIndex, rowIndex, realmGet$maxTimeAllowed.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.maxTimeAllowedColumnIndex, rowIndex, false);
            }
            String realmGet$timeLimitAction = object.getThumbnail();
            if (realmGet$timeLimitAction != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeLimitActionColumnIndex, rowIndex, realmGet$timeLimitAction, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timeLimitActionColumnIndex, rowIndex, false);
            }
            Number realmGet$completionThreshold = object.getSortOrder();
            if (realmGet$completionThreshold != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.completionThresholdColumnIndex, rowIndex, realmGet$completionThreshold.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.completionThresholdColumnIndex, rowIndex, false);
            }
            Number realmGet$unitLevel = object.getLevel();
            if (realmGet$unitLevel != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.unitContentIdColumnIndex, rowIndex, realmGet$unitLevel.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitContentIdColumnIndex, rowIndex, false);
            }
            Number realmGet$points = object.getPointsValue();
            if (realmGet$points != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.temporaryColumnIndex, rowIndex, realmGet$points.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.temporaryColumnIndex, rowIndex, false);
            }
            Boolean realmGet$divider = object.getSearchable();
            if (realmGet$divider != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.dividerColumnIndex, rowIndex, realmGet$divider, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dividerColumnIndex, rowIndex, false);
            }
            Number realmGet$parent_id = object.getParentId();
            if (realmGet$parent_id != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dividerIdColumnIndex, rowIndex, realmGet$parent_id.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dividerIdColumnIndex, rowIndex, false);
            }
            FlaggedTimestamp delayAvailabilityObj = object.getMedia();
            if (delayAvailabilityObj != null) {
                Long cachedelay_availability = (Long) cache.get(delayAvailabilityObj);
                if (cachedelay_availability == null) {
                    // The same nested insert helpers as in insert are used for each link type.
                    cachedelay_availability = UnitDelayAvailabilityDbRealmProxy.m5(realm, delayAvailabilityObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.delayAvailabilityColumnIndex, rowIndex, cachedelay_availability, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.delayAvailabilityColumnIndex, rowIndex);
            }
            Boolean realmGet$sample = object.getBookmarked();
            if (realmGet$sample != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.sampleColumnIndex, rowIndex, realmGet$sample, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sampleColumnIndex, rowIndex, false);
            }
            String realmGet$author = object.getAuthor();
            if (realmGet$author != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dataInternalColumnIndex, rowIndex, realmGet$author, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dataInternalColumnIndex, rowIndex, false);
            }
            String realmGet$completionStatus = object.getCompletionStatusName();
            if (realmGet$completionStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.completionStatusColumnIndex, rowIndex, realmGet$completionStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.completionStatusColumnIndex, rowIndex, false);
            }
            String realmGet$completionDate = object.getNotes();
            if (realmGet$completionDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.completionDateColumnIndex, rowIndex, realmGet$completionDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.completionDateColumnIndex, rowIndex, false);
            }
            Number realmGet$completionTimestamp = object.getLastAccessTime();
            if (realmGet$completionTimestamp != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.completionTimestampColumnIndex, rowIndex, realmGet$completionTimestamp.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.completionTimestampColumnIndex, rowIndex, false);
            }
            Float realmGet$completionScore = object.getScore();
            if (realmGet$completionScore != null) {
                // The float cell is set from the boxed value, or nulled when that value is absent.
                Table.nativeSetFloat(tableNativePtr, columnInfo.completionScoreColumnIndex, rowIndex, realmGet$completionScore, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.completionScoreColumnIndex, rowIndex, false);
            }
            Number realmGet$attemptsSoFar = object.getOrderIndex();
            if (realmGet$attemptsSoFar != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.attemptsSoFarColumnIndex, rowIndex, realmGet$attemptsSoFar.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.attemptsSoFarColumnIndex, rowIndex, false);
            }
            String realmGet$questions = object.getDescription();
            if (realmGet$questions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.questionsColumnIndex, rowIndex, realmGet$questions, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.questionsColumnIndex, rowIndex, false);
            }
            Boolean realmGet$marketplaceCourse = object.getRequired();
            if (realmGet$marketplaceCourse != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.marketplaceCourseColumnIndex, rowIndex, realmGet$marketplaceCourse, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.marketplaceCourseColumnIndex, rowIndex, false);
            }
            String realmGet$file = object.getHint();
            if (realmGet$file != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fileColumnIndex, rowIndex, realmGet$file, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fileColumnIndex, rowIndex, false);
            }
            PairLink videoObj = object.getContent();
            if (videoObj != null) {
                Long cachevideo = (Long) cache.get(videoObj);
                if (cachevideo == null) {
                    cachevideo = UnitVideoDbRealmProxy.m5(realm, videoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.videoColumnIndex, rowIndex, cachevideo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.videoColumnIndex, rowIndex);
            }
            OsList questionsPlaintextOsList = new OsList(table.p(rowIndex), columnInfo.questionsPlaintextColumnIndex);
            RealmList<QuestionDb> questionsPlaintextList = object.getQuestionOrder();
            // The plaintext list follows the same size rule as the decrypted list.
            if (questionsPlaintextList != null && questionsPlaintextList.size() == questionsPlaintextOsList.V()) {
                int objectCount = questionsPlaintextList.size();
                for (int i = 0; i < objectCount; ) {
                    QuestionDb questionsPlaintextItem = questionsPlaintextList.get(i);
                    Long cacheItemIndexquestionsPlaintext = (Long) cache.get(questionsPlaintextItem);
                    if (cacheItemIndexquestionsPlaintext == null) {
                        cacheItemIndexquestionsPlaintext = QuestionDbProxy.insert(realm, questionsPlaintextItem, cache);
                    }
                    i = StringUtils.setKeyAndAdvance(cacheItemIndexquestionsPlaintext, questionsPlaintextOsList, i, i, 1);
                }
            } else {
                questionsPlaintextOsList.H();
                if (questionsPlaintextList != null) {
                    for (QuestionDb questionsPlaintextItem : questionsPlaintextList) {
                        Long cacheItemIndexquestionsPlaintext = (Long) cache.get(questionsPlaintextItem);
                        if (cacheItemIndexquestionsPlaintext == null) {
                            cacheItemIndexquestionsPlaintext = QuestionDbProxy.insert(realm, questionsPlaintextItem, cache);
                        }
                        questionsPlaintextOsList.k(cacheItemIndexquestionsPlaintext);
                    }
                }
            }
            Holder extraParamsObj = object.getCompletion();
            if (extraParamsObj != null) {
                Long cacheextra_params = (Long) cache.get(extraParamsObj);
                if (cacheextra_params == null) {
                    cacheextra_params = ExtraParamsDbProxy.insert(realm, extraParamsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.extraParamsColumnIndex, rowIndex, cacheextra_params, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.extraParamsColumnIndex, rowIndex);
            }

            LinkedItem assignmentObj = object.getSettings();
            if (assignmentObj != null) {
                Long cacheassignment = (Long) cache.get(assignmentObj);
                if (cacheassignment == null) {
                    cacheassignment = AssignmentDbRealmProxy.insert(realm, assignmentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.assignmentColumnIndex, rowIndex, cacheassignment, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.assignmentColumnIndex, rowIndex);
            }

            UnitMultisessionDb iltObj = object.getMultisession();
            if (iltObj != null) {
                Long cacheilt = (Long) cache.get(iltObj);
                if (cacheilt == null) {
                    // ILTDbRealmProxy.n5 provides the key for this link.
                    cacheilt = ILTDbRealmProxy.n5(realm, iltObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.iltColumnIndex, rowIndex, cacheilt, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.iltColumnIndex, rowIndex);
            }

            Token craftObj = object.getMetadata();
            if (craftObj != null) {
                Long cachecraft = (Long) cache.get(craftObj);
                if (cachecraft == null) {
                    // CraftDbRealmProxy.l5 provides the key for this link.
                    cachecraft = CraftDbRealmProxy.l5(realm, craftObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.craftColumnIndex, rowIndex, cachecraft, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.craftColumnIndex, rowIndex);
            }

            Boolean realmGet$requires_initialization = object.getLocked();
            if (realmGet$requires_initialization != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.requiresInitializationColumnIndex, rowIndex, realmGet$requires_initialization, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.requiresInitializationColumnIndex, rowIndex, false);
            }
            Boolean realmGet$always_requires_initialization = object.getDraft();
            if (realmGet$always_requires_initialization != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.alwaysRequiresInitializationColumnIndex, rowIndex, realmGet$always_requires_initialization, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.alwaysRequiresInitializationColumnIndex, rowIndex, false);
            }
        }
    }

    @Override
    public String toString() {
        // When RealmObject.i5 is false, the fixed text is returned without reading any column.
        if (!RealmObject.i5(this)) {
            return "Invalid object";
        }
        // Produces entries such as "CourseUnitDb = proxy[{id:7},{name:Intro},...]", labelled with
        // the schema's first or second property names, in schema order.
        StringBuilder stringBuilder = new StringBuilder("CourseUnitDb = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_typeInternal:");
        stringBuilder.append(getServerTypeName() != null ? getServerTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_typeActual:");
        stringBuilder.append(getTypeName() != null ? getTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{__questionsDecrypted:");
        // Lists print only their size; a unit with 3 decrypted questions prints
        // "RealmList<QuestionDb>[3]".
        stringBuilder.append("RealmList<QuestionDb>[").append(getQuestions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasBeenShuffled:");
        stringBuilder.append(getCompleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_options:");
        // Links print only the target table name, or "null", never the linked object's fields.
        stringBuilder.append(getSection() != null ? "UnitOptionsDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequental:");
        // Nullable scalars print their value, or the text "null" when absent.
        stringBuilder.append(getEnabled() != null ? (Object) getEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_completion:");
        stringBuilder.append(getCompletionMethodName() != null ? getCompletionMethodName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mobile_compatible:");
        stringBuilder.append(getPrivateUnit() != null ? (Object) getPrivateUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offline_compatible:");
        stringBuilder.append(getHidden() != null ? (Object) getHidden() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getShortName() != null ? getShortName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_compatibility:");
        stringBuilder.append(getTypeDetail() != null ? "UnitCompatibilityDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxtimeallowed:");
        stringBuilder.append(getMaxAttempts() != null ? (Object) getMaxAttempts() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timelimitaction:");
        stringBuilder.append(getThumbnail() != null ? getThumbnail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completion_threshold:");
        stringBuilder.append(getSortOrder() != null ? (Object) getSortOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit_content_id:");
        stringBuilder.append(getLevel() != null ? (Object) getLevel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temporary:");
        stringBuilder.append(getPointsValue() != null ? (Object) getPointsValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{divider:");
        stringBuilder.append(getSearchable() != null ? (Object) getSearchable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{divider_id:");
        stringBuilder.append(getParentId() != null ? (Object) getParentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_delay_availability:");
        stringBuilder.append(getMedia() != null ? "UnitDelayAvailabilityDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sample:");
        stringBuilder.append(getBookmarked() != null ? (Object) getBookmarked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataInternal:");
        stringBuilder.append(getAuthor() != null ? getAuthor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_completion_status:");
        stringBuilder.append(getCompletionStatusName() != null ? getCompletionStatusName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completion_date:");
        stringBuilder.append(getNotes() != null ? getNotes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completion_timestamp:");
        stringBuilder.append(getLastAccessTime() != null ? (Object) getLastAccessTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completion_score:");
        stringBuilder.append(getScore() != null ? (Object) getScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attempts_so_far:");
        stringBuilder.append(getOrderIndex() != null ? (Object) getOrderIndex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questions:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{marketplace_course:");
        stringBuilder.append(getRequired() != null ? (Object) getRequired() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{file:");
        stringBuilder.append(getHint() != null ? getHint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_video:");
        stringBuilder.append(getContent() != null ? "UnitVideoDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_questions_plaintext:");
        // The plaintext list also prints only its size, read through getQuestionOrder.
        stringBuilder.append("RealmList<QuestionDb>[").append(getQuestionOrder().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_extra_params:");
        stringBuilder.append(getCompletion() != null ? "ExtraParamsDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_assignment:");
        stringBuilder.append(getSettings() != null ? "AssignmentDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_ilt:");
        stringBuilder.append(getMultisession() != null ? "ILTDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_craft:");
        stringBuilder.append(getMetadata() != null ? "CraftDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requires_initialization:");
        stringBuilder.append(getLocked() != null ? (Object) getLocked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{always_requires_initialization:");
        stringBuilder.append(getDraft() != null ? (Object) getDraft() : "null");
        stringBuilder.append("}");
        // The closing bracket ends the list; no separator follows the last entry.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
