/*
 * Binds a CourseRealm object to one row of the CourseDb table. Each getter reads one column or
 * link by the key held in a CourseDbColumnInfo. Each setter writes either through the row's table
 * or directly on the row, chosen by the state in proxyState. The static schema block declares the
 * 37 stored properties, matching the keys CourseDbColumnInfo collects. copyOrUpdate,
 * insertOrUpdate and insertOrUpdateAll move plain objects into a Realm keyed by the integer id
 * column, recursing into the units list and the rules and availability links through the other
 * proxies with one shared cache. equals and hashCode identify a proxy by realm path, table name
 * and object key.
 */
package io.realm;

import course.db.CourseRealm;
import course.db.ScheduleWindow;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.realm.internal.x_2;
import io.realm.internal.z_2;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import app.model2.CourseRuleDb;
import app.model2.UnitDb;
import util.StringUtils;

/**
 * Accessor names do not follow the column names. For example, getPosition reads category_id,
 * getTitle reads category_name, setBody writes description, and getProgress and setCategory use
 * the availability link. Before changing an accessor, check which columnInfo key it passes, not
 * what the method is called.
 */
@SuppressWarnings("all")
public final class CourseDbRealmProxy extends CourseRealm
    implements x_2, io.realm.internal.RealmObjectProxy {

    /**
     * Built once in the static block and never reassigned; it describes CourseDb with its 37
     * properties in column order.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Assigned by T4 from the thread-local context. Every getter and setter takes its column keys
     * from here, always through the *Index aliases.
     */
    public CourseDbColumnInfo columnInfo;
    /**
     * Stays null until T4 runs; T4 uses that null to decide whether it has already initialised
     * this proxy.
     */
    public u_2 proxyState;
    /**
     * Built lazily by getUnits and returned on every later call, so all callers of one proxy share
     * the same list instance.
     */
    public k0_2 unitsList;

    static {
        // Property names, kinds and order must stay in step with CourseDbColumnInfo, where the
        // same 37 properties are looked up by name. The count passed here equals the number of
        // properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CourseDb", 37);
        // id is the only property whose first flag is true. copyOrUpdate, insertOrUpdate and
        // insertOrUpdateAll all find existing rows through this column and create new rows with it
        // as primary key.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "category_id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "category_name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "price", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "time_limit", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "time_limit_retain_access", RealmFieldType.BOOLEAN, false, false, false);
        // Apart from id, description is the only value property whose last flag is true. Matching
        // that, setBody refuses null for it and toString prints it without a null check.
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("", "description_stripped", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "level", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "shared", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "big_avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bigger_avatar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "certification", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "enrolled_on", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "enrolled_on_timestamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "expiration_date", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "course_progress_id", RealmFieldType.INTEGER, false, false, false);
        // Like _units, _rules and _availability below, this property passes an underscore-prefixed
        // first name, the same one CourseDbColumnInfo uses.
        builder.addPersistedProperty("_completion_status", "completion_status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "completion_percentage", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "unavailable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "score", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "total_time", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "has_course", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "user_to_course_status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "licenses", RealmFieldType.STRING, false, false, false);
        // Three properties are links rather than values. units is a list of CourseUnitDb rows,
        // while rules and availability each point at a single UnitRulesDb or AvailabilityDb row.
        builder.addPersistedLinkProperty("_units", "units", RealmFieldType.LIST, "CourseUnitDb");
        builder.addPersistedLinkProperty("_rules", "rules", RealmFieldType.OBJECT, "UnitRulesDb");
        builder.addPersistedProperty("", "last_update_on", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "last_progress_on", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "files_count", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "last_unit_viewed", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("_availability", "availability", RealmFieldType.OBJECT, "AvailabilityDb");
        builder.addPersistedProperty("", "intro_video_url", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
    }

    public CourseDbRealmProxy() {
        proxyState.b();
    }

    /**
     * Does its work at most once per proxy; any later call returns at the first check. It copies
     * the entries of the thread-local e_2.h context into a new u_2, so it must run while that
     * context holds this object's data. In copyOrUpdate the context is filled only around the
     * constructor calls.
     */
    @Override
    public void T4() {
        if (this.proxyState != null) {
            return;
        }

        final d_2 context = (d_2) e_2.h.get();
        // The column info is read from context.c and cast, so the context must have been filled
        // with CourseDbColumnInfo for this class; any other ColumnInfo makes the cast throw.
        this.columnInfo = (CourseDbColumnInfo) context.c;
        u_2 state = new u_2();
        this.proxyState = state;
        state.c = context.a;
        state.b = context.b;
        state.d = context.d;
        state.e = context.e;
    }

    /**
     * Reads the primary key. As in every accessor here, proxyState.c.b() runs before the row is
     * touched. The stored long is narrowed to int, so a stored 4294967301 would come back as 5.
     */
    @SuppressWarnings("cast")
    @Override
    public int getId() {
        proxyState.c.b();
        return (int) proxyState.b.getLong(columnInfo.idIndex);
    }

    /**
     * A null value clears the stored list. Every element
     * reaching the link loops must implement x_2, or the cast throws ClassCastException.
     */
    public void setUnits(k0_2 value) {
        // Works in two phases. When proxyState.a is set, the method may return early or replace a
        // list whose o() is false with a rebuilt one. It then always writes the links. i is the
        // append cursor used only by the rebuild branch.
        int i = 0;
        // With proxyState.a set, nothing is written unless proxyState.d is also set, and nothing
        // is written if proxyState.e contains _units.
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            if (proxyState.e.contains("_units")) {
                return;
            }
            // A list for which o() is false is rebuilt. Each non-null item that is not already an
            // x_2 is replaced by what realm.T returns, while x_2 items and nulls are kept as they
            // are. For example, one managed unit plus one plain UnitDb gives a new two-item list:
            // the managed unit and the result of T on the plain one.
            if (value != null && !value.o()) {
                v_2 realm = (v_2) proxyState.c;
                k0_2 original = value;
                value = new k0_2();
                for (UnitDb item : (Iterable<UnitDb>) original) {
                    if (item != null && !(item instanceof x_2)) {
                        item = (UnitDb) realm.T(item);
                    }
                    value.add(item);
                }
            }
        }

        // Both phases meet here. From this point the list is written whether or not proxyState.a
        // was set, after proxyState.c.b() has run.
        proxyState.c.b();
        OsList linkList = proxyState.b.getModelList(columnInfo.unitsIndex);
        // Equal sizes take the in-place branch; any other size, or a null value, clears the stored
        // list with H and appends. For instance, 3 new units against 3 stored ones overwrite
        // positions 0 to 2. 3 against 5 clears the list and appends 3.
        if (value != null && value.size() == linkList.V())
        {
            int objects = value.size();
            // same size: overwrite the links in place
            for (int index = 0; index < objects; )
            {
                UnitDb linkedObject = (UnitDb) value.get(index);
                // Each element is passed to proxyState.a before its key is read. It must be an
                // x_2, because its row key is taken from v3().b.
                proxyState.a(linkedObject);
                // The loop variable advances only by the index this call returns. Starting from 0,
                // the loop ends once the returned index reaches objects.
                index = StringUtils.setRowAndAdvance(((x_2) linkedObject).v3().b, linkList, index, index, 1);
            }
        }
        else
        {
            linkList.H();
            // A null value makes objects 0, so the loop is skipped and the list stays as H left
            // it.
            int objects = value == null ? 0 : value.size();
            for (; i < objects; )
            {
                UnitDb linkedObject = (UnitDb) value.get(i);
                proxyState.a(linkedObject);
                // The cursor i advances by the value returned here, in the same way as the
                // in-place loop above.
                i = StringUtils.addRowAndAdvance(((x_2) linkedObject).v3().b, linkList, i, 1);
            }
        }
    }

    /**
     * Sets or clears the rules link. With proxyState.a set, it checks proxyState.d and
     * proxyState.e, then writes through the table's y method keyed by this row. Otherwise it calls
     * the realm's b() and writes on the row with setLink or nullifyLink.
     */
    public void setRules(CourseRuleDb value) {
        u_2 state = proxyState;
        e_2 baseRealm = state.c;
        v_2 realm = (v_2) baseRealm;
        if (state.a) {
            if (!state.d) {
                return;
            }
            if (state.e.contains("_rules")) {
                return;
            }
            // A value that is not yet an x_2 is replaced by the object realm.S returns, so the
            // later cast to x_2 and the v3() call can succeed.
            if (value != null && !(value instanceof x_2)) {
                value = (CourseRuleDb) realm.S(value);
            }
            u_2 currentState = proxyState;
            final z_2 row = currentState.b;
            // A null value clears the link and returns before proxyState.a or any key lookup runs.
            if (value == null) {
                row.nullifyLink(columnInfo.rulesIndex);
                return;
            }
            currentState.a(value);
            // The link stores the target's object key, taken from its v3().b, next to this row's
            // own object key.
            row.getTable().y(columnInfo.rulesIndex, row.getObjectKey(), ((x_2) value).v3().b.getObjectKey());
            return;
        }

        // This branch is taken when proxyState.a is clear. A plain, non-x_2 value is not converted
        // here, so it would fail the cast below.
        baseRealm.b();
        if (value == null) {
            proxyState.b.nullifyLink(columnInfo.rulesIndex);
        } else {
            proxyState.a(value);
            proxyState.b.setLink(columnInfo.rulesIndex, ((x_2) value).v3().b.getObjectKey());
        }
    }

    /**
     * Every call runs proxyState.c.b(), including calls that return the cached list.
     */
    @Override
    public k0_2 getUnits() {
        proxyState.c.b();
        // use the cached value if available
        if (unitsList != null) {
            return unitsList;
        } else {
            OsList osList = proxyState.b.getModelList(columnInfo.unitsIndex);
            // The list wraps the stored link list with UnitDb as its element class. It is kept in
            // unitsList, so later setUnits writes through the same stored list and are seen by
            // this instance.
            unitsList = new k0_2(proxyState.c, osList, UnitDb.class);
            return unitsList;
        }
    }

    /**
     * Returns null when the rules link is empty. Otherwise it asks proxyState.c.y for a
     * CourseRuleDb bound to the linked key, passing an empty list as the third argument.
     */
    @Override
    public CourseRuleDb getRules() {
        proxyState.c.b();
        if (proxyState.b.isNullLink(columnInfo.rulesIndex)) {
            return null;
        }
        u_2 state = proxyState;
        return (CourseRuleDb) state.c.y(CourseRuleDb.class, state.b.getLink(columnInfo.rulesIndex), Collections.emptyList());
    }

    /**
     * Reads the availability link, not a progress column. It returns null when the link is empty,
     * otherwise a ScheduleWindow bound to the linked key.
     */
    @Override
    public ScheduleWindow getProgress() {
        proxyState.c.b();
        if (proxyState.b.isNullLink(columnInfo.availabilityIndex)) {
            return null;
        }
        u_2 state = proxyState;
        return (ScheduleWindow) state.c.y(ScheduleWindow.class, state.b.getLink(columnInfo.availabilityIndex), Collections.emptyList());
    }

    /**
     * Writes the availability link in the same steps as setRules. proxyState.e is checked for
     * _availability, a plain value goes through realm.S, and null clears the link. Despite its
     * name it touches no category column.
     */
    public void setCategory(ScheduleWindow value) {
        u_2 state = proxyState;
        e_2 baseRealm = state.c;
        v_2 realm = (v_2) baseRealm;
        if (state.a) {
            if (!state.d) {
                return;
            }
            if (state.e.contains("_availability")) {
                return;
            }
            if (value != null && !(value instanceof x_2)) {
                value = (ScheduleWindow) realm.S(value);
            }
            u_2 currentState = proxyState;
            final z_2 row = currentState.b;
            if (value == null) {
                row.nullifyLink(columnInfo.availabilityIndex);
                return;
            }
            currentState.a(value);
            row.getTable().y(columnInfo.availabilityIndex, row.getObjectKey(), ((x_2) value).v3().b.getObjectKey());
            return;
        }

        baseRealm.b();
        if (value == null) {
            proxyState.b.nullifyLink(columnInfo.availabilityIndex);
        } else {
            proxyState.a(value);
            proxyState.b.setLink(columnInfo.availabilityIndex, ((x_2) value).v3().b.getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getName() {
        proxyState.c.b();
        return (java.lang.String) proxyState.b.getString(columnInfo.nameIndex);
    }

    /**
     * Setters for nullable columns share this shape. With proxyState.a set and proxyState.d clear,
     * the call does nothing. With both set, the value goes to the table by this row's key: A for
     * null, B for strings, z for numbers. Otherwise proxyState.c.b() runs and the row's setNull,
     * setString or setLong is used.
     */
    public void setName(String value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final z_2 row = proxyState.b;
            if (value == null) {
                row.getTable().A(columnInfo.nameIndex, row.getObjectKey());
            } else {
                row.getTable().B(columnInfo.nameIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.c.b();
        if (value == null) {
            proxyState.b.setNull(columnInfo.nameIndex);
        } else {
            proxyState.b.setString(columnInfo.nameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String getCode() {
        proxyState.c.b();
        return (java.lang.String) proxyState.b.getString(columnInfo.codeIndex);
    }

    public void setCode(String value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final z_2 row = proxyState.b;
            if (value == null) {
                row.getTable().A(columnInfo.codeIndex, row.getObjectKey());
            } else {
                row.getTable().B(columnInfo.codeIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.c.b();
        if (value == null) {
            proxyState.b.setNull(columnInfo.codeIndex);
        } else {
            proxyState.b.setString(columnInfo.codeIndex, value);
        }
    }

    /**
     * Nullable number columns are checked with isNull first, so an empty category_id yields null
     * rather than a number. A stored value is then narrowed from long to int.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer getPosition() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.categoryIdIndex)) {
            return null;
        }
        return (int) proxyState.b.getLong(columnInfo.categoryIdIndex);
    }

    /**
     * Writes category_id, the column getPosition reads. The table branch passes intValue and the
     * row branch passes longValue of the same Integer.
     */
    public void setPosition(Integer value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final z_2 row = proxyState.b;
            if (value == null) {
                row.getTable().A(columnInfo.categoryIdIndex, row.getObjectKey());
            } else {
                row.getTable().z(columnInfo.categoryIdIndex, row.getObjectKey(), value.intValue());
            }
            return;
        }
        proxyState.c.b();
        if (value == null) {
            proxyState.b.setNull(columnInfo.categoryIdIndex);
        } else {
            proxyState.b.setLong(columnInfo.categoryIdIndex, value.longValue());
        }
    }

    /**
     * Reads category_name; setThumbnailUrl is the setter that writes this column.
     */
    @SuppressWarnings("cast")
    @Override
    public String getTitle() {
        proxyState.c.b();
        return (java.lang.String) proxyState.b.getString(columnInfo.categoryNameIndex);
    }

    /**
     * Writes category_name, the same column getTitle reads.
     */
    public void setThumbnailUrl(String value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final z_2 row = proxyState.b;
            if (value == null) {
                row.getTable().A(columnInfo.categoryNameIndex, row.getObjectKey());
            } else {
                row.getTable().B(columnInfo.categoryNameIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.c.b();
        if (value == null) {
            proxyState.b.setNull(columnInfo.categoryNameIndex);
        } else {
            proxyState.b.setString(columnInfo.categoryNameIndex, value);
        }
    }

    /**
     * Reads price as a float and returns null when the column is empty, the only float column in
     * this schema.
     */
    @SuppressWarnings("cast")
    @Override
    public Float getRating() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.priceIndex)) {
            return null;
        }
        return (float) proxyState.b.getFloat(columnInfo.priceIndex);
    }

    /**
     * Returns the status column; setSummary writes it.
     */
    @SuppressWarnings("cast")
    @Override
    public String getSlug() {
        proxyState.c.b();
        return (java.lang.String) proxyState.b.getString(columnInfo.statusIndex);
    }

    /**
     * Writes status, which getSlug reads. getSummary reads enrolled_on instead, so the two Summary
     * methods work on different columns.
     */
    public void setSummary(String value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final z_2 row = proxyState.b;
            if (value == null) {
                row.getTable().A(columnInfo.statusIndex, row.getObjectKey());
            } else {
                row.getTable().B(columnInfo.statusIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.c.b();
        if (value == null) {
            proxyState.b.setNull(columnInfo.statusIndex);
        } else {
            proxyState.b.setString(columnInfo.statusIndex, value);
        }
    }

    /**
     * Reads time_limit, returning null for an empty column and an int otherwise.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer getSortOrder() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.timeLimitIndex)) {
            return null;
        }
        return (int) proxyState.b.getLong(columnInfo.timeLimitIndex);
    }

    /**
     * Reads time_limit_retain_access, returning null when empty rather than false.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean isFeatured() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.timeLimitRetainAccessIndex)) {
            return null;
        }
        return (boolean) proxyState.b.getBoolean(columnInfo.timeLimitRetainAccessIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String getDescription() {
        proxyState.c.b();
        return (java.lang.String) proxyState.b.getString(columnInfo.descriptionIndex);
    }

    /**
     * description is marked required in the schema, so null raises IllegalArgumentException in
     * both branches. In the first branch the throw comes after the proxyState.d check, so with
     * proxyState.d clear a null is ignored instead of rejected.
     */
    @Override
    public void setBody(String value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final z_2 row = proxyState.b;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.getTable().B(columnInfo.descriptionIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.c.b();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        } else {
            proxyState.b.setString(columnInfo.descriptionIndex, value);
        }
    }

    /**
     * Reads description_stripped, not a category column.
     */
    @SuppressWarnings("cast")
    @Override
    public String getCategory() {
        proxyState.c.b();
        return (java.lang.String) proxyState.b.getString(columnInfo.descriptionStrippedIndex);
    }

    /**
     * Reads level, returning null when empty.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer getStudentCount() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.levelIndex)) {
            return null;
        }
        return (int) proxyState.b.getLong(columnInfo.levelIndex);
    }

    /**
     * Reads shared, returning null when empty rather than false.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean isEnrolled() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.sharedIndex)) {
            return null;
        }
        return (boolean) proxyState.b.getBoolean(columnInfo.sharedIndex);
    }

    /**
     * Reads avatar; setCoverUrl is its setter.
     */
    @SuppressWarnings("cast")
    @Override
    public String getThumbnail() {
        proxyState.c.b();
        return (java.lang.String) proxyState.b.getString(columnInfo.avatarIndex);
    }

    /**
     * Writes avatar, which getThumbnail reads.
     */
    public void setCoverUrl(String value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final z_2 row = proxyState.b;
            if (value == null) {
                row.getTable().A(columnInfo.avatarIndex, row.getObjectKey());
            } else {
                row.getTable().B(columnInfo.avatarIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.c.b();
        if (value == null) {
            proxyState.b.setNull(columnInfo.avatarIndex);
        } else {
            proxyState.b.setString(columnInfo.avatarIndex, value);
        }
    }

    /**
     * Reads big_avatar; setStatusText writes it.
     */
    @SuppressWarnings("cast")
    @Override
    public String getStatus() {
        proxyState.c.b();
        return (java.lang.String) proxyState.b.getString(columnInfo.bigAvatarIndex);
    }

    /**
     * Writes big_avatar, which getStatus reads.
     */
    public void setStatusText(String value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final z_2 row = proxyState.b;
            if (value == null) {
                row.getTable().A(columnInfo.bigAvatarIndex, row.getObjectKey());
            } else {
                row.getTable().B(columnInfo.bigAvatarIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.c.b();
        if (value == null) {
            proxyState.b.setNull(columnInfo.bigAvatarIndex);
        } else {
            proxyState.b.setString(columnInfo.bigAvatarIndex, value);
        }
    }

    /**
     * Reads bigger_avatar; setCategoryName writes it.
     */
    @SuppressWarnings("cast")
    @Override
    public String getAuthor() {
        proxyState.c.b();
        return (java.lang.String) proxyState.b.getString(columnInfo.biggerAvatarIndex);
    }

    /**
     * Writes bigger_avatar, not category_name, which setThumbnailUrl writes.
     */
    public void setCategoryName(String value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final z_2 row = proxyState.b;
            if (value == null) {
                row.getTable().A(columnInfo.biggerAvatarIndex, row.getObjectKey());
            } else {
                row.getTable().B(columnInfo.biggerAvatarIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.c.b();
        if (value == null) {
            proxyState.b.setNull(columnInfo.biggerAvatarIndex);
        } else {
            proxyState.b.setString(columnInfo.biggerAvatarIndex, value);
        }
    }

    /**
     * Reads certification.
     */
    @SuppressWarnings("cast")
    @Override
    public String getColor() {
        proxyState.c.b();
        return (java.lang.String) proxyState.b.getString(columnInfo.certificationIndex);
    }

    /**
     * Reads enrolled_on.
     */
    @SuppressWarnings("cast")
    @Override
    public String getSummary() {
        proxyState.c.b();
        return (java.lang.String) proxyState.b.getString(columnInfo.enrolledOnIndex);
    }

    /**
     * Reads enrolled_on_timestamp as a full long, with no narrowing, and returns null when empty.
     */
    @SuppressWarnings("cast")
    @Override
    public Long getExpiryTime() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.enrolledOnTimestampIndex)) {
            return null;
        }
        return (long) proxyState.b.getLong(columnInfo.enrolledOnTimestampIndex);
    }

    /**
     * Writes enrolled_on_timestamp, the column getExpiryTime reads; the Long is passed unchanged
     * in the table branch.
     */
    public void setUpdatedAt(Long value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final z_2 row = proxyState.b;
            if (value == null) {
                row.getTable().A(columnInfo.enrolledOnTimestampIndex, row.getObjectKey());
            } else {
                row.getTable().z(columnInfo.enrolledOnTimestampIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.c.b();
        if (value == null) {
            proxyState.b.setNull(columnInfo.enrolledOnTimestampIndex);
        } else {
            proxyState.b.setLong(columnInfo.enrolledOnTimestampIndex, value.longValue());
        }
    }

    /**
     * Reads expiration_date.
     */
    @SuppressWarnings("cast")
    @Override
    public String getStartDate() {
        proxyState.c.b();
        return (java.lang.String) proxyState.b.getString(columnInfo.expirationDateIndex);
    }

    /**
     * Reads course_progress_id, returning null when empty.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer getTeacherCount() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.courseProgressIdIndex)) {
            return null;
        }
        return (int) proxyState.b.getLong(columnInfo.courseProgressIdIndex);
    }

    /**
     * Reads completion_status, the column registered under the first name _completion_status.
     */
    @SuppressWarnings("cast")
    @Override
    public String getCompletionStatusText() {
        proxyState.c.b();
        return (java.lang.String) proxyState.b.getString(columnInfo.completionStatusIndex);
    }

    /**
     * Has no null branch: in both paths the value is passed to B or setString as given, with no
     * setNull call.
     */
    public void setCompletionStatus(String value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final z_2 row = proxyState.b;
            row.getTable().B(columnInfo.completionStatusIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.c.b();
        proxyState.b.setString(columnInfo.completionStatusIndex, value);
    }

    /**
     * Reads completion_percentage, returning null when empty.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer getSectionCount() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.completionPercentageIndex)) {
            return null;
        }
        return (int) proxyState.b.getLong(columnInfo.completionPercentageIndex);
    }

    public void setCompletionPercentage(Integer value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final z_2 row = proxyState.b;
            if (value == null) {
                row.getTable().A(columnInfo.courseProgressIdIndex, row.getObjectKey());
            } else {
                row.getTable().z(columnInfo.courseProgressIdIndex, row.getObjectKey(), value.intValue());
            }
            return;
        }
        proxyState.c.b();
        if (value == null) {
            proxyState.b.setNull(columnInfo.courseProgressIdIndex);
        } else {
            proxyState.b.setLong(columnInfo.courseProgressIdIndex, value.longValue());
        }
    }

    /**
     * Reads unavailable, returning null when empty rather than false.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean getBookmarked() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.unavailableIndex)) {
            return null;
        }
        return (boolean) proxyState.b.getBoolean(columnInfo.unavailableIndex);
    }

    /**
     * Reads score, which is stored as a string.
     */
    @SuppressWarnings("cast")
    @Override
    public String getCreatedDate() {
        proxyState.c.b();
        return (java.lang.String) proxyState.b.getString(columnInfo.scoreIndex);
    }

    /**
     * Writes the string score column, which getCreatedDate reads. getScore reads last_unit_viewed
     * instead.
     */
    public void setScore(String value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final z_2 row = proxyState.b;
            if (value == null) {
                row.getTable().A(columnInfo.scoreIndex, row.getObjectKey());
            } else {
                row.getTable().B(columnInfo.scoreIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.c.b();
        if (value == null) {
            proxyState.b.setNull(columnInfo.scoreIndex);
        } else {
            proxyState.b.setString(columnInfo.scoreIndex, value);
        }
    }

    /**
     * Reads total_time; setTotalTime writes it.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer getMaxScore() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.totalTimeIndex)) {
            return null;
        }
        return (int) proxyState.b.getLong(columnInfo.totalTimeIndex);
    }

    /**
     * Writes total_time, the column getMaxScore reads.
     */
    public void setTotalTime(Integer value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final z_2 row = proxyState.b;
            if (value == null) {
                row.getTable().A(columnInfo.totalTimeIndex, row.getObjectKey());
            } else {
                row.getTable().z(columnInfo.totalTimeIndex, row.getObjectKey(), value.intValue());
            }
            return;
        }
        proxyState.c.b();
        if (value == null) {
            proxyState.b.setNull(columnInfo.totalTimeIndex);
        } else {
            proxyState.b.setLong(columnInfo.totalTimeIndex, value.longValue());
        }
    }

    /**
     * Reads has_course, returning null when empty.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean getHidden() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.hasCourseIndex)) {
            return null;
        }
        return (boolean) proxyState.b.getBoolean(columnInfo.hasCourseIndex);
    }

    /**
     * Reads user_to_course_status.
     */
    @SuppressWarnings("cast")
    @Override
    public String getSettingsText() {
        proxyState.c.b();
        return (java.lang.String) proxyState.b.getString(columnInfo.userToCourseStatusIndex);
    }

    /**
     * Reads licenses.
     */
    @SuppressWarnings("cast")
    @Override
    public String getImageUrl() {
        proxyState.c.b();
        return (java.lang.String) proxyState.b.getString(columnInfo.licensesIndex);
    }

    /**
     * Reads last_update_on, narrowing the stored long to int.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer getUnitCount() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.lastUpdateOnIndex)) {
            return null;
        }
        return (int) proxyState.b.getLong(columnInfo.lastUpdateOnIndex);
    }

    /**
     * Writes last_update_on, the same column getUnitCount reads.
     */
    public void setUnitCount(Integer value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final z_2 row = proxyState.b;
            if (value == null) {
                row.getTable().A(columnInfo.lastUpdateOnIndex, row.getObjectKey());
            } else {
                row.getTable().z(columnInfo.lastUpdateOnIndex, row.getObjectKey(), value.intValue());
            }
            return;
        }
        proxyState.c.b();
        if (value == null) {
            proxyState.b.setNull(columnInfo.lastUpdateOnIndex);
        } else {
            proxyState.b.setLong(columnInfo.lastUpdateOnIndex, value.longValue());
        }
    }

    /**
     * Reads last_progress_on; setCompletedUnits writes it.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer getLessonCount() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.lastProgressOnIndex)) {
            return null;
        }
        return (int) proxyState.b.getLong(columnInfo.lastProgressOnIndex);
    }

    /**
     * Writes last_progress_on, the column getLessonCount reads.
     */
    public void setCompletedUnits(Integer value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final z_2 row = proxyState.b;
            if (value == null) {
                row.getTable().A(columnInfo.lastProgressOnIndex, row.getObjectKey());
            } else {
                row.getTable().z(columnInfo.lastProgressOnIndex, row.getObjectKey(), value.intValue());
            }
            return;
        }
        proxyState.c.b();
        if (value == null) {
            proxyState.b.setNull(columnInfo.lastProgressOnIndex);
        } else {
            proxyState.b.setLong(columnInfo.lastProgressOnIndex, value.longValue());
        }
    }

    /**
     * Reads files_count.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer getDurationMinutes() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.filesCountIndex)) {
            return null;
        }
        return (int) proxyState.b.getLong(columnInfo.filesCountIndex);
    }

    /**
     * Reads last_unit_viewed, not the string score column, and narrows it to int.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer getScore() {
        proxyState.c.b();
        if (proxyState.b.isNull(columnInfo.lastUnitViewedIndex)) {
            return null;
        }
        return (int) proxyState.b.getLong(columnInfo.lastUnitViewedIndex);
    }

    /**
     * Writes last_unit_viewed, the column getScore reads.
     */
    @Override
    public void setProgressPercent(Integer value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final z_2 row = proxyState.b;
            if (value == null) {
                row.getTable().A(columnInfo.lastUnitViewedIndex, row.getObjectKey());
            } else {
                row.getTable().z(columnInfo.lastUnitViewedIndex, row.getObjectKey(), value.intValue());
            }
            return;
        }
        proxyState.c.b();
        if (value == null) {
            proxyState.b.setNull(columnInfo.lastUnitViewedIndex);
        } else {
            proxyState.b.setLong(columnInfo.lastUnitViewedIndex, value.longValue());
        }
    }

    /**
     * Reads intro_video_url; setSubtitle writes it.
     */
    @SuppressWarnings("cast")
    @Override
    public String getLanguage() {
        proxyState.c.b();
        return (java.lang.String) proxyState.b.getString(columnInfo.introVideoUrlIndex);
    }

    public void setSubtitle(String value) {
        if (proxyState.a) {
            if (!proxyState.d) {
                return;
            }
            final z_2 row = proxyState.b;
            if (value == null) {
                row.getTable().A(columnInfo.introVideoUrlIndex, row.getObjectKey());
            } else {
                row.getTable().B(columnInfo.introVideoUrlIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.c.b();
        if (value == null) {
            proxyState.b.setNull(columnInfo.introVideoUrlIndex);
        } else {
            proxyState.b.setString(columnInfo.introVideoUrlIndex, value);
        }
    }

    /**
     * Other code reaches this object's row and realm through v3(). This class does the same with
     * its unit, rules and availability targets when it reads their keys from v3().b.
     */
    @Override
    public u_2 v3() {
        return proxyState;
    }

    /**
     * Returns a managed CourseRealm for object. That is the object itself when it already belongs
     * to a Realm at the same path, an earlier copy found in cache, the existing row with the same
     * id when update is true, or a newly created row. cache maps source objects to managed copies.
     * It is passed to every nested copyOrUpdate, so shared or cyclic references are copied once.
     */
    public static CourseRealm copyOrUpdate(Realm realm, CourseDbColumnInfo columnInfo, CourseRealm object, boolean update, HashMap cache, Set flags) {
        // Only objects that are x_2 and for which p0_2.h5 is false are compared with the target
        // realm; all others go straight to the copy logic.
        if (object instanceof x_2 && !p0_2.h5(object)) {
            x_2 proxy = (x_2) object;
            if (proxy.v3().c != null) {
                final e_2 otherRealm = proxy.v3().c;
                // When the object's realm has a different b than the target realm, it is rejected
                // with IllegalArgumentException rather than copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // At the same path, the object is returned unchanged and nothing is written.
                if (otherRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        ThreadLocal contextHolder = e_2.h;
        final d_2 objectContext = (d_2) contextHolder.get();
        // A source object copied earlier in this pass returns its copy. This also stops the
        // recursion when objects refer back to each other.
        x_2 cachedRealmObject = (x_2) cache.get(object);
        if (cachedRealmObject != null) {
            return (CourseRealm) cachedRealmObject;
        }

        int i = 0;
        CourseDbRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.V(CourseRealm.class);
            // Looks up the row by id. -1 means no row exists, and the call then falls back to the
            // create path even though update was requested.
            long rowKey = table.f(columnInfo.idIndex, object.getId());
            if (rowKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled only for the constructor call. The finally block
                    // clears it even if construction throws, so it does not stay set for later
                    // proxies built on this thread.
                    objectContext.b(realm, table.p(rowKey), columnInfo, false, Collections.emptyList());
                    realmObject = new CourseDbRealmProxy();
                    // Cached before any field is written, so nested copies that reach this object
                    // again reuse this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        CourseRealm result;
        if (canUpdate) {
            Table table = realm.V(CourseRealm.class);
            // The update path sends every column, links included, through one builder built with
            // the caller's flags, and applies it with X once at the end.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.P(columnInfo.idIndex, object.getId());
            builder.U(columnInfo.nameIndex, object.getName());
            builder.U(columnInfo.codeIndex, object.getCode());
            builder.P(columnInfo.categoryIdIndex, object.getPosition());
            builder.U(columnInfo.categoryNameIndex, object.getTitle());
            builder.O(columnInfo.priceIndex, object.getRating());
            builder.U(columnInfo.statusIndex, object.getSlug());
            builder.P(columnInfo.timeLimitIndex, object.getSortOrder());
            builder.N(columnInfo.timeLimitRetainAccessIndex, object.isFeatured());
            builder.U(columnInfo.descriptionIndex, object.getDescription());
            builder.U(columnInfo.descriptionStrippedIndex, object.getCategory());
            builder.P(columnInfo.levelIndex, object.getStudentCount());
            builder.N(columnInfo.sharedIndex, object.isEnrolled());
            builder.U(columnInfo.avatarIndex, object.getThumbnail());
            builder.U(columnInfo.bigAvatarIndex, object.getStatus());
            builder.U(columnInfo.biggerAvatarIndex, object.getAuthor());
            builder.U(columnInfo.certificationIndex, object.getColor());
            builder.U(columnInfo.enrolledOnIndex, object.getSummary());
            builder.Q(columnInfo.enrolledOnTimestampIndex, object.getExpiryTime());
            builder.U(columnInfo.expirationDateIndex, object.getStartDate());
            builder.P(columnInfo.courseProgressIdIndex, object.getTeacherCount());
            builder.U(columnInfo.completionStatusIndex, object.getCompletionStatusText());
            builder.P(columnInfo.completionPercentageIndex, object.getSectionCount());
            builder.N(columnInfo.unavailableIndex, object.getBookmarked());
            builder.U(columnInfo.scoreIndex, object.getCreatedDate());
            builder.P(columnInfo.totalTimeIndex, object.getMaxScore());
            builder.N(columnInfo.hasCourseIndex, object.getHidden());
            builder.U(columnInfo.userToCourseStatusIndex, object.getSettingsText());
            builder.U(columnInfo.licensesIndex, object.getImageUrl());
            // Each unit is taken from cache or copied with update fixed to true, not the update
            // argument. A null list is passed to the builder as a new empty k0_2.
            RealmList units = object.getUnits();
            u0_2 schema = realm.C;
            if (units != null) {
                k0_2 unitsRealmList = new k0_2();
                for (; i < units.size(); i++) {
                    UnitDb unitsItem = (UnitDb) units.get(i);
                    UnitDb cacheunits = (UnitDb) cache.get(unitsItem);
                    if (cacheunits == null) {
                        cacheunits = CourseUnitDbRealmProxy.copyOrUpdate(realm, (CourseUnitDbColumnInfo) schema.a(UnitDb.class), unitsItem, true, cache, flags);
                    }
                    unitsRealmList.add(cacheunits);
                }
                builder.T(columnInfo.unitsIndex, unitsRealmList);
            } else {
                builder.T(columnInfo.unitsIndex, new k0_2());
            }

            // A null rules object goes to builder.R. Otherwise the cached copy, or a fresh one
            // from UnitRulesDbRealmProxy.copyOrUpdate, goes to builder.S.
            CourseRuleDb rulesObj = (CourseRuleDb) object.getRules();
            if (rulesObj == null) {
                builder.R(columnInfo.rulesIndex);
            } else {
                CourseRuleDb cacherules = (CourseRuleDb) cache.get(rulesObj);
                if (cacherules != null) {
                    builder.S(columnInfo.rulesIndex, cacherules);
                } else {
                    builder.S(columnInfo.rulesIndex, UnitRulesDbRealmProxy.copyOrUpdate(realm, (UnitRulesDbColumnInfo) schema.a(CourseRuleDb.class), rulesObj, true, cache, flags));
                }
            }
            builder.P(columnInfo.lastUpdateOnIndex, object.getUnitCount());
            builder.P(columnInfo.lastProgressOnIndex, object.getLessonCount());
            builder.P(columnInfo.filesCountIndex, object.getDurationMinutes());
            builder.P(columnInfo.lastUnitViewedIndex, object.getScore());
            // The availability target is handled like rules. The
            // AvailabilityDbRealmProxy.copyOrUpdate call used here takes no update flag.
            ScheduleWindow categoryObj = (ScheduleWindow) object.getProgress();
            if (categoryObj == null) {
                builder.R(columnInfo.availabilityIndex);
            } else {
                ScheduleWindow cachecategory = (ScheduleWindow) cache.get(categoryObj);
                if (cachecategory != null) {
                    builder.S(columnInfo.availabilityIndex, cachecategory);
                } else {
                    // The availability target always goes through AvailabilityDbRealmProxy.copy, never copyOrUpdate,
                    // on both the update and the create path.
                    builder.S(columnInfo.availabilityIndex, AvailabilityDbRealmProxy.copyOrUpdate(realm, (AvailabilityDbColumnInfo) schema.a(ScheduleWindow.class), categoryObj, cache, flags));
                }
            }
            builder.U(columnInfo.introVideoUrlIndex, object.getLanguage());

            // X runs only after all 37 columns have been given to the builder. The result is the
            // proxy built over the existing row earlier in this call.
            builder.X();
            result = realmObject;
        } else {
            x_2 cachedProxy = (x_2) cache.get(object);
            if (cachedProxy != null) {
                result = (CourseRealm) cachedProxy;
            } else {
                Table table = realm.V(CourseRealm.class);
                // The create path gives the builder only the value columns. W returns the
                // UncheckedRow the new proxy is built over, and the links are set afterwards
                // through that proxy.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.P(columnInfo.idIndex, object.getId());
                builder.U(columnInfo.nameIndex, object.getName());
                builder.U(columnInfo.codeIndex, object.getCode());
                builder.P(columnInfo.categoryIdIndex, object.getPosition());
                builder.U(columnInfo.categoryNameIndex, object.getTitle());
                builder.O(columnInfo.priceIndex, object.getRating());
                builder.U(columnInfo.statusIndex, object.getSlug());
                builder.P(columnInfo.timeLimitIndex, object.getSortOrder());
                builder.N(columnInfo.timeLimitRetainAccessIndex, object.isFeatured());
                builder.U(columnInfo.descriptionIndex, object.getDescription());
                builder.U(columnInfo.descriptionStrippedIndex, object.getCategory());
                builder.P(columnInfo.levelIndex, object.getStudentCount());
                builder.N(columnInfo.sharedIndex, object.isEnrolled());
                builder.U(columnInfo.avatarIndex, object.getThumbnail());
                builder.U(columnInfo.bigAvatarIndex, object.getStatus());
                builder.U(columnInfo.biggerAvatarIndex, object.getAuthor());
                builder.U(columnInfo.certificationIndex, object.getColor());
                builder.U(columnInfo.enrolledOnIndex, object.getSummary());
                builder.Q(columnInfo.enrolledOnTimestampIndex, object.getExpiryTime());
                builder.U(columnInfo.expirationDateIndex, object.getStartDate());
                builder.P(columnInfo.courseProgressIdIndex, object.getTeacherCount());
                builder.U(columnInfo.completionStatusIndex, object.getCompletionStatusText());
                builder.P(columnInfo.completionPercentageIndex, object.getSectionCount());
                builder.N(columnInfo.unavailableIndex, object.getBookmarked());
                builder.U(columnInfo.scoreIndex, object.getCreatedDate());
                builder.P(columnInfo.totalTimeIndex, object.getMaxScore());
                builder.N(columnInfo.hasCourseIndex, object.getHidden());
                builder.U(columnInfo.userToCourseStatusIndex, object.getSettingsText());
                builder.U(columnInfo.licensesIndex, object.getImageUrl());
                builder.P(columnInfo.lastUpdateOnIndex, object.getUnitCount());
                builder.P(columnInfo.lastProgressOnIndex, object.getLessonCount());
                builder.P(columnInfo.filesCountIndex, object.getDurationMinutes());
                builder.P(columnInfo.lastUnitViewedIndex, object.getScore());
                builder.U(columnInfo.introVideoUrlIndex, object.getLanguage());

                UncheckedRow uncheckedRow = builder.W();
                d_2 rowContext = (d_2) contextHolder.get();
                u0_2 schema = realm.C;
                // The thread-local context is filled with the new row and this class's column info
                // only for the constructor call, then cleared right after it.
                rowContext.b(realm, uncheckedRow, schema.a(CourseRealm.class), false, Collections.emptyList());
                CourseDbRealmProxy realmObjectCopy = new CourseDbRealmProxy();
                rowContext.a();
                // Stored in cache before any link is copied. A unit, rules or availability object
                // that links back to this course then finds this copy instead of starting another.
                cache.put(object, realmObjectCopy);

                // Finally add all fields that reference other Realm Objects, either directly or through a list
                RealmList units = object.getUnits();
                if (units != null) {
                    // Uses the new proxy's own cached list, clears it, and appends each unit.
                    // Uncached units are copied with the caller's update flag. When units is null
                    // the list is left untouched.
                    k0_2 unitsRealmList = realmObjectCopy.getUnits();
                    unitsRealmList.clear();
                    for (; i < units.size(); i++) {
                        UnitDb unitsItem = (UnitDb) units.get(i);
                        UnitDb cacheunits = (UnitDb) cache.get(unitsItem);
                        if (cacheunits == null) {
                            cacheunits = CourseUnitDbRealmProxy.copyOrUpdate(realm, (CourseUnitDbColumnInfo) schema.a(UnitDb.class), unitsItem, update, cache, flags);
                        }
                        unitsRealmList.add(cacheunits);
                    }
                }

                CourseRuleDb rulesObj = (CourseRuleDb) object.getRules();
                CourseRuleDb rulesCopy;
                if (rulesObj == null) {
                    rulesCopy = null;
                } else {
                    rulesCopy = (CourseRuleDb) cache.get(rulesObj);
                    if (rulesCopy == null) {
                        rulesCopy = UnitRulesDbRealmProxy.copyOrUpdate(realm, (UnitRulesDbColumnInfo) schema.a(CourseRuleDb.class), rulesObj, update, cache, flags);
                    }
                }
                // setRules writes the link on the new row through the new proxy; a null rulesCopy
                // clears the link.
                realmObjectCopy.setRules(rulesCopy);

                ScheduleWindow categoryObj = (ScheduleWindow) object.getProgress();
                ScheduleWindow categoryCopy;
                if (categoryObj == null) {
                    categoryCopy = null;
                } else {
                    categoryCopy = (ScheduleWindow) cache.get(categoryObj);
                    if (categoryCopy == null) {
                        categoryCopy = AvailabilityDbRealmProxy.copyOrUpdate(realm, (AvailabilityDbColumnInfo) schema.a(ScheduleWindow.class), categoryObj, cache, flags);
                    }
                }
                // setCategory writes the availability link, with null clearing it, as the last
                // step before the new proxy is returned.
                realmObjectCopy.setCategory(categoryCopy);

                result = realmObjectCopy;
            }
        }
        return result;
    }

    /**
     * Writes object's values straight into the table without building proxies and returns the row
     * key. Here cache maps source objects to Long row keys, not to proxies as in copyOrUpdate. It
     * is shared with the nested insert calls.
     */
    public static long insertOrUpdate(Realm realm, CourseRealm object, HashMap cache) {
        if (object instanceof x_2 && !p0_2.h5(object)) {
            x_2 proxy = (x_2) object;
            // A managed object already in a Realm at this path is not rewritten; its existing
            // object key is returned as is.
            if (proxy.v3().c != null && proxy.v3().c.c.c.equals(realm.c.c)) {
                return proxy.v3().b.getObjectKey();
            }
        }
        Table table = realm.V(CourseRealm.class);
        long tablePtr = table.a;
        CourseDbColumnInfo columnInfo = (CourseDbColumnInfo) realm.C.a(CourseRealm.class);
        long pkColumnKey = columnInfo.idIndex;
        long rowKey;
        if (Integer.valueOf(object.getId()) != null) {
            rowKey = Table.nativeFindFirstInt(tablePtr, pkColumnKey, object.getId());
        } else {
            rowKey = -1L;
        }
        // Without a row for this id, one is created with the id as primary key, so an existing id
        // is reused rather than inserted a second time.
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.getId()));
        }
        // Cached before the links are written, so nested inserts that reach this object again get
        // rowKey instead of writing it again.
        cache.put(object, rowKey);

        // Every value column is written, and a null getter result writes null, so fields left
        // empty on object clear whatever the row held before.
        String nameValue = object.getName();
        if (nameValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.nameIndex, rowKey, nameValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.nameIndex, rowKey, false);
        }
        String codeValue = object.getCode();
        if (codeValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.codeIndex, rowKey, codeValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.codeIndex, rowKey, false);
        }
        Integer categoryIdValue = object.getPosition();
        if (categoryIdValue != null) {
            Table.nativeSetLong(tablePtr, columnInfo.categoryIdIndex, rowKey, categoryIdValue.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.categoryIdIndex, rowKey, false);
        }
        String categoryNameValue = object.getTitle();
        if (categoryNameValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.categoryNameIndex, rowKey, categoryNameValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.categoryNameIndex, rowKey, false);
        }
        Float priceValue = object.getRating();
        if (priceValue != null) {
            Table.nativeSetFloat(tablePtr, columnInfo.priceIndex, rowKey, priceValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.priceIndex, rowKey, false);
        }
        String statusValue = object.getSlug();
        if (statusValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.statusIndex, rowKey, statusValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.statusIndex, rowKey, false);
        }
        Integer timeLimitValue = object.getSortOrder();
        if (timeLimitValue != null) {
            Table.nativeSetLong(tablePtr, columnInfo.timeLimitIndex, rowKey, timeLimitValue.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.timeLimitIndex, rowKey, false);
        }
        Boolean retainAccessValue = object.isFeatured();
        if (retainAccessValue != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.timeLimitRetainAccessIndex, rowKey, retainAccessValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.timeLimitRetainAccessIndex, rowKey, false);
        }
        String descriptionValue = object.getDescription();
        if (descriptionValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.descriptionIndex, rowKey, descriptionValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.descriptionIndex, rowKey, false);
        }
        String descriptionStrippedValue = object.getCategory();
        if (descriptionStrippedValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.descriptionStrippedIndex, rowKey, descriptionStrippedValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.descriptionStrippedIndex, rowKey, false);
        }
        Integer levelValue = object.getStudentCount();
        if (levelValue != null) {
            Table.nativeSetLong(tablePtr, columnInfo.levelIndex, rowKey, levelValue.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.levelIndex, rowKey, false);
        }
        Boolean sharedValue = object.isEnrolled();
        if (sharedValue != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.sharedIndex, rowKey, sharedValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.sharedIndex, rowKey, false);
        }
        String avatarValue = object.getThumbnail();
        if (avatarValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.avatarIndex, rowKey, avatarValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.avatarIndex, rowKey, false);
        }
        String bigAvatarValue = object.getStatus();
        if (bigAvatarValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.bigAvatarIndex, rowKey, bigAvatarValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.bigAvatarIndex, rowKey, false);
        }
        String biggerAvatarValue = object.getAuthor();
        if (biggerAvatarValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.biggerAvatarIndex, rowKey, biggerAvatarValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.biggerAvatarIndex, rowKey, false);
        }
        String certificationValue = object.getColor();
        if (certificationValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.certificationIndex, rowKey, certificationValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.certificationIndex, rowKey, false);
        }
        String enrolledOnValue = object.getSummary();
        if (enrolledOnValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.enrolledOnIndex, rowKey, enrolledOnValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.enrolledOnIndex, rowKey, false);
        }
        Long enrolledOnTimestampValue = object.getExpiryTime();
        if (enrolledOnTimestampValue != null) {
            Table.nativeSetLong(tablePtr, columnInfo.enrolledOnTimestampIndex, rowKey, enrolledOnTimestampValue.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.enrolledOnTimestampIndex, rowKey, false);
        }
        String expirationDateValue = object.getStartDate();
        if (expirationDateValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.expirationDateIndex, rowKey, expirationDateValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.expirationDateIndex, rowKey, false);
        }
        Integer courseProgressIdValue = object.getTeacherCount();
        if (courseProgressIdValue != null) {
            Table.nativeSetLong(tablePtr, columnInfo.courseProgressIdIndex, rowKey, courseProgressIdValue.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.courseProgressIdIndex, rowKey, false);
        }
        String completionStatusValue = object.getCompletionStatusText();
        if (completionStatusValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.completionStatusIndex, rowKey, completionStatusValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.completionStatusIndex, rowKey, false);
        }
        Integer completionPercentageValue = object.getSectionCount();
        if (completionPercentageValue != null) {
            Table.nativeSetLong(tablePtr, columnInfo.completionPercentageIndex, rowKey, completionPercentageValue.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.completionPercentageIndex, rowKey, false);
        }
        Boolean unavailableValue = object.getBookmarked();
        if (unavailableValue != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.unavailableIndex, rowKey, unavailableValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.unavailableIndex, rowKey, false);
        }
        String scoreValue = object.getCreatedDate();
        if (scoreValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.scoreIndex, rowKey, scoreValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.scoreIndex, rowKey, false);
        }
        Integer totalTimeValue = object.getMaxScore();
        if (totalTimeValue != null) {
            Table.nativeSetLong(tablePtr, columnInfo.totalTimeIndex, rowKey, totalTimeValue.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.totalTimeIndex, rowKey, false);
        }
        Boolean hasCourseValue = object.getHidden();
        if (hasCourseValue != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.hasCourseIndex, rowKey, hasCourseValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.hasCourseIndex, rowKey, false);
        }
        String userToCourseStatusValue = object.getSettingsText();
        if (userToCourseStatusValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.userToCourseStatusIndex, rowKey, userToCourseStatusValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.userToCourseStatusIndex, rowKey, false);
        }
        String licensesValue = object.getImageUrl();
        if (licensesValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.licensesIndex, rowKey, licensesValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.licensesIndex, rowKey, false);
        }

        // Units are written like in setUnits. With equal sizes the keys are overwritten in place
        // through StringUtils.setKeyAndAdvance. Otherwise the list is cleared with H and rebuilt
        // with k. A null units list leaves the stored list cleared.
        OsList unitsOsList = new OsList(table.p(rowKey), columnInfo.unitsIndex);
        RealmList units = object.getUnits();
        if (units != null && units.size() == unitsOsList.V()) {
            int size = units.size();
            // same size: overwrite the links in place
            for (int index = 0; index < size; ) {
                UnitDb unitsItem = (UnitDb) units.get(index);
                Long cacheItemKey = (Long) cache.get(unitsItem);
                // Uncached units are written with CourseUnitDbRealmProxy.insert, and the key it
                // returns is linked. The loop advances by the index the call returns.
                index = StringUtils.setKeyAndAdvance(cacheItemKey == null ? Long.valueOf(CourseUnitDbRealmProxy.insert(realm, unitsItem, cache)) : cacheItemKey, unitsOsList, index, index, 1);
            }
        } else {
            unitsOsList.H();
            if (units != null) {
                for (UnitDb unitsItem : (Iterable<UnitDb>) units) {
                    Long cacheItemKey = (Long) cache.get(unitsItem);
                    if (cacheItemKey == null) {
                        cacheItemKey = CourseUnitDbRealmProxy.insert(realm, unitsItem, cache);
                    }
                    unitsOsList.k(cacheItemKey);
                }
            }
        }

        // The rules link takes its target key from cache or from UnitRulesDbRealmProxy.insert; a
        // null target nullifies the link.
        CourseRuleDb rulesObj = (CourseRuleDb) object.getRules();
        if (rulesObj != null) {
            Long cacherules = (Long) cache.get(rulesObj);
            Long rulesKey = cacherules == null ? Long.valueOf(UnitRulesDbRealmProxy.insert(realm, rulesObj, cache)) : cacherules;
            Table.nativeSetLink(tablePtr, columnInfo.rulesIndex, rowKey, rulesKey, false);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.rulesIndex, rowKey);
        }
        Integer lastUpdateOnValue = object.getUnitCount();
        if (lastUpdateOnValue != null) {
            Table.nativeSetLong(tablePtr, columnInfo.lastUpdateOnIndex, rowKey, lastUpdateOnValue.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.lastUpdateOnIndex, rowKey, false);
        }
        Integer lastProgressOnValue = object.getLessonCount();
        if (lastProgressOnValue != null) {
            Table.nativeSetLong(tablePtr, columnInfo.lastProgressOnIndex, rowKey, lastProgressOnValue.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.lastProgressOnIndex, rowKey, false);
        }
        Integer filesCountValue = object.getDurationMinutes();
        if (filesCountValue != null) {
            Table.nativeSetLong(tablePtr, columnInfo.filesCountIndex, rowKey, filesCountValue.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.filesCountIndex, rowKey, false);
        }
        Integer lastUnitViewedValue = object.getScore();
        if (lastUnitViewedValue != null) {
            Table.nativeSetLong(tablePtr, columnInfo.lastUnitViewedIndex, rowKey, lastUnitViewedValue.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.lastUnitViewedIndex, rowKey, false);
        }
        // getProgress supplies the target of the availability link. A cached key is used directly;
        // otherwise AvailabilityDbRealmProxy.insert writes the target and returns its key.
        ScheduleWindow categoryObj = (ScheduleWindow) object.getProgress();
        if (categoryObj != null) {
            Long cachecategory = (Long) cache.get(categoryObj);
            Long categoryKey = cachecategory == null ? Long.valueOf(AvailabilityDbRealmProxy.insert(realm, categoryObj, cache)) : cachecategory;
            Table.nativeSetLink(tablePtr, columnInfo.availabilityIndex, rowKey, categoryKey, false);
        } else {
            Table.nativeNullifyLink(tablePtr, columnInfo.availabilityIndex, rowKey);
        }
        String introVideoUrlValue = object.getLanguage();
        if (introVideoUrlValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.introVideoUrlIndex, rowKey, introVideoUrlValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.introVideoUrlIndex, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Applies the same per-object writes as insertOrUpdate to a whole iterator. The table, its
     * pointer and the column info are fetched once before the loop, and no key is returned.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator objects, HashMap cache) {
        Table table = realm.V(CourseRealm.class);
        long tablePtr = table.a;
        CourseDbColumnInfo columnInfo = (CourseDbColumnInfo) realm.C.a(CourseRealm.class);
        long pkColumnKey = columnInfo.idIndex;
        while (objects.hasNext()) {
            CourseRealm object = (CourseRealm) objects.next();
            // Objects already in cache are skipped, including duplicates earlier in the same
            // iterator, so each source object is written at most once per cache.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof x_2 && !p0_2.h5(object)) {
                x_2 proxy = (x_2) object;
                // A managed object at this path is not rewritten; only its existing key is put in
                // cache.
                if (proxy.v3().c != null && proxy.v3().c.c.c.equals(realm.c.c)) {
                    cache.put(object, proxy.v3().b.getObjectKey());
                    continue;
                }
            }
            long rowKey;
            if (Integer.valueOf(object.getId()) != null) {
                rowKey = Table.nativeFindFirstInt(tablePtr, pkColumnKey, object.getId());
            } else {
                rowKey = -1L;
            }
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getId());
            }
            // Cached before the links, for the same reason as in insertOrUpdate: nested inserts
            // that reach this object again reuse rowKey.
            cache.put(object, rowKey);

            String nameValue = object.getName();
            if (nameValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.nameIndex, rowKey, nameValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.nameIndex, rowKey, false);
            }
            String codeValue = object.getCode();
            if (codeValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.codeIndex, rowKey, codeValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.codeIndex, rowKey, false);
            }
            Integer categoryIdValue = object.getPosition();
            if (categoryIdValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.categoryIdIndex, rowKey, categoryIdValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.categoryIdIndex, rowKey, false);
            }
            String categoryNameValue = object.getTitle();
            if (categoryNameValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.categoryNameIndex, rowKey, categoryNameValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.categoryNameIndex, rowKey, false);
            }
            Float priceValue = object.getRating();
            if (priceValue != null) {
                Table.nativeSetFloat(tablePtr, columnInfo.priceIndex, rowKey, priceValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.priceIndex, rowKey, false);
            }
            String statusValue = object.getSlug();
            if (statusValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.statusIndex, rowKey, statusValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.statusIndex, rowKey, false);
            }
            Integer timeLimitValue = object.getSortOrder();
            if (timeLimitValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.timeLimitIndex, rowKey, timeLimitValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.timeLimitIndex, rowKey, false);
            }
            Boolean retainAccessValue = object.isFeatured();
            if (retainAccessValue != null) {
                Table.nativeSetBoolean(tablePtr, columnInfo.timeLimitRetainAccessIndex, rowKey, retainAccessValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.timeLimitRetainAccessIndex, rowKey, false);
            }
            String descriptionValue = object.getDescription();
            if (descriptionValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.descriptionIndex, rowKey, descriptionValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.descriptionIndex, rowKey, false);
            }
            String descriptionStrippedValue = object.getCategory();
            if (descriptionStrippedValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.descriptionStrippedIndex, rowKey, descriptionStrippedValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.descriptionStrippedIndex, rowKey, false);
            }
            Integer levelValue = object.getStudentCount();
            if (levelValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.levelIndex, rowKey, levelValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.levelIndex, rowKey, false);
            }
            Boolean sharedValue = object.isEnrolled();
            if (sharedValue != null) {
                Table.nativeSetBoolean(tablePtr, columnInfo.sharedIndex, rowKey, sharedValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.sharedIndex, rowKey, false);
            }
            String avatarValue = object.getThumbnail();
            if (avatarValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.avatarIndex, rowKey, avatarValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.avatarIndex, rowKey, false);
            }
            String bigAvatarValue = object.getStatus();
            if (bigAvatarValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.bigAvatarIndex, rowKey, bigAvatarValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.bigAvatarIndex, rowKey, false);
            }
            String biggerAvatarValue = object.getAuthor();
            if (biggerAvatarValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.biggerAvatarIndex, rowKey, biggerAvatarValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.biggerAvatarIndex, rowKey, false);
            }
            String certificationValue = object.getColor();
            if (certificationValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.certificationIndex, rowKey, certificationValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.certificationIndex, rowKey, false);
            }
            String enrolledOnValue = object.getSummary();
            if (enrolledOnValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.enrolledOnIndex, rowKey, enrolledOnValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.enrolledOnIndex, rowKey, false);
            }
            Long enrolledOnTimestampValue = object.getExpiryTime();
            if (enrolledOnTimestampValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.enrolledOnTimestampIndex, rowKey, enrolledOnTimestampValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.enrolledOnTimestampIndex, rowKey, false);
            }
            String expirationDateValue = object.getStartDate();
            if (expirationDateValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.expirationDateIndex, rowKey, expirationDateValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.expirationDateIndex, rowKey, false);
            }
            Integer courseProgressIdValue = object.getTeacherCount();
            if (courseProgressIdValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.courseProgressIdIndex, rowKey, courseProgressIdValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.courseProgressIdIndex, rowKey, false);
            }
            String completionStatusValue = object.getCompletionStatusText();
            if (completionStatusValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.completionStatusIndex, rowKey, completionStatusValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.completionStatusIndex, rowKey, false);
            }
            Integer completionPercentageValue = object.getSectionCount();
            if (completionPercentageValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.completionPercentageIndex, rowKey, completionPercentageValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.completionPercentageIndex, rowKey, false);
            }
            Boolean unavailableValue = object.getBookmarked();
            if (unavailableValue != null) {
                Table.nativeSetBoolean(tablePtr, columnInfo.unavailableIndex, rowKey, unavailableValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.unavailableIndex, rowKey, false);
            }
            String scoreValue = object.getCreatedDate();
            if (scoreValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.scoreIndex, rowKey, scoreValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.scoreIndex, rowKey, false);
            }
            Integer totalTimeValue = object.getMaxScore();
            if (totalTimeValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.totalTimeIndex, rowKey, totalTimeValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.totalTimeIndex, rowKey, false);
            }
            Boolean hasCourseValue = object.getHidden();
            if (hasCourseValue != null) {
                Table.nativeSetBoolean(tablePtr, columnInfo.hasCourseIndex, rowKey, hasCourseValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.hasCourseIndex, rowKey, false);
            }
            String userToCourseStatusValue = object.getSettingsText();
            if (userToCourseStatusValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.userToCourseStatusIndex, rowKey, userToCourseStatusValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.userToCourseStatusIndex, rowKey, false);
            }
            String licensesValue = object.getImageUrl();
            if (licensesValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.licensesIndex, rowKey, licensesValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.licensesIndex, rowKey, false);
            }

            // The units list, rules link and availability link are written exactly as in
            // insertOrUpdate, including clearing the stored list when units is null.
            OsList unitsOsList = new OsList(table.p(rowKey), columnInfo.unitsIndex);
            RealmList units = object.getUnits();
            if (units != null && units.size() == unitsOsList.V()) {
                int size = units.size();
                // same size: overwrite the links in place
                for (int index = 0; index < size; ) {
                    UnitDb unitsItem = (UnitDb) units.get(index);
                    Long cacheItemKey = (Long) cache.get(unitsItem);
                    index = StringUtils.setKeyAndAdvance(cacheItemKey == null ? Long.valueOf(CourseUnitDbRealmProxy.insert(realm, unitsItem, cache)) : cacheItemKey, unitsOsList, index, index, 1);
                }
            } else {
                unitsOsList.H();
                if (units != null) {
                    for (UnitDb unitsItem : (Iterable<UnitDb>) units) {
                        Long cacheItemKey = (Long) cache.get(unitsItem);
                        if (cacheItemKey == null) {
                            cacheItemKey = CourseUnitDbRealmProxy.insert(realm, unitsItem, cache);
                        }
                        unitsOsList.k(cacheItemKey);
                    }
                }
            }

            CourseRuleDb rulesObj = (CourseRuleDb) object.getRules();
            if (rulesObj != null) {
                Long cacherules = (Long) cache.get(rulesObj);
                if (cacherules == null) {
                    cacherules = UnitRulesDbRealmProxy.insert(realm, rulesObj, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.rulesIndex, rowKey, cacherules, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.rulesIndex, rowKey);
            }
            Integer lastUpdateOnValue = object.getUnitCount();
            if (lastUpdateOnValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.lastUpdateOnIndex, rowKey, lastUpdateOnValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.lastUpdateOnIndex, rowKey, false);
            }
            Integer lastProgressOnValue = object.getLessonCount();
            if (lastProgressOnValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.lastProgressOnIndex, rowKey, lastProgressOnValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.lastProgressOnIndex, rowKey, false);
            }
            Integer filesCountValue = object.getDurationMinutes();
            if (filesCountValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.filesCountIndex, rowKey, filesCountValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.filesCountIndex, rowKey, false);
            }
            Integer lastUnitViewedValue = object.getScore();
            if (lastUnitViewedValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.lastUnitViewedIndex, rowKey, lastUnitViewedValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.lastUnitViewedIndex, rowKey, false);
            }
            ScheduleWindow categoryObj = (ScheduleWindow) object.getProgress();
            if (categoryObj != null) {
                Long cachecategory = (Long) cache.get(categoryObj);
                if (cachecategory == null) {
                    cachecategory = AvailabilityDbRealmProxy.insert(realm, categoryObj, cache);
                }
                Table.nativeSetLink(tablePtr, columnInfo.availabilityIndex, rowKey, cachecategory, false);
            } else {
                Table.nativeNullifyLink(tablePtr, columnInfo.availabilityIndex, rowKey);
            }
            String introVideoUrlValue = object.getLanguage();
            if (introVideoUrlValue != null) {
                Table.nativeSetString(tablePtr, columnInfo.introVideoUrlIndex, rowKey, introVideoUrlValue, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.introVideoUrlIndex, rowKey, false);
            }
        }
    }

    /**
     * Returns "Invalid object" when p0_2.i5 is false, before any column is read. Otherwise it
     * lists every property in schema order, printing units as its size and rules and availability
     * only as their type name or null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!p0_2.i5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CourseDb = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(getCode() != null ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category_id:");
        stringBuilder.append(getPosition() != null ? getPosition() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category_name:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(getRating() != null ? getRating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getSlug() != null ? getSlug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time_limit:");
        stringBuilder.append(getSortOrder() != null ? getSortOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time_limit_retain_access:");
        stringBuilder.append(isFeatured() != null ? isFeatured() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        // description is appended without a null check, matching the required flag it has in the
        // schema.
        stringBuilder.append(getDescription());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description_stripped:");
        stringBuilder.append(getCategory() != null ? getCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level:");
        stringBuilder.append(getStudentCount() != null ? getStudentCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shared:");
        stringBuilder.append(isEnrolled() != null ? isEnrolled() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(getThumbnail() != null ? getThumbnail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{big_avatar:");
        stringBuilder.append(getStatus() != null ? getStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bigger_avatar:");
        stringBuilder.append(getAuthor() != null ? getAuthor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{certification:");
        stringBuilder.append(getColor() != null ? getColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enrolled_on:");
        stringBuilder.append(getSummary() != null ? getSummary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enrolled_on_timestamp:");
        stringBuilder.append(getExpiryTime() != null ? getExpiryTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiration_date:");
        stringBuilder.append(getStartDate() != null ? getStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{course_progress_id:");
        stringBuilder.append(getTeacherCount() != null ? getTeacherCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_completion_status:");
        stringBuilder.append(getCompletionStatusText() != null ? getCompletionStatusText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completion_percentage:");
        stringBuilder.append(getSectionCount() != null ? getSectionCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unavailable:");
        stringBuilder.append(getBookmarked() != null ? getBookmarked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(getCreatedDate() != null ? getCreatedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total_time:");
        stringBuilder.append(getMaxScore() != null ? getMaxScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{has_course:");
        stringBuilder.append(getHidden() != null ? getHidden() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{user_to_course_status:");
        stringBuilder.append(getSettingsText() != null ? getSettingsText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{licenses:");
        stringBuilder.append(getImageUrl() != null ? getImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_units:");
        stringBuilder.append("RealmList<CourseUnitDb>[").append(getUnits().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_rules:");
        stringBuilder.append(getRules() != null ? "UnitRulesDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_update_on:");
        stringBuilder.append(getUnitCount() != null ? getUnitCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_progress_on:");
        stringBuilder.append(getLessonCount() != null ? getLessonCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{files_count:");
        stringBuilder.append(getDurationMinutes() != null ? getDurationMinutes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{last_unit_viewed:");
        stringBuilder.append(getScore() != null ? getScore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{_availability:");
        stringBuilder.append(getProgress() != null ? "AvailabilityDb" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intro_video_url:");
        stringBuilder.append(getLanguage() != null ? getLanguage() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key with the 17 and 31 scheme. The key is folded
     * by xoring its high and low halves, so key 5 contributes 5 and key 4294967297 contributes 0.
     * Objects that equals treats as equal share all three inputs, so their hashes match.
     */
    @Override
    public int hashCode() {
        u_2 state = proxyState;
        String realmName = state.c.c.c;
        String tableName = state.b.getTable().n();
        long rowIndex = proxyState.b.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class and share realm path, O() result, the
     * getVersionID() value of their e, table name and object key. Two proxies of one row read at
     * different versions are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CourseDbRealmProxy aCourseDb = (CourseDbRealmProxy) o;

        e_2 thisRealm = proxyState.c;
        e_2 otherRealm = aCourseDb.proxyState.c;
        String path = thisRealm.c.c;
        String otherPath = otherRealm.c.c;
        // Paths are compared null-safely; two null paths count as equal, and null against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.O() != otherRealm.O()) return false;
        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.b.getTable().n();
        String otherTableName = aCourseDb.proxyState.b.getTable().n();
        // Table names are compared null-safely in the same way as paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.b.getObjectKey() == aCourseDb.proxyState.b.getObjectKey();
    }

}
