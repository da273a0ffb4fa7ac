/*
 * Maps the app's Course model onto a Realm table described by a static schema of nine nullable
 * scalar properties plus one object link, and gives managed Course instances accessors that read
 * and write that table's row. copy builds a new managed object from an unmanaged Course with
 * OsObjectBuilder. insert and insertAll write rows straight through native Table calls without
 * creating proxies. Both paths share a caller-supplied map from source objects to their results,
 * so each source object is written once and its link to the parent object can reuse an earlier
 * result. Each proxy gets its Realm, row and column info from the thread-local
 * BaseRealm.objectContext through realm$injectObjectContext, and every accessor reads the row
 * through that state.
 */
package io.realm;

import app.model2.Course;
import app.model2.UnitDetailsDb;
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

// Managed proxy backing the "ScormDb" model.
public final class ScormDbProxy extends Course implements RealmObjectProxy {
    /**
     * Column keys for this table, taken from the thread-local object context in
     * realm$injectObjectContext; every getter and setter uses it to find its column in the row.
     */
    public ScormDbColumnInfo columnInfo;
    /**
     * Schema this proxy expects for the "ScormDb" table, built once in the static block below and
     * never reassigned.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Per-instance link to the owning Realm, the backing row and the construction flags; null
     * until realm$injectObjectContext assigns it, and the accessors dereference it without
     * checking.
     */
    public ProxyState proxyState;

    static {
        // The capacity of 10 matches the ten properties added below: nine scalar properties and
        // one link.
        OsObjectSchemaInfo.Builder progressDialogController = new OsObjectSchemaInfo.Builder("ScormDb", 10);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // Each scalar property passes false for all three flags, so under Realm's builder API none
        // is a primary key, indexed or required, and a column can hold null. This matches insert,
        // which writes null whenever a getter returns null.
        progressDialogController.addPersistedProperty("", "commit_url", realmFieldType, false, false, false);
        progressDialogController.addPersistedProperty("", "datafromlms", realmFieldType, false, false, false);
        progressDialogController.addPersistedProperty("", "lesson_status", realmFieldType, false, false, false);
        progressDialogController.addPersistedProperty("", "lesson_location", realmFieldType, false, false, false);
        // The only integer column. insert stores it from Number.longValue, and getPositionValue
        // narrows it back to int.
        progressDialogController.addPersistedProperty("", "student_id", RealmFieldType.INTEGER, false, false, false);
        progressDialogController.addPersistedProperty("", "student_name", realmFieldType, false, false, false);
        progressDialogController.addPersistedProperty("", "suspend_data", realmFieldType, false, false, false);
        progressDialogController.addPersistedProperty("", "total_time", realmFieldType, false, false, false);
        // The only boolean column. It is nullable like the others, so a Boolean getter can return
        // null.
        progressDialogController.addPersistedProperty("", "objectives", RealmFieldType.BOOLEAN, false, false, false);
        // Link to the "ScormExtraDb" table. Its first name, "_scorm_extra", is the name
        // setParentCourse looks for in excludeFields, and toString prints it as the label.
        progressDialogController.addPersistedLinkProperty("_scorm_extra", "scorm_extra", RealmFieldType.OBJECT, "ScormExtraDb");
        expectedObjectSchemaInfo = progressDialogController.buildSchemaInfo();
    }

