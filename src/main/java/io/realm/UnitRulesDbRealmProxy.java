/*
 * Binds the CourseRuleDb model to rows of the "UnitRulesDb" table through eight columns whose keys
 * sit in a UnitRulesDbColumnInfo. Getters and setters read and write the bound row, and the four
 * list getters wrap link columns in RealmList objects cached on the instance. copyOrUpdate builds
 * a managed copy through OsObjectBuilder, while insert and insertAll write rows with native Table
 * calls; all three record each source object in the shared map before writing its lists, so a
 * source met again reuses one row. The constructor calls proxyState.setConstructionFinished, so
 * realm$injectObjectContext must already have filled proxyState from the context in BaseRealm.h,
 * or a NullPointerException follows.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model2.Attempt;
import app.model2.CourseRuleDb;
import app.model2.NamedItem;
import util.StringUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public final class UnitRulesDbRealmProxy extends CourseRuleDb implements RealmObjectProxy
{
    /**
     * Declares the table's eight properties; built once in the static block at the end.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    /**
     * Set by realm$injectObjectContext; every getter and setter takes its column keys from here.
     */
    public UnitRulesDbColumnInfo columnInfo;
    /**
     * Carries the realm, the bound row and the construction flags; null until
     * realm$injectObjectContext runs.
     */
    public ProxyState proxyState;
    /**
     * This and the next three lists are built on the first call of getPrerequisites, getBlockers,
     * getUnits and getAlternateUnits respectively and returned from then on, so repeated calls
     * give the same RealmList.
     */
    public RealmList prerequisitesList;
    public RealmList prerequisiteRuleSetsList;
    public RealmList completeUnitsList;
    public RealmList scoreUnitsList;

    /**
     * Returns a managed CourseRuleDb for object: the object itself when it is already a live proxy
     * of a realm with the same c.c string, an earlier copy when map holds one, or else a new row
     * with its four lists copied. A live proxy whose realm has a different b field throws
     * IllegalArgumentException.
     */
    public static CourseRuleDb copyOrUpdate(Realm realm, UnitRulesDbColumnInfo columnInfo, CourseRuleDb object, boolean update, HashMap map, Set set) {
        // Frozen proxies and plain objects skip this check and fall through to the map lookup and
        // the copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm baseRealm = proxy.realmGet$proxyState().realm;
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // When both realms carry the same c.c string, object already belongs to this realm
                // and is returned as it is.
                if (baseRealm.c.c.equals(realm.c.c)) {
                    return object;
                }
            }
        }
        final d_2 proxyContext = (d_2) BaseRealm.h.get();
        // map is keyed by source object and is passed on to the copies of list items, so a source
        // met twice in one call tree yields one copy.
        final RealmObjectProxy cachedProxy = (RealmObjectProxy) map.get(object);
        if (cachedProxy != null) {
            return (CourseRuleDb) cachedProxy;
        }
        final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) map.get(object);
        CourseRuleDb courseRuleDb;
        if (realmObjectProxy != null) {
            courseRuleDb = (CourseRuleDb) realmObjectProxy;
        } else {
            Table table = realm.getTable(CourseRuleDb.class);
            final OsObjectBuilder builder = new OsObjectBuilder(table, set);
            // Only the four scalar columns go through the builder, and the getter names differ
            // from the columns: e takes getRequiredScore2 (complete_unit_percentage), h getLocked
            // (sequential), i getRuleName (_completion_rules) and k getScoreMethodName
            // (_score_calculation).
            builder.P(columnInfo.e, object.getRequiredScore2());
            builder.N(columnInfo.h, object.getLocked());
            builder.U(columnInfo.i, object.getRuleName());
            builder.U(columnInfo.k, object.getScoreMethodName());
            final UncheckedRow row = builder.W();
            final d_2 context = (d_2) BaseRealm.h.get();
            final RealmSchema schema = realm.C;
            // The new proxy is constructed between context.b and context.a, on the same d_2 object
            // from which realm$injectObjectContext takes the realm, row and column info it stores.
            context.b(realm, row, schema.getColumnInfo(CourseRuleDb.class), false, Collections.emptyList());
            courseRuleDb = new UnitRulesDbRealmProxy();
            context.a();
            // Registering the copy before its lists are filled lets an item that leads back to
            // object find this copy in map instead of copying object again.
            map.put(object, courseRuleDb);
            final RealmList prerequisites = ((CourseRuleDb)object).getPrerequisites();
            // A null source list leaves the new row's list untouched; a non-null one replaces its
            // contents after clear, item by item in source order.
            if (prerequisites != null) {
                final RealmList prerequisites2 = ((CourseRuleDb) courseRuleDb).getPrerequisites();
                prerequisites2.clear();
                for (int i = 0; i < prerequisites.size(); ++i) {
                    final Attempt prerequisiteDb = (Attempt) prerequisites.get(i);
                    // Items already copied in this call tree are linked as they are; the rest go
                    // to PrerequisiteDbRealmProxy.m5 with the same map and set.
                    final Attempt prerequisiteDb2 = (Attempt)map.get(prerequisiteDb);
                    if (prerequisiteDb2 != null) {
                        prerequisites2.add(prerequisiteDb2);
                    }
                    else {
                        prerequisites2.add(PrerequisiteDbRealmProxy.m5(realm, (PrerequisiteDbColumnInfo) schema.getColumnInfo(Attempt.class), prerequisiteDb, map, set));
                    }
                }
            }
            // getBlockers is the _prerequisite_rule_sets column g and holds Attempt items like the
            // prerequisites list, so it takes the same steps.
            final RealmList prerequisiteRuleSets = ((CourseRuleDb)object).getBlockers();
            if (prerequisiteRuleSets != null) {
                final RealmList prerequisiteRuleSets2 = ((CourseRuleDb) courseRuleDb).getBlockers();
                prerequisiteRuleSets2.clear();
                for (int j = 0; j < prerequisiteRuleSets.size(); ++j) {
                    final Attempt prerequisiteDb3 = (Attempt) prerequisiteRuleSets.get(j);
                    final Attempt prerequisiteDb4 = (Attempt)map.get(prerequisiteDb3);
                    if (prerequisiteDb4 != null) {
                        prerequisiteRuleSets2.add(prerequisiteDb4);
                    }
                    else {
                        prerequisiteRuleSets2.add(PrerequisiteDbRealmProxy.m5(realm, (PrerequisiteDbColumnInfo) schema.getColumnInfo(Attempt.class), prerequisiteDb3, map, set));
                    }
                }
            }
            // getUnits is the _complete_units column j; its items are NamedItem and the missing
            // ones are copied through TerseUnitDbRealmProxy.l5.
            final RealmList completeUnits = ((CourseRuleDb)object).getUnits();
            if (completeUnits != null) {
                final RealmList completeUnits2 = ((CourseRuleDb) courseRuleDb).getUnits();
                completeUnits2.clear();
                for (int k = 0; k < completeUnits.size(); ++k) {
                    final NamedItem unitInOtherDb = (NamedItem) completeUnits.get(k);
                    final NamedItem terseUnit = (NamedItem)map.get(unitInOtherDb);
                    if (terseUnit != null) {
                        completeUnits2.add(terseUnit);
                    }
                    else {
                        completeUnits2.add(TerseUnitDbRealmProxy.l5(realm, (TerseUnitDbColumnInfo) schema.getColumnInfo(NamedItem.class), unitInOtherDb, map, set));
                    }
                }
            }
            // getAlternateUnits is the _score_units column l, handled with the same steps as the
            // units list above.
            final RealmList scoreUnits = ((CourseRuleDb)object).getAlternateUnits();
            if (scoreUnits != null) {
                final RealmList scoreUnits2 = ((CourseRuleDb) courseRuleDb).getAlternateUnits();
                scoreUnits2.clear();
                for (int l = 0; l < scoreUnits.size(); ++l) {
                    final NamedItem item = (NamedItem) scoreUnits.get(l);
                    NamedItem terseUnitDb2 = (NamedItem)map.get(item);
                    if (terseUnitDb2 == null) {
                        terseUnitDb2 = TerseUnitDbRealmProxy.l5(realm, (TerseUnitDbColumnInfo) schema.getColumnInfo(NamedItem.class), item, map, set);
                    }
                    scoreUnits2.add(terseUnitDb2);
                }
            }
        }
        return courseRuleDb;
    }

    /**
     * Writes o as a new row and returns its object key, or returns the existing key when o is a
     * live proxy of a realm with the same c.c string. hashMap maps each written object to its row
     * key and is passed to the item inserts, so an item already written here is linked by its key
     * rather than written again. Unlike insertAll, o itself is not looked up in hashMap first.
     */
    public static long insert(final Realm realm, final CourseRuleDb o, final HashMap hashMap) {
        if (o instanceof RealmObjectProxy && !RealmObject.isFrozen(o)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) o;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        final Table table = realm.getTable(CourseRuleDb.class);
        // table.a is the first argument of every native setter below.
        final long nativePtr = table.a;
        final UnitRulesDbColumnInfo unitRulesDbColumnInfo = (UnitRulesDbColumnInfo) realm.C.getColumnInfo(CourseRuleDb.class);
        final long rowKey = OsObject.createRow(table);
        // The key is recorded before any list is written, so lookups in hashMap during the list
        // writes already find o.
        hashMap.put(o, rowKey);
        final Number requiredScore2 = o.getRequiredScore2();
        // A null score is stored as a null cell rather than 0, and getRequiredScore2 turns it back
        // into null.
        if (requiredScore2 != null) {
            Table.nativeSetLong(nativePtr, unitRulesDbColumnInfo.e, rowKey, requiredScore2.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, unitRulesDbColumnInfo.e, rowKey, false);
        }
        // Each link list is opened on the new row's list column, here f for getPrerequisites.
        final OsList list = new OsList(table.p(rowKey), unitRulesDbColumnInfo.f);
        final RealmList prerequisites = o.getPrerequisites();
        // Same length: overwrite the links in place; otherwise rebuild the list.
        if (prerequisites != null && prerequisites.size() == list.V()) {
            // The loop has no increment of its own: i moves only by what setKeyAndAdvance returns,
            // so that helper must advance it or the loop never ends. Keys missing from hashMap
            // come from PrerequisiteDbRealmProxy.n5.
            for (int i = 0, size = prerequisites.size(); i < size; ) {
                final Attempt attempt = (Attempt) prerequisites.get(i);
                final Long key = (Long) hashMap.get(attempt);
                i = StringUtils.setKeyAndAdvance(key == null ? Long.valueOf(PrerequisiteDbRealmProxy.n5(realm, attempt, hashMap)) : key, list, i, i, 1);
            }
        } else {
            list.H();
            // With a null source list nothing is added after H.
            if (prerequisites != null) {
                for (final Attempt attempt : (Iterable<Attempt>) prerequisites) {
                    Long value = (Long) hashMap.get(attempt);
                    if (value == null) {
                        value = PrerequisiteDbRealmProxy.n5(realm, attempt, hashMap);
                    }
                    list.k(value);
                }
            }
        }
        final OsList list2 = new OsList(table.p(rowKey), unitRulesDbColumnInfo.g);
        final RealmList prerequisiteRuleSets = o.getBlockers();
        // Column g, filled from getBlockers with the same Attempt steps as column f.
        if (prerequisiteRuleSets != null && prerequisiteRuleSets.size() == list2.V()) {
            for (int j = 0, size2 = prerequisiteRuleSets.size(); j < size2; ) {
                final Attempt attempt = (Attempt) prerequisiteRuleSets.get(j);
                final Long key = (Long) hashMap.get(attempt);
                j = StringUtils.setKeyAndAdvance(key == null ? Long.valueOf(PrerequisiteDbRealmProxy.n5(realm, attempt, hashMap)) : key, list2, j, j, 1);
            }
        } else {
            list2.H();
            if (prerequisiteRuleSets != null) {
                for (final Attempt attempt2 : (Iterable<Attempt>) prerequisiteRuleSets) {
                    Long value2 = (Long) hashMap.get(attempt2);
                    if (value2 == null) {
                        value2 = PrerequisiteDbRealmProxy.n5(realm, attempt2, hashMap);
                    }
                    list2.k(value2);
                }
            }
        }
        // The boolean and string columns follow the null-or-value pattern of the score column.
        final Boolean locked = o.getLocked();
        if (locked != null) {
            Table.nativeSetBoolean(nativePtr, unitRulesDbColumnInfo.h, rowKey, locked, false);
        } else {
            Table.nativeSetNull(nativePtr, unitRulesDbColumnInfo.h, rowKey, false);
        }
        final String ruleName = o.getRuleName();
        if (ruleName != null) {
            Table.nativeSetString(nativePtr, unitRulesDbColumnInfo.i, rowKey, ruleName, false);
        } else {
            Table.nativeSetNull(nativePtr, unitRulesDbColumnInfo.i, rowKey, false);
        }
        // Column j from getUnits; missing keys come from TerseUnitDbRealmProxy.m5 because its
        // items are NamedItem.
        final OsList list3 = new OsList(table.p(rowKey), unitRulesDbColumnInfo.j);
        final RealmList units = o.getUnits();
        if (units != null && units.size() == list3.V()) {
            for (int k = 0, size3 = units.size(); k < size3; ) {
                final NamedItem namedItem = (NamedItem) units.get(k);
                final Long key = (Long) hashMap.get(namedItem);
                k = StringUtils.setKeyAndAdvance(key == null ? Long.valueOf(TerseUnitDbRealmProxy.m5(realm, namedItem, hashMap)) : key, list3, k, k, 1);
            }
        } else {
            list3.H();
            if (units != null) {
                for (final NamedItem namedItem : (Iterable<NamedItem>) units) {
                    Long value3 = (Long) hashMap.get(namedItem);
                    if (value3 == null) {
                        value3 = TerseUnitDbRealmProxy.m5(realm, namedItem, hashMap);
                    }
                    list3.k(value3);
                }
            }
        }
        final String scoreMethodName = o.getScoreMethodName();
        if (scoreMethodName != null) {
            Table.nativeSetString(nativePtr, unitRulesDbColumnInfo.k, rowKey, scoreMethodName, false);
        } else {
            Table.nativeSetNull(nativePtr, unitRulesDbColumnInfo.k, rowKey, false);
        }
        // Column l from getAlternateUnits, with the same NamedItem steps as column j.
        final OsList list4 = new OsList(table.p(rowKey), unitRulesDbColumnInfo.l);
        final RealmList alternateUnits = o.getAlternateUnits();
        if (alternateUnits != null && alternateUnits.size() == list4.V()) {
            for (int l = 0, size4 = alternateUnits.size(); l < size4; ) {
                final NamedItem namedItem = (NamedItem) alternateUnits.get(l);
                final Long key = (Long) hashMap.get(namedItem);
                l = StringUtils.setKeyAndAdvance(key == null ? Long.valueOf(TerseUnitDbRealmProxy.m5(realm, namedItem, hashMap)) : key, list4, l, l, 1);
            }
        } else {
            list4.H();
            if (alternateUnits != null) {
                for (final NamedItem namedItem2 : (Iterable<NamedItem>) alternateUnits) {
                    Long value4 = (Long) hashMap.get(namedItem2);
                    if (value4 == null) {
                        value4 = TerseUnitDbRealmProxy.m5(realm, namedItem2, hashMap);
                    }
                    list4.k(value4);
                }
            }
        }
        return rowKey;
    }

    /**
     * Runs the insert steps for every object the iterator yields, fetching the table and column
     * info once before the loop and returning nothing; the row keys end up in hashMap. An object
     * already in hashMap is skipped, and a live proxy of a realm with the same c.c string only has
     * its existing key recorded.
     */
    public static void insertAll(final Realm realm, final Iterator iterator, final HashMap hashMap) {
        final Table table = realm.getTable(CourseRuleDb.class);
        final long nativePtr = table.a;
        final UnitRulesDbColumnInfo unitRulesDbColumnInfo = (UnitRulesDbColumnInfo) realm.C.getColumnInfo(CourseRuleDb.class);
        while (iterator.hasNext()) {
            final CourseRuleDb courseRuleDb = (CourseRuleDb) iterator.next();
            // Skipping seen objects keeps an object that the iterator yields twice from getting a
            // second row.
            if (hashMap.containsKey(courseRuleDb)) {
                continue;
            }
            if (courseRuleDb instanceof RealmObjectProxy && !RealmObject.isFrozen(courseRuleDb)) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) courseRuleDb;
                if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.c.c.equals(realm.c.c)) {
                    hashMap.put(courseRuleDb, realmObjectProxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            final long rowKey = OsObject.createRow(table);
            // Recorded before the columns are written, as in insert.
            hashMap.put(courseRuleDb, rowKey);
            final Number requiredScore2 = courseRuleDb.getRequiredScore2();
            if (requiredScore2 != null) {
                Table.nativeSetLong(nativePtr, unitRulesDbColumnInfo.e, rowKey, requiredScore2.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, unitRulesDbColumnInfo.e, rowKey, false);
            }
            final OsList list = new OsList(table.p(rowKey), unitRulesDbColumnInfo.f);
            final RealmList prerequisites = courseRuleDb.getPrerequisites();
            // Same length: overwrite the links in place; otherwise rebuild the list.
            if (prerequisites != null && prerequisites.size() == list.V()) {
                for (int i = 0, size = prerequisites.size(); i < size; ) {
                    final Attempt attempt = (Attempt) prerequisites.get(i);
                    final Long key = (Long) hashMap.get(attempt);
                    i = StringUtils.setKeyAndAdvance(key == null ? Long.valueOf(PrerequisiteDbRealmProxy.n5(realm, attempt, hashMap)) : key, list, i, i, 1);
                }
            } else {
                list.H();
                if (prerequisites != null) {
                    for (final Attempt attempt : (Iterable<Attempt>) prerequisites) {
                        Long value = (Long) hashMap.get(attempt);
                        if (value == null) {
                            value = PrerequisiteDbRealmProxy.n5(realm, attempt, hashMap);
                        }
                        list.k(value);
                    }
                }
            }
            final OsList list2 = new OsList(table.p(rowKey), unitRulesDbColumnInfo.g);
            final RealmList prerequisiteRuleSets = courseRuleDb.getBlockers();
            if (prerequisiteRuleSets != null && prerequisiteRuleSets.size() == list2.V()) {
                for (int j = 0, size2 = prerequisiteRuleSets.size(); j < size2; ) {
                    final Attempt attempt = (Attempt) prerequisiteRuleSets.get(j);
                    final Long key = (Long) hashMap.get(attempt);
                    j = StringUtils.setKeyAndAdvance(key == null ? Long.valueOf(PrerequisiteDbRealmProxy.n5(realm, attempt, hashMap)) : key, list2, j, j, 1);
                }
            } else {
                list2.H();
                if (prerequisiteRuleSets != null) {
                    for (final Attempt attempt2 : (Iterable<Attempt>) prerequisiteRuleSets) {
                        Long value2 = (Long) hashMap.get(attempt2);
                        if (value2 == null) {
                            value2 = PrerequisiteDbRealmProxy.n5(realm, attempt2, hashMap);
                        }
                        list2.k(value2);
                    }
                }
            }
            final Boolean locked = courseRuleDb.getLocked();
            if (locked != null) {
                Table.nativeSetBoolean(nativePtr, unitRulesDbColumnInfo.h, rowKey, locked, false);
            } else {
                Table.nativeSetNull(nativePtr, unitRulesDbColumnInfo.h, rowKey, false);
            }
            final String ruleName = courseRuleDb.getRuleName();
            if (ruleName != null) {
                Table.nativeSetString(nativePtr, unitRulesDbColumnInfo.i, rowKey, ruleName, false);
            } else {
                Table.nativeSetNull(nativePtr, unitRulesDbColumnInfo.i, rowKey, false);
            }
            final OsList list3 = new OsList(table.p(rowKey), unitRulesDbColumnInfo.j);
            final RealmList units = courseRuleDb.getUnits();
            if (units != null && units.size() == list3.V()) {
                for (int k = 0, size3 = units.size(); k < size3; ) {
                    final NamedItem namedItem = (NamedItem) units.get(k);
                    final Long key = (Long) hashMap.get(namedItem);
                    k = StringUtils.setKeyAndAdvance(key == null ? Long.valueOf(TerseUnitDbRealmProxy.m5(realm, namedItem, hashMap)) : key, list3, k, k, 1);
                }
            } else {
                list3.H();
                if (units != null) {
                    for (final NamedItem namedItem : (Iterable<NamedItem>) units) {
                        Long value3 = (Long) hashMap.get(namedItem);
                        if (value3 == null) {
                            value3 = TerseUnitDbRealmProxy.m5(realm, namedItem, hashMap);
                        }
                        list3.k(value3);
                    }
                }
            }
            final String scoreMethodName = courseRuleDb.getScoreMethodName();
            if (scoreMethodName != null) {
                Table.nativeSetString(nativePtr, unitRulesDbColumnInfo.k, rowKey, scoreMethodName, false);
            } else {
                Table.nativeSetNull(nativePtr, unitRulesDbColumnInfo.k, rowKey, false);
            }
            final OsList list4 = new OsList(table.p(rowKey), unitRulesDbColumnInfo.l);
            final RealmList alternateUnits = courseRuleDb.getAlternateUnits();
            // The last list of the row; after it the loop moves on to the next object.
            if (alternateUnits != null && alternateUnits.size() == list4.V()) {
                for (int l = 0, size4 = alternateUnits.size(); l < size4; ) {
                    final NamedItem namedItem = (NamedItem) alternateUnits.get(l);
                    final Long key = (Long) hashMap.get(namedItem);
                    l = StringUtils.setKeyAndAdvance(key == null ? Long.valueOf(TerseUnitDbRealmProxy.m5(realm, namedItem, hashMap)) : key, list4, l, l, 1);
                }
            } else {
                list4.H();
                if (alternateUnits != null) {
                    for (final NamedItem namedItem2 : (Iterable<NamedItem>) alternateUnits) {
                        Long value4 = (Long) hashMap.get(namedItem2);
                        if (value4 == null) {
                            value4 = TerseUnitDbRealmProxy.m5(realm, namedItem2, hashMap);
                        }
                        list4.k(value4);
                    }
                }
            }
        }
    }

    /**
     * Returns at once when proxyState is already set, so a second call keeps the first context.
     * Otherwise it copies c into columnInfo and a, b, d and e into the realm, row,
     * acceptDefaultValue and excludeFields of a new ProxyState, all from the d_2 object in
     * BaseRealm.h.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final d_2 proxyContext = (d_2) BaseRealm.h.get();
        this.columnInfo = (UnitRulesDbColumnInfo) proxyContext.c;
        (this.proxyState = new ProxyState()).realm = proxyContext.a;
        this.proxyState.row = proxyContext.b;
        this.proxyState.acceptDefaultValue = proxyContext.d;
        this.proxyState.excludeFields = proxyContext.e;
    }

    /**
     * Two proxies are equal only when they share the c.c string (compared null-safely), the O()
     * result, the version ID, the table name and the object key. The version check means the same
     * row read at two different versions compares unequal, and any object of another class is
     * unequal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != this.getClass()) {
            return false;
        }
        final UnitRulesDbRealmProxy obj = (UnitRulesDbRealmProxy)o;
        final BaseRealm realm = this.proxyState.realm;
        final BaseRealm realm2 = obj.proxyState.realm;
        final String path = realm.c.c;
        final String path2 = realm2.c.c;
        if (path != null ? !path.equals(path2) : path2 != null) {
            return false;
        }
        if (realm.O() != realm2.O()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(realm2.e.getVersionID())) {
            return false;
        }
        final String n = this.proxyState.row.getTable().n();
        final String n2 = obj.proxyState.row.getTable().n();
        if (n != null ? !n.equals(n2) : n2 != null) {
            return false;
        }
        return this.proxyState.row.getObjectKey() == obj.proxyState.row.getObjectKey();
    }

    @Override
    public final int hashCode() {
        // Hashes only the path string, table name and object key, which equal proxies always
        // share, so equal objects hash alike. Example: null path, null table name and key 5 give
        // (527 * 31 + 0) * 31 + 5 = 506452.
        final ProxyState proxyState = this.proxyState;
        final BaseRealm realm = proxyState.realm;
        final String path = realm.c.c;
        final String n = proxyState.row.getTable().n();
        final long objectKey = proxyState.row.getObjectKey();
        int hashCode = 0;
        int hashCode2;
        if (path != null) {
            hashCode2 = path.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        int hashCode3 = (527 + hashCode2) * 31;
        if (n != null) {
            hashCode = n.hashCode();
        }
        // The shift binds tighter than ^, so this is key ^ (key >>> 32), folding the high 32 bits
        // into the low ones before the cast to int.
        return (hashCode3 + hashCode) * 31 + (int)(objectKey ^ objectKey >>> 32);
    }

    @Override
    public final RealmList getUnits() {
        this.proxyState.realm.checkIfValid();
        if (this.completeUnitsList != null) {
            return this.completeUnitsList;
        }
        final OsList modelList = this.proxyState.row.getModelList(this.columnInfo.j);
        final RealmList list = new RealmList(this.proxyState.realm, modelList, NamedItem.class);
        return this.completeUnitsList = list;
    }

    @Override
    public final String getRuleName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.i);
    }

    @Override
    public final RealmList getBlockers() {
        this.proxyState.realm.checkIfValid();
        if (this.prerequisiteRuleSetsList != null) {
            return this.prerequisiteRuleSetsList;
        }
        final OsList modelList = this.proxyState.row.getModelList(this.columnInfo.g);
        final RealmList list = new RealmList(this.proxyState.realm, modelList, Attempt.class);
        return this.prerequisiteRuleSetsList = list;
    }

    @Override
    public final RealmList getPrerequisites() {
        this.proxyState.realm.checkIfValid();
        if (this.prerequisitesList != null) {
            return this.prerequisitesList;
        }
        final OsList modelList = this.proxyState.row.getModelList(this.columnInfo.f);
        final RealmList list = new RealmList(this.proxyState.realm, modelList, Attempt.class);
        return this.prerequisitesList = list;
    }

    @Override
    public final String getScoreMethodName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.k);
    }

    @Override
    public final RealmList getAlternateUnits() {
        this.proxyState.realm.checkIfValid();
        if (this.scoreUnitsList != null) {
            return this.scoreUnitsList;
        }
        final OsList modelList = this.proxyState.row.getModelList(this.columnInfo.l);
        final RealmList list = new RealmList(this.proxyState.realm, modelList, NamedItem.class);
        return this.scoreUnitsList = list;
    }

    @Override
    public final Integer getRequiredScore2() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.e)) {
            return null;
        }
        return (int)this.proxyState.row.getLong(this.columnInfo.e);
    }

    @Override
    public final Boolean getLocked() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.h)) {
            return null;
        }
        return this.proxyState.row.getBoolean(this.columnInfo.h);
    }

    @Override
    public final void setUnits(RealmList realmList) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("_complete_units")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked.
            if (realmList != null && !realmList.isManaged()) {
                final Realm realm = (Realm)this.proxyState.realm;
                final RealmList list = new RealmList();
                final Iterator<NamedItem> iterator = realmList.iterator();
                while (iterator.hasNext()) {
                    NamedItem item = iterator.next();
                    // Items that are already proxies, and null items, are added unchanged; the
                    // others are replaced by their copyToRealm result.
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = (NamedItem) realm.copyToRealm(item);
                    }
                    list.add(item);
                }
                realmList=list;
            }
        }
        this.proxyState.realm.checkIfValid();
        final OsList modelList = this.proxyState.row.getModelList(this.columnInfo.j);
        // checkValidObject runs on every item before it is linked. When the sizes match, links are
        // overwritten in place; otherwise the list is cleared and rebuilt. A null argument clears
        // it.
        if (realmList != null && realmList.size() == modelList.V()) {
            // No loop increment: i advances only by the value setRowAndAdvance returns, and in the
            // rebuild branch j only by what addRowAndAdvance returns.
            for (int i = 0, size = realmList.size(); i < size; ) {
                final NamedItem item = (NamedItem) realmList.get(i);
                this.proxyState.checkValidObject(item);
                i = StringUtils.setRowAndAdvance(((RealmObjectProxy) item).realmGet$proxyState().row, modelList, i, i, 1);
            }
        } else {
            modelList.H();
            for (int j = 0, size2 = realmList == null ? 0 : realmList.size(); j < size2; ) {
                final NamedItem item = (NamedItem) realmList.get(j);
                this.proxyState.checkValidObject(item);
                j = StringUtils.addRowAndAdvance(((RealmObjectProxy) item).realmGet$proxyState().row, modelList, j, 1);
            }
        }
    }

    @Override
    public final void setBlockers(RealmList realmList) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("_prerequisite_rule_sets")) {
                return;
            }
            if (realmList != null && !realmList.isManaged()) {
                final Realm realm = (Realm)this.proxyState.realm;
                final RealmList list = new RealmList();
                final Iterator<Attempt> iterator = realmList.iterator();
                while (iterator.hasNext()) {
                    Attempt o = iterator.next();
                    if (o != null && !(o instanceof RealmObjectProxy)) {
                        o = (Attempt) realm.copyToRealm(o);
                    }
                    list.add(o);
                }
                realmList=list;
            }
        }
        this.proxyState.realm.checkIfValid();
        final OsList modelList = this.proxyState.row.getModelList(this.columnInfo.g);
        if (realmList != null && realmList.size() == modelList.V()) {
            for (int i = 0, size = realmList.size(); i < size; ) {
                final Attempt item = (Attempt) realmList.get(i);
                this.proxyState.checkValidObject(item);
                i = StringUtils.setRowAndAdvance(((RealmObjectProxy) item).realmGet$proxyState().row, modelList, i, i, 1);
            }
        } else {
            modelList.H();
            for (int j = 0, size2 = realmList == null ? 0 : realmList.size(); j < size2; ) {
                final Attempt item = (Attempt) realmList.get(j);
                this.proxyState.checkValidObject(item);
                j = StringUtils.addRowAndAdvance(((RealmObjectProxy) item).realmGet$proxyState().row, modelList, j, 1);
            }
        }
    }

    @Override
    public final void setPrerequisites(RealmList realmList) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("_prerequisites")) {
                return;
            }
            if (realmList != null && !realmList.isManaged()) {
                final Realm realm = (Realm)this.proxyState.realm;
                final RealmList list = new RealmList();
                final Iterator<Attempt> iterator = realmList.iterator();
                while (iterator.hasNext()) {
                    Attempt o = iterator.next();
                    if (o != null && !(o instanceof RealmObjectProxy)) {
                        o = (Attempt) realm.copyToRealm(o);
                    }
                    list.add(o);
                }
                realmList=list;
            }
        }
        this.proxyState.realm.checkIfValid();
        final OsList modelList = this.proxyState.row.getModelList(this.columnInfo.f);
        if (realmList != null && realmList.size() == modelList.V()) {
            for (int i = 0, size = realmList.size(); i < size; ) {
                final Attempt item = (Attempt) realmList.get(i);
                this.proxyState.checkValidObject(item);
                i = StringUtils.setRowAndAdvance(((RealmObjectProxy) item).realmGet$proxyState().row, modelList, i, i, 1);
            }
        } else {
            modelList.H();
            for (int j = 0, size2 = realmList == null ? 0 : realmList.size(); j < size2; ) {
                final Attempt item = (Attempt) realmList.get(j);
                this.proxyState.checkValidObject(item);
                j = StringUtils.addRowAndAdvance(((RealmObjectProxy) item).realmGet$proxyState().row, modelList, j, 1);
            }
        }
    }

    @Override
    public final void setAlternateUnits(RealmList realmList) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            if (this.proxyState.excludeFields.contains("_score_units")) {
                return;
            }
            if (realmList != null && !realmList.isManaged()) {
                final Realm realm = (Realm)this.proxyState.realm;
                final RealmList list = new RealmList();
                final Iterator<NamedItem> iterator = realmList.iterator();
                while (iterator.hasNext()) {
                    NamedItem item = iterator.next();
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = (NamedItem) realm.copyToRealm(item);
                    }
                    list.add(item);
                }
                realmList=list;
            }
        }
        this.proxyState.realm.checkIfValid();
        final OsList modelList = this.proxyState.row.getModelList(this.columnInfo.l);
        if (realmList != null && realmList.size() == modelList.V()) {
            for (int i = 0, size = realmList.size(); i < size; ) {
                final NamedItem item = (NamedItem) realmList.get(i);
                this.proxyState.checkValidObject(item);
                i = StringUtils.setRowAndAdvance(((RealmObjectProxy) item).realmGet$proxyState().row, modelList, i, i, 1);
            }
        } else {
            modelList.H();
            for (int j = 0, size2 = realmList == null ? 0 : realmList.size(); j < size2; ) {
                final NamedItem item = (NamedItem) realmList.get(j);
                this.proxyState.checkValidObject(item);
                j = StringUtils.addRowAndAdvance(((RealmObjectProxy) item).realmGet$proxyState().row, modelList, j, 1);
            }
        }
    }

    @Override
    public final ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * proxyState must already be set when this body runs, or this line throws
     * NullPointerException.
     */
    public UnitRulesDbRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("UnitRulesDb = proxy[");
        sb.append("{complete_unit_percentage:");
        // Each nullable getter is called twice here, so checkIfValid and the row read run twice
        // per field.
        sb.append((getRequiredScore2() != null) ? getRequiredScore2() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{_prerequisites:");
        sb.append("RealmList<PrerequisiteDb>[").append(this.getPrerequisites().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{_prerequisite_rule_sets:");
        sb.append("RealmList<PrerequisiteDb>[").append(this.getBlockers().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{sequential:");
        sb.append((getLocked() != null) ? getLocked() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{_completion_rules:");
        sb.append((getRuleName() != null) ? getRuleName() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{_complete_units:");
        sb.append("RealmList<TerseUnitDb>[").append(this.getUnits().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{_score_calculation:");
        sb.append((getScoreMethodName() != null) ? getScoreMethodName() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{_score_units:");
        sb.append("RealmList<TerseUnitDb>[").append(this.getAlternateUnits().size()).append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    static {
        // Declares eight properties, matching the 8 passed here and the eight column keys in
        // UnitRulesDbColumnInfo; e and h have an empty first name while the others carry an
        // underscored one.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UnitRulesDb", 8);
        builder.addPersistedProperty("", "complete_unit_percentage", RealmFieldType.INTEGER, false, false, false);
        // The two prerequisite lists link to PrerequisiteDb objects and the two unit lists further
        // down to TerseUnitDb.
        builder.addPersistedLinkProperty("_prerequisites", "prerequisites", RealmFieldType.LIST, "PrerequisiteDb");
        builder.addPersistedLinkProperty("_prerequisite_rule_sets", "prerequisite_rule_sets", RealmFieldType.LIST, "PrerequisiteDb");
        builder.addPersistedProperty("", "sequential", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("_completion_rules", "completion_rules", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("_complete_units", "complete_units", RealmFieldType.LIST, "TerseUnitDb");
        builder.addPersistedProperty("_score_calculation", "score_calculation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("_score_units", "score_units", RealmFieldType.LIST, "TerseUnitDb");
        // Built once when the class loads and kept in a final field.
        schemaInfo = builder.build();
    }
}
