/*
 * Holds one long per stored property of the "InstructorDb" table, each set from the inherited a
 * call with that property's name: e for id, f for name, g for surname, h for name_formatted, i for
 * avatar_url. b copies all five values from one instance into another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class InstructorDbColumnInfo extends ColumnInfo
{
    public long i;
    public long e;
    public long h;
    public long f;
    public long g;
    
    public InstructorDbColumnInfo(final OsSchemaInfo osSchemaInfo) {
        // The 5 equals the number of properties registered below.
        super(5, true);
        final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("InstructorDb");
        this.e = this.a("id", "id", objectSchemaInfo);
        this.f = this.a("name", "name", objectSchemaInfo);
        this.g = this.a("surname", "surname", objectSchemaInfo);
        this.h = this.a("name_formatted", "name_formatted", objectSchemaInfo);
        this.i = this.a("avatar_url", "avatar_url", objectSchemaInfo);
    }
    
    @Override
    public final void b(final ColumnInfo columnInfo, final ColumnInfo columnInfo2) {
        final InstructorDbColumnInfo instructorDbColumnInfo = (InstructorDbColumnInfo)columnInfo;
        final InstructorDbColumnInfo instructorDbColumnInfo2 = (InstructorDbColumnInfo)columnInfo2;
        instructorDbColumnInfo2.e = instructorDbColumnInfo.e;
        instructorDbColumnInfo2.f = instructorDbColumnInfo.f;
        instructorDbColumnInfo2.g = instructorDbColumnInfo.g;
        instructorDbColumnInfo2.h = instructorDbColumnInfo.h;
        instructorDbColumnInfo2.i = instructorDbColumnInfo.i;
    }
}