    /**
     * Calls setConstructionFinished on proxyState, so proxyState must already be assigned when the
     * constructor body runs. After this call, setters no longer take their under-construction
     * branch.
     */
    public ScormDbProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns a managed Course holding the same field values and parent link as the given course.
     * The map pairs source objects with the managed copies made so far, so shared or cyclic
     * references resolve to one copy. The update flag is only passed on when the parent object is
     * copied, and the set goes to OsObjectBuilder.
     */
    public static Course copy(Realm realm, ScormDbColumnInfo scormDbColumnInfo, Course course, boolean update, HashMap hashMap, Set set) {
        Object result;
        // Only unfrozen proxies can be returned unchanged. Frozen and unmanaged objects always go
        // on to the copy path.
        if ((course instanceof RealmObjectProxy) && !RealmObject.isFrozen(course)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) course;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().realm;
                // A live object from this Realm file but another thread is refused rather than
                // copied.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same canonical path needs no copy
                // and is returned as is.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return course;
                }
            }
        }
        ThreadLocal threadLocal = BaseRealm.objectContext;
        RealmObjectContext proxyContext = (RealmObjectContext) threadLocal.get();
        // An object already copied during this call chain returns its earlier copy, which also
        // stops recursion through a parent that links back.
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) hashMap.get(course);
        if (realmObjectProxy2 != null) {
            return (Course) realmObjectProxy2;
        }
        RealmObjectProxy realmObjectProxy3 = (RealmObjectProxy) hashMap.get(course);
        if (realmObjectProxy3 != null) {
            result = (Course) realmObjectProxy3;
        } else {
            // All nine scalar values go into the builder first, and createNewObject writes them as
            // one new row. The parent link is set afterwards through the proxy's setter.
            Table table = realm.getTable(Course.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addString(scormDbColumnInfo.courseIdColumn, course.getCourseId());
            osObjectBuilder.addString(scormDbColumnInfo.titleColumn, course.getTitleText());
            osObjectBuilder.addString(scormDbColumnInfo.descriptionColumn, course.getDescriptionText());
            osObjectBuilder.addString(scormDbColumnInfo.subtitleColumn, course.getSubtitleText());
            osObjectBuilder.addInteger(scormDbColumnInfo.positionColumn, course.getPositionValue());
            osObjectBuilder.addString(scormDbColumnInfo.codeColumn, course.getCodeValue());
            osObjectBuilder.addString(scormDbColumnInfo.slugColumn, course.getSlugValue());
            osObjectBuilder.addString(scormDbColumnInfo.languageColumn, course.getLanguageCode());
            osObjectBuilder.addBoolean(scormDbColumnInfo.activeColumn, course.getActiveFlag());
            UncheckedRow row = osObjectBuilder.createNewObject();
            // The context set here is what realm$injectObjectContext reads from
            // BaseRealm.objectContext, so it must be filled before the proxy is constructed.
            // Because it is the same thread's context, clearing proxyContext afterwards empties
            // the one just set.
            RealmObjectContext proxyContext2 = (RealmObjectContext) threadLocal.get();
            RealmSchema realmSchema = realm.schema;
            // acceptDefaultValue is false here, so while the new proxy is under construction, the
            // scalar setters shown return without writing.
            proxyContext2.set(realm, row, realmSchema.getColumnInfo(Course.class), false, Collections.emptyList());
            ScormDbProxy scormDbProxy = new ScormDbProxy();
            proxyContext.clear();
            // The map entry is added before the parent is copied, so a parent that reaches back to
            // this course finds the new proxy instead of copying it again.
            hashMap.put(course, scormDbProxy);
            UnitDetailsDb parentCourse = course.getParentCourse();
            if (parentCourse == null) {
                scormDbProxy.setParentCourse(null);
            } else {
                // Reuses a parent that was already copied in this call chain. Otherwise
                // copyOrUpdate on the ScormExtraDb proxy class creates or updates it, with the
                // same map and set.
                UnitDetailsDb unitDetailsDb = (UnitDetailsDb) hashMap.get(parentCourse);
                if (unitDetailsDb != null) {
                    scormDbProxy.setParentCourse(unitDetailsDb);
                } else {
                    scormDbProxy.setParentCourse(ScormExtraDbRealmProxy.copyOrUpdate(realm, (ScormExtraDbColumnInfo) realmSchema.getColumnInfo(UnitDetailsDb.class), parentCourse, update, hashMap, set));
                }
            }
            result = scormDbProxy;
        }
        return (Course) result;
    }

    /**
     * Writes the course as a new row through native Table calls and returns that row's object key,
     * creating no proxy object. A proxy already managed by a Realm at the same path is not
     * rewritten; its existing key is returned instead.
     */
    public static long insert(Realm realm, Course course, HashMap hashMap) {
        if ((course instanceof RealmObjectProxy) && !RealmObject.isFrozen(course)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) course;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(Course.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ScormDbColumnInfo scormDbColumnInfo = (ScormDbColumnInfo) realm.schema.getColumnInfo(Course.class);
        // The new key goes into the map before any field or link is written, so a parent that
        // refers back to this course during insertOrUpdate resolves to this key.
        long createRow = OsObject.createRow(table);
        hashMap.put(course, Long.valueOf(createRow));
        String courseId = course.getCourseId();
        // Every nullable field follows the same pattern: write the value if present, otherwise
        // write an explicit null. The row never keeps whatever default the native row was created
        // with.
        if (courseId != null) {
            Table.nativeSetString(tableNativePtr, scormDbColumnInfo.courseIdColumn, createRow, courseId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, scormDbColumnInfo.courseIdColumn, createRow, false);
        }
        String titleText = course.getTitleText();
        if (titleText != null) {
            Table.nativeSetString(tableNativePtr, scormDbColumnInfo.titleColumn, createRow, titleText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, scormDbColumnInfo.titleColumn, createRow, false);
        }
        String descriptionText = course.getDescriptionText();
        if (descriptionText != null) {
            Table.nativeSetString(tableNativePtr, scormDbColumnInfo.descriptionColumn, createRow, descriptionText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, scormDbColumnInfo.descriptionColumn, createRow, false);
        }
        String subtitleText = course.getSubtitleText();
        if (subtitleText != null) {
            Table.nativeSetString(tableNativePtr, scormDbColumnInfo.subtitleColumn, createRow, subtitleText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, scormDbColumnInfo.subtitleColumn, createRow, false);
        }
        // The Number is stored as a long. Any Number subclass is accepted, and a fractional value
        // would be cut off by longValue.
        Number positionValue = course.getPositionValue();
        if (positionValue != null) {
            Table.nativeSetLong(tableNativePtr, scormDbColumnInfo.positionColumn, createRow, positionValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, scormDbColumnInfo.positionColumn, createRow, false);
        }
        String codeValue = course.getCodeValue();
        if (codeValue != null) {
            Table.nativeSetString(tableNativePtr, scormDbColumnInfo.codeColumn, createRow, codeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, scormDbColumnInfo.codeColumn, createRow, false);
        }
        String slugValue = course.getSlugValue();
        if (slugValue != null) {
            Table.nativeSetString(tableNativePtr, scormDbColumnInfo.slugColumn, createRow, slugValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, scormDbColumnInfo.slugColumn, createRow, false);
        }
        String languageCode = course.getLanguageCode();
        if (languageCode != null) {
            Table.nativeSetString(tableNativePtr, scormDbColumnInfo.languageColumn, createRow, languageCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, scormDbColumnInfo.languageColumn, createRow, false);
        }
        Boolean activeFlag = course.getActiveFlag();
        if (activeFlag != null) {
            Table.nativeSetBoolean(tableNativePtr, scormDbColumnInfo.activeColumn, createRow, activeFlag.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, scormDbColumnInfo.activeColumn, createRow, false);
        }
        // A parent with a key already in the map is linked directly. Otherwise insertOrUpdate on
        // the ScormExtraDb proxy class writes it first, and its key is used.
        UnitDetailsDb parentCourse = course.getParentCourse();
        if (parentCourse != null) {
            Long l = (Long) hashMap.get(parentCourse);
            if (l == null) {
                l = Long.valueOf(ScormExtraDbRealmProxy.insertOrUpdate(realm, parentCourse, hashMap));
            }
            Table.nativeSetLink(tableNativePtr, scormDbColumnInfo.parentColumn, createRow, l.longValue(), false);
        } else {
            // A null parent clears the link column rather than leaving it unset.
            Table.nativeNullifyLink(tableNativePtr, scormDbColumnInfo.parentColumn, createRow);
        }
        return createRow;
    }

    /**
     * Batch form of insert over an iterator of Course objects. It resolves the table, native
     * pointer and column info once, for the whole loop, instead of once per object.
     */
    public static void insertAll(Realm realm, Iterator it, HashMap hashMap) {
        long rowKey;
        Table table = realm.getTable(Course.class);
        long tableNativePtr = table.nativeTableRefPtr;
        ScormDbColumnInfo scormDbColumnInfo = (ScormDbColumnInfo) realm.schema.getColumnInfo(Course.class);
        while (it.hasNext()) {
            Course course = (Course) it.next();
            // Objects already in the map are skipped entirely, so a course that appears twice in
            // the iterator, or was written earlier through the same map, gives one row.
            if (!hashMap.containsKey(course)) {
                if ((course instanceof RealmObjectProxy) && !RealmObject.isFrozen(course)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) course;
                    // A proxy already managed at the same path only records its existing key, so
                    // later links can point at it, and nothing is written for it.
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        hashMap.put(course, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }
                // As in insert, the key is recorded before the fields and link are written, so
                // back-references from the parent resolve to this row.
                long createRow = OsObject.createRow(table);
                hashMap.put(course, Long.valueOf(createRow));
                String courseId = course.getCourseId();
                if (courseId != null) {
                    // rowKey is assigned in both branches and always equals createRow. It is the
                    // key used for every later write in this iteration.
                    rowKey = createRow;
                    Table.nativeSetString(tableNativePtr, scormDbColumnInfo.courseIdColumn, createRow, courseId, false);
                } else {
                    rowKey = createRow;
                    Table.nativeSetNull(tableNativePtr, scormDbColumnInfo.courseIdColumn, rowKey, false);
                }
                String titleText = course.getTitleText();
                if (titleText != null) {
                    Table.nativeSetString(tableNativePtr, scormDbColumnInfo.titleColumn, rowKey, titleText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, scormDbColumnInfo.titleColumn, rowKey, false);
                }
                String descriptionText = course.getDescriptionText();
                if (descriptionText != null) {
                    Table.nativeSetString(tableNativePtr, scormDbColumnInfo.descriptionColumn, rowKey, descriptionText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, scormDbColumnInfo.descriptionColumn, rowKey, false);
                }
                String subtitleText = course.getSubtitleText();
                if (subtitleText != null) {
                    Table.nativeSetString(tableNativePtr, scormDbColumnInfo.subtitleColumn, rowKey, subtitleText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, scormDbColumnInfo.subtitleColumn, rowKey, false);
                }
                Number positionValue = course.getPositionValue();
                if (positionValue != null) {
                    Table.nativeSetLong(tableNativePtr, scormDbColumnInfo.positionColumn, rowKey, positionValue.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, scormDbColumnInfo.positionColumn, rowKey, false);
                }
                String codeValue = course.getCodeValue();
                if (codeValue != null) {
                    Table.nativeSetString(tableNativePtr, scormDbColumnInfo.codeColumn, rowKey, codeValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, scormDbColumnInfo.codeColumn, rowKey, false);
                }
                String slugValue = course.getSlugValue();
                if (slugValue != null) {
                    Table.nativeSetString(tableNativePtr, scormDbColumnInfo.slugColumn, rowKey, slugValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, scormDbColumnInfo.slugColumn, rowKey, false);
                }
                String languageCode = course.getLanguageCode();
                if (languageCode != null) {
                    Table.nativeSetString(tableNativePtr, scormDbColumnInfo.languageColumn, rowKey, languageCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, scormDbColumnInfo.languageColumn, rowKey, false);
                }
                Boolean activeFlag = course.getActiveFlag();
                if (activeFlag != null) {
                    Table.nativeSetBoolean(tableNativePtr, scormDbColumnInfo.activeColumn, rowKey, activeFlag.booleanValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, scormDbColumnInfo.activeColumn, rowKey, false);
                }
                // A null parent clears the link. Otherwise the parent's key comes from the map or
                // from insertOrUpdate, exactly as in insert.
                UnitDetailsDb parentCourse = course.getParentCourse();
                if (parentCourse != null) {
                    Long l = (Long) hashMap.get(parentCourse);
                    if (l == null) {
                        l = Long.valueOf(ScormExtraDbRealmProxy.insertOrUpdate(realm, parentCourse, hashMap));
                    }
                    Table.nativeSetLink(tableNativePtr, scormDbColumnInfo.parentColumn, rowKey, l.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, scormDbColumnInfo.parentColumn, rowKey);
                }
            }
        }
    }

    /**
     * Fills proxyState and columnInfo from the thread-local context that copy sets just before
     * constructing the proxy. An early return on a non-null proxyState makes repeated calls keep
     * the first Realm and row.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        RealmObjectContext proxyContext = (RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ScormDbColumnInfo) proxyContext.columnInfo;
        ProxyState proxyState = new ProxyState();
        this.proxyState = proxyState;
        proxyState.realm = proxyContext.realm;
        proxyState.row = proxyContext.row;
        proxyState.acceptDefaultValue = proxyContext.acceptDefaultValue;
        proxyState.excludeFields = proxyContext.excludeFields;
    }

    /**
     * Two proxies are equal only if they match on Realm path, version, shared-Realm version ID,
     * table name and object key, checked in that order. So the same row seen at different Realm
     * versions is unequal, and a non-proxy object never equals one.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            // The check is on the exact class, so a subclass instance with the same row is not
            // equal.
            if (ScormDbProxy.class != obj.getClass()) {
                return false;
            }
            ScormDbProxy scormDbProxy = (ScormDbProxy) obj;
            BaseRealm baseRealm = this.proxyState.realm;
            BaseRealm baseRealm2 = scormDbProxy.proxyState.realm;
            String path = baseRealm.configuration.canonicalPath;
            String otherPath = baseRealm2.configuration.canonicalPath;
            // Null-tolerant comparison: two null paths count as equal, and exactly one null path
            // makes the objects unequal.
            if (path == null ? otherPath != null : !path.equals(otherPath)) {
                return false;
            }
            if (baseRealm.getVersion() != baseRealm2.getVersion()) {
                return false;
            }
            // The version check is done twice: first the long version number, then the shared
            // Realm's version ID objects are compared with equals.
            if (!baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = this.proxyState.row.getTable().getName();
            String otherTableName = scormDbProxy.proxyState.row.getTable().getName();
            if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
                return false;
            }
            // Last check: two proxies for different rows of the same table differ only here.
            if (this.proxyState.row.getObjectKey() != scormDbProxy.proxyState.row.getObjectKey()) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Hashes path, table name and object key, which matches part of equals. The Realm version is
     * left out, so proxies that are equal always hash the same.
     */
    @Override
    public final int hashCode() {
        ProxyState proxyState = this.proxyState;
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        int pathHash = path != null ? path.hashCode() : 0;
        // 527 is 17*31, the usual seed-times-multiplier start. With a null path and null table
        // name this gives 527*31 = 16337.
        int result = ((527 + pathHash) * 31) + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves. Continuing the null
        // example with key 5: (5>>>32)^5 = 5, so the hash is 16337*31+5 = 506452.
        return (result * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    /**
     * Returns the linked ScormExtraDb object as a managed UnitDetailsDb, or null when the link
     * column is empty. Each call asks the Realm for the target object again from the stored link
     * key.
     */
    @Override // app.model2.Course
    public final UnitDetailsDb getParentCourse() {
        this.proxyState.realm.checkIfValid();
        // An empty link is checked first, because getLink is only meaningful when a target exists.
        if (this.proxyState.row.isNullLink(this.columnInfo.parentColumn)) {
            return null;
        }
        ProxyState proxyState = this.proxyState;
        return (UnitDetailsDb) proxyState.realm.get(UnitDetailsDb.class, proxyState.row.getLink(this.columnInfo.parentColumn), Collections.emptyList());
    }

    /**
     * Sets or clears the parent link. It takes one of two paths, depending on whether the object
     * is still under construction.
     */
    @Override // app.model2.Course
    public final void setParentCourse(UnitDetailsDb unitDetailsDb) {
        ProxyState proxyState = this.proxyState;
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        // Under construction: the write is skipped if default values are not accepted, or if the
        // link was listed in excludeFields. copy sets acceptDefaultValue to false, so its own call
        // to this setter returns here.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("_scorm_extra")) {
                return;
            }
            // An unmanaged link target is copied into the Realm first.
            if (unitDetailsDb != null && !(unitDetailsDb instanceof RealmObjectProxy)) {
                unitDetailsDb = (UnitDetailsDb) realm.copyToRealm(unitDetailsDb);
            }
            ProxyState proxyState2 = this.proxyState;
            Row row = proxyState2.row;
            // A null target clears the link, and the object-validity check below is never reached.
            if (unitDetailsDb == null) {
                row.nullifyLink(this.columnInfo.parentColumn);
                return;
            }
            // The target is validated before its row key is read. The link is then written through
            // the table by row key, because this path uses the table rather than the row.
            proxyState2.checkValidObject(unitDetailsDb);
            row.getTable().setLink(this.columnInfo.parentColumn, row.getObjectKey(), ((RealmObjectProxy) unitDetailsDb).realmGet$proxyState().row.getObjectKey());
            return;
        }
        // After construction, a Realm that is no longer valid fails here before any link is
        // written or cleared.
        baseRealm.checkIfValid();
        if (unitDetailsDb == null) {
            this.proxyState.row.nullifyLink(this.columnInfo.parentColumn);
            return;
        }
        // Only managed targets get past checkValidObject. Unlike the construction path, an
        // unmanaged target is not copied into the Realm first.
        this.proxyState.checkValidObject(unitDetailsDb);
        this.proxyState.row.setLink(this.columnInfo.parentColumn, ((RealmObjectProxy) unitDetailsDb).realmGet$proxyState().row.getObjectKey());
    }

    /**
     * Prints each value under the schema property names from the static block, in the same order:
     * the nine getters map one to one onto commit_url through objectives, followed by the link.
     */
    @Override
    public final String toString() {
        String commitUrlText;
        // Deleted or closed objects print a fixed marker instead of touching the row, where the
        // getters would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("ScormDb = proxy[{commit_url:");
        String courseId = getCourseId();
        // dataText starts as "null" and is only replaced when the title is non-null. The other
        // fields use the same default-or-value choice inline.
        String dataText = "null";
        if (courseId != null) {
            commitUrlText = getCourseId();
        } else {
            commitUrlText = "null";
        }
        sb.append(commitUrlText);
        sb.append("},{datafromlms:");
        String titleText = getTitleText();
        if (titleText != null) {
            dataText = getTitleText();
        }
        sb.append(dataText);
        sb.append("},{lesson_status:");
        sb.append(getDescriptionText() != null ? getDescriptionText() : "null");
        sb.append("},{lesson_location:");
        sb.append(getSubtitleText() != null ? getSubtitleText() : "null");
        sb.append("},{student_id:");
        // Object-typed, so one variable can hold either the "null" string or the Integer.
        // Appending it gives the number's decimal text.
        Object studentId = "null";
        if (getPositionValue() != null) {
            studentId = getPositionValue();
        }
        sb.append(studentId);
        sb.append("},{student_name:");
        sb.append(getCodeValue() != null ? getCodeValue() : "null");
        sb.append("},{suspend_data:");
        sb.append(getSlugValue() != null ? getSlugValue() : "null");
        sb.append("},{total_time:");
        sb.append(getLanguageCode() != null ? getLanguageCode() : "null");
        sb.append("},{objectives:");
        Object objectives = "null";
        if (getActiveFlag() != null) {
            objectives = getActiveFlag();
        }
        sb.append(objectives);
        sb.append("},{_scorm_extra:");
        // The link is shown only by its target table name, not by its contents, so printing does
        // not recurse through related objects.
        sb.append(getParentCourse() != null ? "ScormExtraDb" : "null");
        sb.append("}]");
        return sb.toString();
    }

    /**
     * Exposes the row, Realm and flags to library code that works with proxies, such as the copy
     * and insert paths above.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Each string getter checks the Realm first, then reads its column from the row. A null column
     * value comes back as a Java null.
     */
    @Override // app.model2.Course
    public final String getCourseId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.courseIdColumn);
    }

    @Override // app.model2.Course
    public final String getTitleText() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.titleColumn);
    }

    @Override // app.model2.Course
    public final String getDescriptionText() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.descriptionColumn);
    }

    @Override // app.model2.Course
    public final String getSubtitleText() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.subtitleColumn);
    }

    /**
     * Null is tested first because a null integer column has no long value. The stored long is
     * then cast to int.
     */
    @Override // app.model2.Course
    public final Integer getPositionValue() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.positionColumn)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.positionColumn));
    }

    @Override // app.model2.Course
    public final String getCodeValue() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.codeColumn);
    }

    @Override // app.model2.Course
    public final String getSlugValue() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.slugColumn);
    }

    @Override // app.model2.Course
    public final String getLanguageCode() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.languageColumn);
    }

    /**
     * Same null-first pattern as getPositionValue, so a missing value is returned as null rather
     * than false.
     */
    @Override // app.model2.Course
    public final Boolean getActiveFlag() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.activeColumn)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.row.getBoolean(this.columnInfo.activeColumn));
    }

    /**
     * Writes the subtitle column, with null stored as an explicit null. It follows the same
     * two-path scheme as setParentCourse, minus any excludeFields check.
     */
    @Override // app.model2.Course
    public final void setSubtitle(String str) {
        ProxyState proxyState = this.proxyState;
        // While under construction, the value is written only when default values are accepted;
        // otherwise the call does nothing.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The construction path writes through the table by the row's object key. The normal
            // path further down writes through the row itself.
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.subtitleColumn, row.getObjectKey());
                return;
            } else {
                row.getTable().setString(this.columnInfo.subtitleColumn, row.getObjectKey(), str);
                return;
            }
        }
        // Outside construction, the Realm is checked before the column is changed, so writes to a
        // closed Realm fail here.
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.subtitleColumn);
        } else {
            this.proxyState.row.setString(this.columnInfo.subtitleColumn, str);
        }
    }

    /**
     * Writes the description column, with the same under-construction gating and null handling as
     * setSubtitle.
     */
    @Override // app.model2.Course
    public final void setDescription(String str) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.descriptionColumn, row.getObjectKey());
                return;
            } else {
                row.getTable().setString(this.columnInfo.descriptionColumn, row.getObjectKey(), str);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.descriptionColumn);
        } else {
            this.proxyState.row.setString(this.columnInfo.descriptionColumn, str);
        }
    }

    /**
     * Writes the slug column, with the same under-construction gating and null handling as
     * setSubtitle.
     */
    @Override // app.model2.Course
    public final void setSlug(String str) {
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (str == null) {
                row.getTable().setNull(this.columnInfo.slugColumn, row.getObjectKey());
                return;
            } else {
                row.getTable().setString(this.columnInfo.slugColumn, row.getObjectKey(), str);
                return;
            }
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.slugColumn);
        } else {
            this.proxyState.row.setString(this.columnInfo.slugColumn, str);
        }
    }
}
