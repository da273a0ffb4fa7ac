/*
 * Binds a UnitProgress to one row of a Realm table. The getters read, and the setters that store
 * values write, a column of proxyState.row picked by a key in columnInfo, after checking the realm
 * is still usable. realm$injectObjectContext fills columnInfo and proxyState from
 * BaseRealm.objectContext and must run before the constructor body, which marks construction
 * finished; until then setters take a separate path that writes through the Table only when
 * default values are accepted. insert and insertList copy objects into the table, finding or
 * creating the row for the integer primary key and overwriting every other column. equals and
 * hashCode identify a proxy by realm path, table name and object key.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import app.model2.UnitProgress;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Proxy for UnitProgress. Each getter and setter reads or writes one column of
 * proxyState.row, using a column key from columnInfo. Getter names differ from the stored names,
 * and toString shows how they pair up: fetchSortOrder is printed as unitId, fetchScore as
 * downloadPercent and fetchAttempts as orderWithinCourse.
 */
public final class UnitDownloadStatusDbRealmProxy extends UnitProgress implements RealmObjectProxy {
    /**
     * Column keys for this table, taken from the object context in realm$injectObjectContext;
     * getters and setters pass its fields straight to the row, so they must belong to the row's
     * table.
     */
    public UnitDownloadStatusDbColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags; it stays null until
     * realm$injectObjectContext runs, and the getters, the writing setters, equals and hashCode
     * all dereference it.
     */
    public ProxyState<UnitProgress> proxyState;

