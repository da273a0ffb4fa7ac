/*
 * Binds a StringListsObject to a row of the "MessageRecipientsDb" table, which holds six
 * string-list columns. Each getter and setter pair serves one column under a different name: Tags
 * uses _users, Titles _courses, Choices _courses_instructors, Hints _groups, Answers _branches and
 * Labels _custom_reports. A getter wraps the native list in a RealmList on first use and keeps it
 * in a field; a setter empties the native list and refills it. copyOrUpdate hands all six lists to
 * an OsObjectBuilder to create the row in one step. insert and insertBatch create a bare row and
 * then fill each column through an OsList.
 */
package io.realm;

import app.model.stringlists.StringListsObject;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class MessageRecipientsDbRealmProxy extends StringListsObject implements RealmObjectProxy {

    /**
     * Cached view of the courses_instructors column, built on the first getChoices call.
     */
    public RealmList coursesInstructorsList;
    /**
     * Cached view of the groups column, built on the first getHints call.
     */
    public RealmList groupsList;
    /**
     * Cached view of the users column, built on the first getTags call.
     */
    public RealmList usersList;
    /**
     * Column keys for the six list columns, taken from the object context.
     */
    public MessageRecipientsDbColumnInfo columnInfo;
    /**
     * Realm, row and construction flags; null until realm$injectObjectContext runs.
     */
    public ProxyState proxyState;
    /**
     * Cached view of the courses column, built on the first getTitles call.
     */
    public RealmList coursesList;
    /**
     * Cached view of the branches column, built on the first getAnswers call.
     */
    public RealmList branchesList;
    /**
     * Cached view of the custom_reports column, built on the first getLabels call.
     */
    public RealmList customReportsList;

    /**
     * Schema this proxy expects the "MessageRecipientsDb" table to match.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static
    {
        // The count 6 matches the six list properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MessageRecipientsDb", 6);
        // The underscore names given here are the ones the setters check against excludeFields.
        builder.addPersistedBasicProperty("_users",             "users",            RealmFieldType.STRING_LIST);
        builder.addPersistedBasicProperty("_courses",           "courses",          RealmFieldType.STRING_LIST);
        builder.addPersistedBasicProperty("_courses_instructors","courses_instructors",RealmFieldType.STRING_LIST);
        builder.addPersistedBasicProperty("_groups",            "groups",           RealmFieldType.STRING_LIST);
        builder.addPersistedBasicProperty("_branches",          "branches",         RealmFieldType.STRING_LIST);
        builder.addPersistedBasicProperty("_custom_reports",    "custom_reports",   RealmFieldType.STRING_LIST);
        expectedObjectSchemaInfo = builder.buildSchemaInfo();
    }

    /**
     * Dereferences proxyState, so the thread-local object context must be filled before
     * construction, as copyOrUpdate does around its new call.
     */
    public MessageRecipientsDbRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A second call keeps the state already set instead of reading the context again.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (MessageRecipientsDbColumnInfo) objectContext.columnInfo;
        this.proxyState = new ProxyState();
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    @Override
    public final String toString() {
        // A deleted or closed object is reported as text instead of throwing from the list reads
        // below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Prints only each list's size, never its contents, e.g. "MessageRecipientsDb =
        // proxy[{_users:RealmList<String>[2]},...]". Each size comes through a getter, so printing
        // also builds any cached list views not made yet.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MessageRecipientsDb = proxy[");
        {
            stringBuilder.append("{_users:");
            // The _users entry is sized through getTags, matching the column mapping used by the
            // getters.
            stringBuilder.append("RealmList<String>[").append(getTags().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{_courses:");
            stringBuilder.append("RealmList<String>[").append(getTitles().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{_courses_instructors:");
            // The _courses_instructors entry is sized through getChoices.
            stringBuilder.append("RealmList<String>[").append(getChoices().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{_groups:");
            stringBuilder.append("RealmList<String>[").append(getHints().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{_branches:");
            // The _branches entry is sized through getAnswers.
            stringBuilder.append("RealmList<String>[").append(getAnswers().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{_custom_reports:");
            stringBuilder.append("RealmList<String>[").append(getLabels().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final RealmList getAnswers() {
        // The realm is checked on every call, even when the cached list is returned, so a closed
        // realm throws here.
        proxyState.realm.checkIfValid();
        if (branchesList != null) {
            return branchesList;
        }
        // The first call wraps the native list of the branches column; later calls return that
        // same RealmList instance.
        OsList osList = proxyState.row.getValueList(columnInfo.branchesColKey, RealmFieldType.STRING_LIST);
        branchesList = new RealmList(proxyState.realm, osList, String.class);
        return branchesList;
    }

    @Override
    public final void setAnswers(RealmList value)
    {
        // While under construction, the write is skipped when defaults are not accepted or
        // "_branches" is excluded; after construction there is no exclusion check.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("_branches")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        // Writes go to the native list itself, not to the cached branchesList field.
        OsList addList = proxyState.row.getValueList(columnInfo.branchesColKey, RealmFieldType.STRING_LIST);
        // The column is replaced, not merged. Existing entries are cleared first, so an empty list
        // or a null list empties the column.
        addList.removeAll();
        if (value == null) return;
        for (String value1 : (RealmList<String>) value) {
            String value2 = (String) value1;
            // Null elements are kept as null entries, so ["a", null] stores two entries, "a" then
            // null, in that order.
            if (value1 == null) {
                addList.addNull();
            } else {
                addList.addString(value2);
            }
        }
    }

    /**
     * Same lazy wrapping as getAnswers, for the courses_instructors column.
     */
    @Override
    public final RealmList getChoices() {
        proxyState.realm.checkIfValid();
        if (coursesInstructorsList != null) {
            return coursesInstructorsList;
        }
        OsList osList = proxyState.row.getValueList(columnInfo.coursesInstructorsColKey, RealmFieldType.STRING_LIST);
        coursesInstructorsList = new RealmList(proxyState.realm, osList, String.class);
        return coursesInstructorsList;
    }

    @Override
    public final void setChoices(RealmList value)
    {
        // Same replace-all write as setAnswers, for the courses_instructors column under the
        // "_courses_instructors" exclusion name.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("_courses_instructors")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList addList = proxyState.row.getValueList(columnInfo.coursesInstructorsColKey, RealmFieldType.STRING_LIST);
        addList.removeAll();
        if (value == null) return;
        for (String value1 : (RealmList<String>) value) {
            String value2 = (String) value1;
            if (value1 == null) {
                addList.addNull();
            } else {
                addList.addString(value2);
            }
        }
    }

    /**
     * Same lazy wrapping as getAnswers, for the groups column.
     */
    @Override
    public final RealmList getHints() {
        proxyState.realm.checkIfValid();
        if (groupsList != null) {
            return groupsList;
        }
        OsList osList = proxyState.row.getValueList(columnInfo.groupsColKey, RealmFieldType.STRING_LIST);
        groupsList = new RealmList(proxyState.realm, osList, String.class);
        return groupsList;
    }

    @Override
    public final void setHints(RealmList value)
    {
        // Same replace-all write as setAnswers, for the groups column under the "_groups"
        // exclusion name.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("_groups")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList addList = proxyState.row.getValueList(columnInfo.groupsColKey, RealmFieldType.STRING_LIST);
        addList.removeAll();
        if (value == null) return;
        for (String value1 : (RealmList<String>) value) {
            String value2 = (String) value1;
            if (value1 == null) {
                addList.addNull();
            } else {
                addList.addString(value2);
            }
        }
    }

    /**
     * Same lazy wrapping as getAnswers, for the custom_reports column.
     */
    @Override
    public final RealmList getLabels() {
        proxyState.realm.checkIfValid();
        if (customReportsList != null) {
            return customReportsList;
        }
        OsList osList = proxyState.row.getValueList(columnInfo.customReportsColKey, RealmFieldType.STRING_LIST);
        customReportsList = new RealmList(proxyState.realm, osList, String.class);
        return customReportsList;
    }

    @Override
    public final void setLabels(RealmList value)
    {
        // Same replace-all write as setAnswers, for the custom_reports column under the
        // "_custom_reports" exclusion name.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("_custom_reports")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList addList = proxyState.row.getValueList(columnInfo.customReportsColKey, RealmFieldType.STRING_LIST);
        addList.removeAll();
        if (value == null) return;
        for (String value1 : (RealmList<String>) value) {
            String value2 = (String) value1;
            if (value1 == null) {
                addList.addNull();
            } else {
                addList.addString(value2);
            }
        }
    }

    /**
     * Same lazy wrapping as getAnswers, for the users column.
     */
    @Override
    public final RealmList getTags() {
        proxyState.realm.checkIfValid();
        if (usersList != null) {
            return usersList;
        }
        OsList osList = proxyState.row.getValueList(columnInfo.usersColKey, RealmFieldType.STRING_LIST);
        usersList = new RealmList(proxyState.realm, osList, String.class);
        return usersList;
    }

    @Override
    public final void setTags(RealmList value)
    {
        // Same replace-all write as setAnswers, for the users column under the "_users" exclusion
        // name.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("_users")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList addList = proxyState.row.getValueList(columnInfo.usersColKey, RealmFieldType.STRING_LIST);
        addList.removeAll();
        if (value == null) return;
        for (String value1 : (RealmList<String>) value) {
            String value2 = (String) value1;
            if (value1 == null) {
                addList.addNull();
            } else {
                addList.addString(value2);
            }
        }
    }

    /**
     * Same lazy wrapping as getAnswers, for the courses column.
     */
    @Override
    public final RealmList getTitles() {
        proxyState.realm.checkIfValid();
        if (coursesList != null) {
            return coursesList;
        }
        OsList osList = proxyState.row.getValueList(columnInfo.coursesColKey, RealmFieldType.STRING_LIST);
        coursesList = new RealmList(proxyState.realm, osList, String.class);
        return coursesList;
    }

    @Override
    public final void setTitles(RealmList value)
    {
        // Same replace-all write as setAnswers, for the courses column under the "_courses"
        // exclusion name.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("_courses")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList addList = proxyState.row.getValueList(columnInfo.coursesColKey, RealmFieldType.STRING_LIST);
        addList.removeAll();
        if (value == null) return;
        for (String value1 : (RealmList<String>) value) {
            String value2 = (String) value1;
            if (value1 == null) {
                addList.addNull();
            } else {
                addList.addString(value2);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of exactly this proxy class can be equal.
        if (o == null || MessageRecipientsDbRealmProxy.class != o.getClass()) {
            return false;
        }
        MessageRecipientsDbRealmProxy otherProxy = (MessageRecipientsDbRealmProxy) o;
        BaseRealm thisRealm = this.proxyState.realm;
        BaseRealm otherRealm = otherProxy.proxyState.realm;
        String thisPath = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Both paths may be null; they must then both be null to match.
        if (thisPath != null ? !thisPath.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Objects seen at different versions of the same file are not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String thisName = this.proxyState.row.getTable().getName();
        String otherName = otherProxy.proxyState.row.getTable().getName();
        if (thisName != null ? !thisName.equals(otherName) : otherName != null) {
            return false;
        }
        // With file, frozen state, version and table all matching, the row's object key decides.
        return this.proxyState.row.getObjectKey() == otherProxy.proxyState.row.getObjectKey();
    }

    @Override
    public final int hashCode() {
        ProxyState proxy = this.proxyState;
        String path = proxy.realm.getPath();
        String name = proxy.row.getTable().getName();
        long objKey = this.proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ objKey >>> 32);
        return result;
    }

    /**
     * Returns the proxy for object in realm, creating a row filled with all six lists; no existing
     * row is looked up or updated.
     */
    public static StringListsObject copyOrUpdate(Realm realm, MessageRecipientsDbColumnInfo columnInfo,
                                           StringListsObject object, final HashMap map, Set set)
    {
        final boolean isUnfrozenProxy = object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object);

        // An object already managed by this Realm file is returned unchanged
        if (isUnfrozenProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // Copying between threads is refused before any row is created.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied in this call chain returns its earlier copy rather than a second
        // row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) map.get(object);
        if (cachedRealmObject != null) {
            return (StringListsObject) cachedRealmObject;
        }

        StringListsObject realmObject = null;
        RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(object);
        if (cachedProxy != null) {
            realmObject = (StringListsObject) cachedProxy;
        } else {
            Table table = realm.getTable(StringListsObject.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, set);

            // All six lists are staged on the builder so the row is created with its contents in
            // one step at createNewObject.
            builder.addStringList(columnInfo.usersColKey,            object.getTags());
            builder.addStringList(columnInfo.coursesColKey,          object.getTitles());
            builder.addStringList(columnInfo.coursesInstructorsColKey, object.getChoices());
            builder.addStringList(columnInfo.groupsColKey,           object.getHints());
            builder.addStringList(columnInfo.branchesColKey,         object.getAnswers());
            builder.addStringList(columnInfo.customReportsColKey,    object.getLabels());

            UncheckedRow uRow = builder.createNewObject();
            final BaseRealm.RealmObjectContext ctx = BaseRealm.objectContext.get();
            RealmSchema schema = realm.getSchema();
            // The context is set only around the constructor so realm$injectObjectContext picks up
            // the new row, and cleared right after.
            ctx.set(realm, uRow, schema.getColumnInfo(StringListsObject.class), false, Collections.emptyList());
            MessageRecipientsDbRealmProxy proxy = new MessageRecipientsDbRealmProxy();
            ctx.clear();
            // The copy is registered so later lookups in the same chain reuse it.
            map.put(object, proxy);
            realmObject = proxy;
        }
        return realmObject;
    }

    /**
     * Writes object as a new row and returns its object key; an object already managed by this
     * file returns its existing key and no row is added.
     */
    public static long insert(Realm realm, StringListsObject object, HashMap cache)
    {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null && objProxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(StringListsObject.class);
        MessageRecipientsDbColumnInfo columnInfo = (MessageRecipientsDbColumnInfo) realm.getSchema().getColumnInfo(StringListsObject.class);
        long objKey = OsObject.createRow(table);
        // The key is cached as soon as the row exists, before the lists are filled.
        cache.put(object, objKey);

        // Each column is opened on the new row, emptied, then filled from the matching getter in
        // order; a null source list leaves the column empty.
        OsList addList = new OsList(table.getUncheckedRow(objKey), columnInfo.usersColKey);
        addList.removeAll();
        RealmList values = object.getTags();
        if (values != null) {
            // Null strings are stored as null entries, so the stored list keeps the source's
            // length and order.
            for (String value : (Iterable<String>) values) {
                if (value == null) {
                    addList.addNull();
                } else {
                    addList.addString(value);
                }
            }
        }

        // The courses column is filled from getTitles.
        addList = new OsList(table.getUncheckedRow(objKey), columnInfo.coursesColKey);
        addList.removeAll();
        values = object.getTitles();
        if (values != null) {
            for (String value : (Iterable<String>) values) {
                if (value == null) {
                    addList.addNull();
                } else {
                    addList.addString(value);
                }
            }
        }

        // The courses_instructors column is filled from getChoices.
        addList = new OsList(table.getUncheckedRow(objKey), columnInfo.coursesInstructorsColKey);
        addList.removeAll();
        values = object.getChoices();
        if (values != null) {
            for (String value : (Iterable<String>) values) {
                if (value == null) {
                    addList.addNull();
                } else {
                    addList.addString(value);
                }
            }
        }

        // The groups column is filled from getHints.
        addList = new OsList(table.getUncheckedRow(objKey), columnInfo.groupsColKey);
        addList.removeAll();
        values = object.getHints();
        if (values != null) {
            for (String value : (Iterable<String>) values) {
                if (value == null) {
                    addList.addNull();
                } else {
                    addList.addString(value);
                }
            }
        }

        // The branches column is filled from getAnswers.
        addList = new OsList(table.getUncheckedRow(objKey), columnInfo.branchesColKey);
        addList.removeAll();
        values = object.getAnswers();
        if (values != null) {
            for (String value : (Iterable<String>) values) {
                if (value == null) {
                    addList.addNull();
                } else {
                    addList.addString(value);
                }
            }
        }

        // The custom_reports column is filled from getLabels.
        addList = new OsList(table.getUncheckedRow(objKey), columnInfo.customReportsColKey);
        addList.removeAll();
        values = object.getLabels();
        if (values != null) {
            for (String value : (Iterable<String>) values) {
                if (value == null) {
                    addList.addNull();
                } else {
                    addList.addString(value);
                }
            }
        }
        return objKey;
    }

    /**
     * Inserts every object from iter in turn; the table and column keys are looked up once for the
     * whole batch.
     */
    public static void insertBatch(Realm realm, Iterator iter, HashMap cache)
    {
        Table table = realm.getTable(StringListsObject.class);
        MessageRecipientsDbColumnInfo columnInfo = (MessageRecipientsDbColumnInfo) realm.getSchema().getColumnInfo(StringListsObject.class);
        while (iter.hasNext()) {
            StringListsObject object = (StringListsObject) iter.next();
            // An object already in the cache is skipped, so a duplicate in iter, or one inserted
            // earlier, adds no second row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().realm != null && objProxy.realmGet$proxyState().realm.getPath().equals(realm.getPath())) {
                    // A managed object of this file is cached under its existing key and no row is
                    // written for it.
                    cache.put(object, objProxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            // Each of the six columns is then cleared and filled exactly as in insert, with the
            // same getter-to-column mapping.
            OsList addList = new OsList(table.getUncheckedRow(objKey), columnInfo.usersColKey);
            addList.removeAll();
            RealmList values = object.getTags();
            if (values != null) {
                for (String value : (Iterable<String>) values) {
                    if (value == null) {
                        addList.addNull();
                    } else {
                        addList.addString(value);
                    }
                }
            }

            addList = new OsList(table.getUncheckedRow(objKey), columnInfo.coursesColKey);
            addList.removeAll();
            values = object.getTitles();
            if (values != null) {
                for (String value : (Iterable<String>) values) {
                    if (value == null) {
                        addList.addNull();
                    } else {
                        addList.addString(value);
                    }
                }
            }

            addList = new OsList(table.getUncheckedRow(objKey), columnInfo.coursesInstructorsColKey);
            addList.removeAll();
            values = object.getChoices();
            if (values != null) {
                for (String value : (Iterable<String>) values) {
                    if (value == null) {
                        addList.addNull();
                    } else {
                        addList.addString(value);
                    }
                }
            }

            addList = new OsList(table.getUncheckedRow(objKey), columnInfo.groupsColKey);
            addList.removeAll();
            values = object.getHints();
            if (values != null) {
                for (String value : (Iterable<String>) values) {
                    if (value == null) {
                        addList.addNull();
                    } else {
                        addList.addString(value);
                    }
                }
            }

            addList = new OsList(table.getUncheckedRow(objKey), columnInfo.branchesColKey);
            addList.removeAll();
            values = object.getAnswers();
            if (values != null) {
                for (String value : (Iterable<String>) values) {
                    if (value == null) {
                        addList.addNull();
                    } else {
                        addList.addString(value);
                    }
                }
            }

            addList = new OsList(table.getUncheckedRow(objKey), columnInfo.customReportsColKey);
            addList.removeAll();
            values = object.getLabels();
            if (values != null) {
                for (String value : (Iterable<String>) values) {
                    if (value == null) {
                        addList.addNull();
                    } else {
                        addList.addString(value);
                    }
                }
            }
        }
    }
}
