/*
 * Holds eight long values, one for each property of the UnitRulesDb object schema, each assigned
 * in the constructor from a call to a with that property's names and the object schema info. b
 * copies all eight from one instance into another; both arguments must be UnitRulesDbColumnInfo or
 * the casts throw ClassCastException.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "UnitRulesDb" table.
public final class UnitRulesDbColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;

    public UnitRulesDbColumnInfo(OsSchemaInfo schemaInfo) {
        // The 8 matches the eight fields e to l filled below.
        super(8, true);
        OsObjectSchemaInfo info = schemaInfo.a("UnitRulesDb");
        this.e = a("complete_unit_percentage", "complete_unit_percentage", info);
        // Where a property has two names the underscored one comes first, as here with
        // "_prerequisites" then "prerequisites"; e and h pass the same name twice.
        this.f = a("_prerequisites", "prerequisites", info);
        this.g = a("_prerequisite_rule_sets", "prerequisite_rule_sets", info);
        this.h = a("sequential", "sequential", info);
        this.i = a("_completion_rules", "completion_rules", info);
        this.j = a("_complete_units", "complete_units", info);
        this.k = a("_score_calculation", "score_calculation", info);
        this.l = a("_score_units", "score_units", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        UnitRulesDbColumnInfo from = (UnitRulesDbColumnInfo) src;
        UnitRulesDbColumnInfo to = (UnitRulesDbColumnInfo) dst;
        to.e = from.e;
        to.f = from.f;
        to.g = from.g;
        to.h = from.h;
        to.i = from.i;
        to.j = from.j;
        to.k = from.k;
        to.l = from.l;
    }
}