    /**
     * Schema this proxy expects for the UnitProgress table, built once when the class
     * loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Eighteen properties follow, matching the count passed here; in each addPersistedProperty
        // call the three booleans mean primary key, indexed and required, in that order.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UnitDownloadStatusDb", 18);
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        // unitId is the only primary key and is required; insert and insertList look rows up by
        // this column, whose value comes from fetchSortOrder.
        builder.addPersistedProperty("", "unitId", realmFieldType, true, false, true);
        RealmFieldType realmFieldType2 = RealmFieldType.STRING;
        // String columns and the four boxed-value columns are declared not required, which is why
        // their getters test isNull and their setters have a null branch; required columns are
        // read as plain primitives.
        builder.addPersistedProperty("", "url", realmFieldType2, false, false, false);
        builder.addPersistedProperty("", "contentMetadataJson", realmFieldType2, false, false, false);
        RealmFieldType realmFieldType3 = RealmFieldType.BOOLEAN;
        builder.addPersistedProperty("", "hasDeterminedUrl", realmFieldType3, false, false, false);
        builder.addPersistedProperty("", "urlDeterminedTimeStamp", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "supportsDownloadableContent", realmFieldType3, false, false, true);
        builder.addPersistedProperty("", "supportsUrlCaching", realmFieldType3, false, false, true);
        builder.addPersistedProperty("", "requiresPostProcessing", realmFieldType3, false, false, true);
        builder.addPersistedProperty("", "groupId", realmFieldType, false, false, true);
        builder.addPersistedProperty("", "contentAlreadyDownloaded", realmFieldType3, false, false, true);
        builder.addPersistedProperty("", "fileId", realmFieldType2, false, false, false);
        builder.addPersistedProperty("", "filePath", realmFieldType2, false, false, false);
        builder.addPersistedProperty("", "downloadPercent", realmFieldType, false, false, false);
        // status is the only property given a separate first name, _status, which is also the
        // label toString prints for it.
        builder.addPersistedProperty("_status", "status", realmFieldType2, false, false, false);
        builder.addPersistedProperty("", "orderWithinCourse", realmFieldType, false, false, true);
        builder.addPersistedProperty("", "priority", realmFieldType, false, false, true);
        builder.addPersistedProperty("", "isRefreshing", realmFieldType3, false, false, true);
        builder.addPersistedProperty("", "lastRefreshTimeStamp", realmFieldType, false, false, false);
        expectedObjectSchemaInfo = builder.buildSchemaInfo();
    }

    @Override
    public final int fetchSortOrder() {
        // checkIfValid runs before the read so access to a closed or unusable realm fails here;
        // the long cell is narrowed to int, so a stored 4294967297 would come back as 1.
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.e);
    }

    @Override
    public final String fetchTag() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.f);
    }

    @Override
    public final String fetchTitle() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.g);
    }

    @Override
    public final Boolean fetchEnabled() {
        this.proxyState.realm.checkIfValid();
        // This column may hold null, so isNull is tested first and null is returned rather than a
        // boolean; the getters for required boolean columns skip this test.
        if (this.proxyState.row.isNull(this.columnInfo.h)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.row.getBoolean(this.columnInfo.h));
    }

    @Override
    public final Long fetchTimestamp() {
        this.proxyState.realm.checkIfValid();
        // Nullable integer column: a null cell gives null, otherwise the full long is boxed
        // without narrowing.
        if (this.proxyState.row.isNull(this.columnInfo.i)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.i));
    }

    @Override
    public final boolean fetchStarted() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.j);
    }

    @Override
    public final boolean fetchFinished() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.k);
    }

    @Override
    public final boolean fetchLocked() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.l);
    }

    @Override
    public final int fetchGroupId() {
        this.proxyState.realm.checkIfValid();
        // Narrowed from long to int like fetchSortOrder, so values outside the int range wrap.
        return (int) this.proxyState.row.getLong(this.columnInfo.m);
    }

    @Override
    public final boolean fetchVisible() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.n);
    }

    @Override
    public final String fetchDescription() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.o);
    }

    @Override
    public final String fetchCode() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.p);
    }

    @Override
    public final Integer fetchScore() {
        this.proxyState.realm.checkIfValid();
        // Nullable like fetchTimestamp, but here the long is narrowed to int before boxing.
        if (this.proxyState.row.isNull(this.columnInfo.q)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.row.getLong(this.columnInfo.q));
    }

    @Override
    public final String fetchStatus() {
        // Returns whatever the row holds, including null, since the status column is declared not
        // required.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.r);
    }

    @Override
    public final int fetchAttempts() {
        this.proxyState.realm.checkIfValid();
        // The column is required, so no null test precedes the read; the value is narrowed to int.
        return (int) this.proxyState.row.getLong(this.columnInfo.s);
    }

    @Override
    public final int fetchMaxAttempts() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.t);
    }

    @Override
    public final boolean fetchPassed() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.u);
    }

    @Override
    public final Long fetchDuration() {
        this.proxyState.realm.checkIfValid();
        // Same null handling as fetchTimestamp, for the last nullable integer column.
        if (this.proxyState.row.isNull(this.columnInfo.v)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(this.columnInfo.v));
    }

    @Override
    public final void realm$injectObjectContext() {
        // Binding happens once per proxy: a second call keeps the first realm and row rather than
        // taking whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        // The caller must have placed this proxy's realm, row and column info in
        // BaseRealm.objectContext beforehand; column info of another type would fail the cast on
        // the next line.
        BaseRealm.RealmObjectContext proxyContext = BaseRealm.objectContext.get();
        this.columnInfo = (UnitDownloadStatusDbColumnInfo) proxyContext.columnInfo;
        ProxyState<UnitProgress> proxyState = new ProxyState<>();
        this.proxyState = proxyState;
        proxyState.realm = proxyContext.realm;
        proxyState.row = proxyContext.row;
        // acceptDefaultValue decides whether setters called during construction store anything;
        // excludeFields is copied as it stands.
        proxyState.acceptDefaultValue = proxyContext.acceptDefaultValue;
        proxyState.excludeFields = proxyContext.excludeFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // Gives insert, insertList and equals-style code the realm and row of any RealmObjectProxy
        // without knowing this class.
        return this.proxyState;
    }

    @Override
    public final void setSortOrder(int i) {
        throw null;
    }

    @Override
    public final void assignTag(String str) {
        ProxyState<UnitProgress> proxyState = this.proxyState;
        // While underConstruction is set, the row is written through its Table by object key, and
        // checkIfValid is not called on this path.
        if (proxyState.underConstruction) {
            // When default values are not accepted, a value passed during construction is dropped
            // and the cell keeps what the row already holds.
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                Table table = row.getTable();
                // This is the same column key fetchTag reads, so a value set here is what fetchTag
                // returns.
                long sortOrder = this.columnInfo.f;
                long objectKey = row.getObjectKey();
                // Null and non-null values take separate Table calls, mirroring the setNull and
                // setString split used after construction.
                if (str == null) {
                    table.A(sortOrder, objectKey);
                    return;
                } else {
                    table.B(sortOrder, objectKey, str);
                    return;
                }
            }
            return;
        }
        // After construction the realm is checked first, then the row itself is written; null maps
        // to setNull because the column is nullable.
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.f);
        } else {
            this.proxyState.row.setString(this.columnInfo.f, str);
        }
    }

    @Override
    public final void assignTitle(String str) {
        ProxyState<UnitProgress> proxyState = this.proxyState;
        // Same construction and null rules as assignTag, applied to the column fetchTitle reads.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                Table table = row.getTable();
                long sortOrder = this.columnInfo.g;
                long objectKey = row.getObjectKey();
                if (str == null) {
                    table.A(sortOrder, objectKey);
                    return;
                } else {
                    table.B(sortOrder, objectKey, str);
                    return;
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.g);
        } else {
            this.proxyState.row.setString(this.columnInfo.g, str);
        }
    }

    @Override
    public final void assignEnabled(Boolean bool) {
        ProxyState<UnitProgress> proxyState = this.proxyState;
        // The Boolean is boxed so null can be stored; during construction a non-null value is
        // passed to the Table by object key as its unboxed booleanValue.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                Table table = row.getTable();
                long sortOrder = this.columnInfo.h;
                long objectKey = row.getObjectKey();
                if (bool == null) {
                    table.A(sortOrder, objectKey);
                    return;
                } else {
                    table.x(sortOrder, objectKey, bool.booleanValue());
                    return;
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (bool == null) {
            this.proxyState.row.setNull(this.columnInfo.h);
        } else {
            this.proxyState.row.setBoolean(this.columnInfo.h, bool.booleanValue());
        }
    }

    @Override
    public final void assignTimestamp(Long l) {
        ProxyState<UnitProgress> proxyState = this.proxyState;
        // Follows assignEnabled, but the unboxed longValue goes to the column fetchTimestamp
        // reads.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                Table table = row.getTable();
                long sortOrder = this.columnInfo.i;
                long objectKey = row.getObjectKey();
                if (l == null) {
                    table.A(sortOrder, objectKey);
                    return;
                } else {
                    table.z(sortOrder, objectKey, l.longValue());
                    return;
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (l == null) {
            this.proxyState.row.setNull(this.columnInfo.i);
        } else {
            this.proxyState.row.setLong(this.columnInfo.i, l.longValue());
        }
    }

    @Override
    public final void assignPassed(boolean z) {
        ProxyState<UnitProgress> proxyState = this.proxyState;
        // Branch order differs from the other setters but the behaviour matches: after
        // construction check the realm and write the row; during construction write by object key
        // only when default values are accepted, else do nothing. The parameter is primitive, so
        // there is no null case.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.u, z);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().x(this.columnInfo.u, row.getObjectKey(), z);
        }
    }

    @Override
    public final void setDuration(Long l) {
        ProxyState<UnitProgress> proxyState = this.proxyState;
        // Same shape as assignTimestamp, for the column fetchDuration reads; null is allowed
        // because that column is not required.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                Table table = row.getTable();
                long sortOrder = this.columnInfo.v;
                long objectKey = row.getObjectKey();
                if (l == null) {
                    table.A(sortOrder, objectKey);
                    return;
                } else {
                    table.z(sortOrder, objectKey, l.longValue());
                    return;
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (l == null) {
            this.proxyState.row.setNull(this.columnInfo.v);
        } else {
            this.proxyState.row.setLong(this.columnInfo.v, l.longValue());
        }
    }

    @Override
    public final void setStarted(boolean z) {
        throw null;
    }

    @Override
    public final void setFinished(boolean z) {
        throw null;
    }

    @Override
    public final void setLocked(boolean z) {
        throw null;
    }

    @Override
    public final void setGroupId(int i) {
        throw null;
    }

    @Override
    public final void setVisible(boolean z) {
        // Always stores true; the argument is not used.
        ProxyState<UnitProgress> proxyState = this.proxyState;
        // During construction true is stored only when default values are accepted; otherwise
        // nothing is written.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                row.getTable().x(this.columnInfo.n, row.getObjectKey(), true);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.n, true);
    }

    @Override
    public final void assignDescription(String str) {
        ProxyState<UnitProgress> proxyState = this.proxyState;
        // Same null handling as assignTag, on the column fetchDescription reads.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                Table table = row.getTable();
                long sortOrder = this.columnInfo.o;
                long objectKey = row.getObjectKey();
                if (str == null) {
                    table.A(sortOrder, objectKey);
                    return;
                } else {
                    table.B(sortOrder, objectKey, str);
                    return;
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.o);
        } else {
            this.proxyState.row.setString(this.columnInfo.o, str);
        }
    }

    @Override
    public final void assignCode(String str) {
        ProxyState<UnitProgress> proxyState = this.proxyState;
        // Same null handling as assignTag, on the column fetchCode reads.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                Table table = row.getTable();
                long sortOrder = this.columnInfo.p;
                long objectKey = row.getObjectKey();
                if (str == null) {
                    table.A(sortOrder, objectKey);
                    return;
                } else {
                    table.B(sortOrder, objectKey, str);
                    return;
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (str == null) {
            this.proxyState.row.setNull(this.columnInfo.p);
        } else {
            this.proxyState.row.setString(this.columnInfo.p, str);
        }
    }

    @Override
    public final void assignScore(Integer num) {
        ProxyState<UnitProgress> proxyState = this.proxyState;
        // The Integer is unboxed to int and widened to long on both paths, so every int value is
        // stored exactly; null takes the separate branch.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                Table table = row.getTable();
                long sortOrder = this.columnInfo.q;
                long objectKey = row.getObjectKey();
                if (num == null) {
                    table.A(sortOrder, objectKey);
                    return;
                } else {
                    table.z(sortOrder, objectKey, num.intValue());
                    return;
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (num == null) {
            this.proxyState.row.setNull(this.columnInfo.q);
        } else {
            this.proxyState.row.setLong(this.columnInfo.q, num.intValue());
        }
    }

    @Override
    public final void setStatus(String str) {
        ProxyState<UnitProgress> proxyState = this.proxyState;
        // Unlike the other string setters there is no null branch here: str is handed to the
        // string write on both paths as given.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                row.getTable().B(this.columnInfo.r, row.getObjectKey(), str);
                return;
            }
            return;
        }
        proxyState.realm.checkIfValid();
        this.proxyState.row.setString(this.columnInfo.r, str);
    }

    @Override
    public final void setAttempts(int i) {
        throw null;
    }

    @Override
    public final void setMaxAttempts(int i) {
        ProxyState<UnitProgress> proxyState = this.proxyState;
        // The int widens to long for the required column fetchMaxAttempts reads; during
        // construction it is written only when default values are accepted.
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.t, i);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            row.getTable().z(this.columnInfo.t, row.getObjectKey(), i);
        }
    }

    @Override
    public final String toString() {
        // Checked first because every getter below calls checkIfValid; an invalid object yields
        // this fixed text instead of an exception.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each property is appended as {label:value} with commas between, for example UnitProgress
        // = proxy[{unitId:7},{url:null},...]; labels are the schema names, not the getter names.
        StringBuilder sb = new StringBuilder("UnitProgress = proxy[");
        sb.append("{");
        sb.append("unitId");
        sb.append(":");
        sb.append(fetchSortOrder());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("url");
        sb.append(":");
        // Nullable getters are called twice, once for the test and once for the value, so each
        // such field reads the row twice; a null prints as the text null.
        sb.append(fetchTag() != null ? fetchTag() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("contentMetadataJson");
        sb.append(":");
        sb.append(fetchTitle() != null ? fetchTitle() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("hasDeterminedUrl");
        sb.append(":");
        sb.append(fetchEnabled() != null ? fetchEnabled() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("urlDeterminedTimeStamp");
        sb.append(":");
        sb.append(fetchTimestamp() != null ? fetchTimestamp() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("supportsDownloadableContent");
        sb.append(":");
        // Required columns are appended directly, since their getters return primitives that
        // cannot be null.
        sb.append(fetchStarted());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("supportsUrlCaching");
        sb.append(":");
        sb.append(fetchFinished());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("requiresPostProcessing");
        sb.append(":");
        sb.append(fetchLocked());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("groupId");
        sb.append(":");
        sb.append(fetchGroupId());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("contentAlreadyDownloaded");
        sb.append(":");
        sb.append(fetchVisible());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("fileId");
        sb.append(":");
        sb.append(fetchDescription() != null ? fetchDescription() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("filePath");
        sb.append(":");
        sb.append(fetchCode() != null ? fetchCode() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("downloadPercent");
        sb.append(":");
        sb.append(fetchScore() != null ? fetchScore() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("_status");
        sb.append(":");
        sb.append(fetchStatus() != null ? fetchStatus() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("orderWithinCourse");
        sb.append(":");
        sb.append(fetchAttempts());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("priority");
        sb.append(":");
        sb.append(fetchMaxAttempts());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("isRefreshing");
        sb.append(":");
        sb.append(fetchPassed());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("lastRefreshTimeStamp");
        sb.append(":");
        sb.append(fetchDuration() != null ? fetchDuration() : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    // Writes the object into its table, creating the row for its primary key if none exists,
    // and returns the row's object key.
    public static long insert(Realm realm, UnitProgress unitDownloadStatus, HashMap<RealmModel, Long> cache) {
        // A live proxy already stored in the same realm file, matched by canonical path, is
        // answered with its current object key and nothing is written; frozen proxies and proxies
        // of another realm are copied by value like plain objects.
        if ((unitDownloadStatus instanceof RealmObjectProxy) && !RealmObject.isFrozen(unitDownloadStatus)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) unitDownloadStatus;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        // The table, its native pointer and the column keys come from the target realm, not from
        // the object, so a copy from another realm lands in this realm's columns.
        Table table = realm.getTable(UnitProgress.class);
        long tableNativePtr = table.a;
        UnitDownloadStatusDbColumnInfo unitDownloadStatusDbColumnInfo = (UnitDownloadStatusDbColumnInfo) realm.schema.getColumnInfo(UnitProgress.class);
        // Column key of the primary key, the column fetchSortOrder reads.
        long primaryKey = unitDownloadStatusDbColumnInfo.e;
        Integer valueOf = Integer.valueOf(unitDownloadStatus.fetchSortOrder());
        // Searches the primary-key column; -1 means no row holds the value. For example, with sort
        // order 7 and no such row, a row keyed 7 is created next; if one exists, its columns are
        // overwritten below, so insert acts as an upsert.
        long nativeFindFirstInt = valueOf != null ? Table.nativeFindFirstInt(tableNativePtr, primaryKey, unitDownloadStatus.fetchSortOrder()) : -1L;
        if (nativeFindFirstInt == -1L) {
            nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, primaryKey, Integer.valueOf(unitDownloadStatus.fetchSortOrder()));
        }
        // The key is cached before the columns are written; insertList checks this map to skip
        // objects already handled.
        cache.put(unitDownloadStatus, Long.valueOf(nativeFindFirstInt));
        String fetchTag = unitDownloadStatus.fetchTag();
        // Every nullable column is written explicitly, nulls included, so values left in an
        // existing row by an earlier write do not survive.
        if (fetchTag != null) {
            Table.nativeSetString(tableNativePtr, unitDownloadStatusDbColumnInfo.f, nativeFindFirstInt, fetchTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, unitDownloadStatusDbColumnInfo.f, nativeFindFirstInt, false);
        }
        String fetchTitle = unitDownloadStatus.fetchTitle();
        if (fetchTitle != null) {
            Table.nativeSetString(tableNativePtr, unitDownloadStatusDbColumnInfo.g, nativeFindFirstInt, fetchTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, unitDownloadStatusDbColumnInfo.g, nativeFindFirstInt, false);
        }
        Boolean fetchEnabled = unitDownloadStatus.fetchEnabled();
        if (fetchEnabled != null) {
            Table.nativeSetBoolean(tableNativePtr, unitDownloadStatusDbColumnInfo.h, nativeFindFirstInt, fetchEnabled.booleanValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, unitDownloadStatusDbColumnInfo.h, nativeFindFirstInt, false);
        }
        Number fetchTimestamp = unitDownloadStatus.fetchTimestamp();
        if (fetchTimestamp != null) {
            Table.nativeSetLong(tableNativePtr, unitDownloadStatusDbColumnInfo.i, nativeFindFirstInt, fetchTimestamp.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, unitDownloadStatusDbColumnInfo.i, nativeFindFirstInt, false);
        }
        // Required columns come from primitive getters and are written without a null test.
        Table.nativeSetBoolean(tableNativePtr, unitDownloadStatusDbColumnInfo.j, nativeFindFirstInt, unitDownloadStatus.fetchStarted(), false);
        Table.nativeSetBoolean(tableNativePtr, unitDownloadStatusDbColumnInfo.k, nativeFindFirstInt, unitDownloadStatus.fetchFinished(), false);
        Table.nativeSetBoolean(tableNativePtr, unitDownloadStatusDbColumnInfo.l, nativeFindFirstInt, unitDownloadStatus.fetchLocked(), false);
        Table.nativeSetLong(tableNativePtr, unitDownloadStatusDbColumnInfo.m, nativeFindFirstInt, unitDownloadStatus.fetchGroupId(), false);
        Table.nativeSetBoolean(tableNativePtr, unitDownloadStatusDbColumnInfo.n, nativeFindFirstInt, unitDownloadStatus.fetchVisible(), false);
        String fetchDescription = unitDownloadStatus.fetchDescription();
        if (fetchDescription != null) {
            Table.nativeSetString(tableNativePtr, unitDownloadStatusDbColumnInfo.o, nativeFindFirstInt, fetchDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, unitDownloadStatusDbColumnInfo.o, nativeFindFirstInt, false);
        }
        String fetchCode = unitDownloadStatus.fetchCode();
        if (fetchCode != null) {
            Table.nativeSetString(tableNativePtr, unitDownloadStatusDbColumnInfo.p, nativeFindFirstInt, fetchCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, unitDownloadStatusDbColumnInfo.p, nativeFindFirstInt, false);
        }
        Integer fetchScore = unitDownloadStatus.fetchScore();
        if (fetchScore != null) {
            Table.nativeSetLong(tableNativePtr, unitDownloadStatusDbColumnInfo.q, nativeFindFirstInt, fetchScore.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, unitDownloadStatusDbColumnInfo.q, nativeFindFirstInt, false);
        }
        String fetchStatus = unitDownloadStatus.fetchStatus();
        if (fetchStatus != null) {
            Table.nativeSetString(tableNativePtr, unitDownloadStatusDbColumnInfo.r, nativeFindFirstInt, fetchStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, unitDownloadStatusDbColumnInfo.r, nativeFindFirstInt, false);
        }
        // The int getters are widened to long for nativeSetLong, so no value is lost on the way
        // in.
        Table.nativeSetLong(tableNativePtr, unitDownloadStatusDbColumnInfo.s, nativeFindFirstInt, unitDownloadStatus.fetchAttempts(), false);
        Table.nativeSetLong(tableNativePtr, unitDownloadStatusDbColumnInfo.t, nativeFindFirstInt, unitDownloadStatus.fetchMaxAttempts(), false);
        Table.nativeSetBoolean(tableNativePtr, unitDownloadStatusDbColumnInfo.u, nativeFindFirstInt, unitDownloadStatus.fetchPassed(), false);
        Number fetchDuration = unitDownloadStatus.fetchDuration();
        if (fetchDuration != null) {
            Table.nativeSetLong(tableNativePtr, unitDownloadStatusDbColumnInfo.v, nativeFindFirstInt, fetchDuration.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, unitDownloadStatusDbColumnInfo.v, nativeFindFirstInt, false);
        }
        // Returns the key of the row written, whether it was found or newly created.
        return nativeFindFirstInt;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, HashMap<RealmModel, Long> cache) {
        long objKey;
        // The table, native pointer and column keys are looked up once for the whole iteration
        // rather than per object.
        Table table = realm.getTable(UnitProgress.class);
        long tableNativePtr = table.a;
        UnitDownloadStatusDbColumnInfo unitDownloadStatusDbColumnInfo = (UnitDownloadStatusDbColumnInfo) realm.schema.getColumnInfo(UnitProgress.class);
        long primaryKey = unitDownloadStatusDbColumnInfo.e;
        while (it.hasNext()) {
            UnitProgress unitDownloadStatus = (UnitProgress) it.next();
            // Objects already in the cache, whether repeated in the iterator or written earlier
            // with the same map, are skipped entirely, so the first occurrence wins.
            if (!cache.containsKey(unitDownloadStatus)) {
                if ((unitDownloadStatus instanceof RealmObjectProxy) && !RealmObject.isFrozen(unitDownloadStatus)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) unitDownloadStatus;
                    // A live proxy from the same realm file is recorded with its existing key and
                    // not rewritten; continue moves on to the next object.
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(unitDownloadStatus, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getObjectKey()));
                        continue;
                    }
                }
                Integer valueOf = Integer.valueOf(unitDownloadStatus.fetchSortOrder());
                if (valueOf != null) {
                    // As in insert, the primary key is looked up and a row is created when -1
                    // comes back, so an existing row with the same key is overwritten.
                    objKey = Table.nativeFindFirstInt(tableNativePtr, primaryKey, unitDownloadStatus.fetchSortOrder());
                } else {
                    objKey = -1;
                }
                if (objKey == -1) {
                    objKey = OsObject.createRowWithPrimaryKey(table, primaryKey, Integer.valueOf(unitDownloadStatus.fetchSortOrder()));
                }
                // Cached before the column writes, as in insert; the writes below match insert,
                // explicit nulls included.
                cache.put(unitDownloadStatus, Long.valueOf(objKey));
                String fetchTag = unitDownloadStatus.fetchTag();
                if (fetchTag != null) {
                    Table.nativeSetString(tableNativePtr, unitDownloadStatusDbColumnInfo.f, objKey, fetchTag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, unitDownloadStatusDbColumnInfo.f, objKey, false);
                }
                String fetchTitle = unitDownloadStatus.fetchTitle();
                if (fetchTitle != null) {
                    Table.nativeSetString(tableNativePtr, unitDownloadStatusDbColumnInfo.g, objKey, fetchTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, unitDownloadStatusDbColumnInfo.g, objKey, false);
                }
                Boolean fetchEnabled = unitDownloadStatus.fetchEnabled();
                if (fetchEnabled != null) {
                    Table.nativeSetBoolean(tableNativePtr, unitDownloadStatusDbColumnInfo.h, objKey, fetchEnabled.booleanValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, unitDownloadStatusDbColumnInfo.h, objKey, false);
                }
                Number fetchTimestamp = unitDownloadStatus.fetchTimestamp();
                if (fetchTimestamp != null) {
                    Table.nativeSetLong(tableNativePtr, unitDownloadStatusDbColumnInfo.i, objKey, fetchTimestamp.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, unitDownloadStatusDbColumnInfo.i, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, unitDownloadStatusDbColumnInfo.j, objKey, unitDownloadStatus.fetchStarted(), false);
                Table.nativeSetBoolean(tableNativePtr, unitDownloadStatusDbColumnInfo.k, objKey, unitDownloadStatus.fetchFinished(), false);
                Table.nativeSetBoolean(tableNativePtr, unitDownloadStatusDbColumnInfo.l, objKey, unitDownloadStatus.fetchLocked(), false);
                Table.nativeSetLong(tableNativePtr, unitDownloadStatusDbColumnInfo.m, objKey, unitDownloadStatus.fetchGroupId(), false);
                Table.nativeSetBoolean(tableNativePtr, unitDownloadStatusDbColumnInfo.n, objKey, unitDownloadStatus.fetchVisible(), false);
                String fetchDescription = unitDownloadStatus.fetchDescription();
                if (fetchDescription != null) {
                    Table.nativeSetString(tableNativePtr, unitDownloadStatusDbColumnInfo.o, objKey, fetchDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, unitDownloadStatusDbColumnInfo.o, objKey, false);
                }
                String fetchCode = unitDownloadStatus.fetchCode();
                if (fetchCode != null) {
                    Table.nativeSetString(tableNativePtr, unitDownloadStatusDbColumnInfo.p, objKey, fetchCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, unitDownloadStatusDbColumnInfo.p, objKey, false);
                }
                Integer fetchScore = unitDownloadStatus.fetchScore();
                if (fetchScore != null) {
                    Table.nativeSetLong(tableNativePtr, unitDownloadStatusDbColumnInfo.q, objKey, fetchScore.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, unitDownloadStatusDbColumnInfo.q, objKey, false);
                }
                String fetchStatus = unitDownloadStatus.fetchStatus();
                if (fetchStatus != null) {
                    Table.nativeSetString(tableNativePtr, unitDownloadStatusDbColumnInfo.r, objKey, fetchStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, unitDownloadStatusDbColumnInfo.r, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, unitDownloadStatusDbColumnInfo.s, objKey, unitDownloadStatus.fetchAttempts(), false);
                Table.nativeSetLong(tableNativePtr, unitDownloadStatusDbColumnInfo.t, objKey, unitDownloadStatus.fetchMaxAttempts(), false);
                Table.nativeSetBoolean(tableNativePtr, unitDownloadStatusDbColumnInfo.u, objKey, unitDownloadStatus.fetchPassed(), false);
                Number fetchDuration = unitDownloadStatus.fetchDuration();
                if (fetchDuration != null) {
                    Table.nativeSetLong(tableNativePtr, unitDownloadStatusDbColumnInfo.v, objKey, fetchDuration.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, unitDownloadStatusDbColumnInfo.v, objKey, false);
                }
            }
        }
    }

    public UnitDownloadStatusDbRealmProxy() {
        // proxyState is read here, so realm$injectObjectContext must already have filled it in;
        // with no earlier call this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another instance of this exact proxy class can be equal; a plain UnitProgress never
        // is.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UnitDownloadStatusDbRealmProxy otherSource = (UnitDownloadStatusDbRealmProxy) obj;
        BaseRealm externalRealm = this.proxyState.realm;
        BaseRealm otherSourceRealm = otherSource.proxyState.realm;
        // Both proxies must be bound to a realm, since proxyState and its realm are dereferenced
        // without checks.
        String externalPath = externalRealm.configuration.canonicalPath;
        String otherSourcePath = otherSourceRealm.configuration.canonicalPath;
        // Paths are compared null-safely: two null paths count as equal, while one null path
        // against a non-null one does not.
        if (externalPath == null ? otherSourcePath != null : !externalPath.equals(otherSourcePath)) {
            return false;
        }
        // Objects read at different realm versions differ even when they point to the same row;
        // both the version number and the shared realm's VersionID must match.
        if (externalRealm.getVersion() != otherSourceRealm.getVersion()) {
            return false;
        }
        if (!externalRealm.sharedRealm.getVersionID().equals(otherSourceRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = otherSource.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // With path, versions and table name agreeing, the object key alone decides.
        if (this.proxyState.row.getObjectKey() == otherSource.proxyState.row.getObjectKey()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ProxyState<UnitProgress> proxyState = this.proxyState;
        // Uses the path, table name and object key, all of which equals also requires to match, so
        // equal proxies hash alike; versions are left out, which only lets more unequal pairs
        // collide.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objKey = this.proxyState.row.getObjectKey();
        int tableHash = 0;
        // 527 is 17 × 31. Worked example: null path, null table name and key 5 give realmHash 527
        // × 31 = 16337, then 16337 × 31 = 506447, plus 5 gives 506452.
        int realmHash = (527 + (realmName != null ? realmName.hashCode() : 0)) * 31;
        if (tableName != null) {
            tableHash = tableName.hashCode();
        }
        // The key's high and low 32 bits are XORed before the cast; for key 0x100000002 that gives
        // 0x100000003, which casts to 3.
        return (realmHash + tableHash) * 31 + ((int) ((objKey >>> 32) ^ objKey));
    }
}
