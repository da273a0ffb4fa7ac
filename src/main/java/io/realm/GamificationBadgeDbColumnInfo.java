/*
 * Holds one long per column of the GamificationBadgeDb schema. The constructor fills e through j,
 * in order, with what a returns for badge_name, badge_type, badge_criteria, badge_image, issued_on
 * and issued_on_timestamp. The b override copies all six values from one instance to another, so
 * the fields and that list must stay in step.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class GamificationBadgeDbColumnInfo extends ColumnInfo
{
    public long g;
    public long h;
    public long e;
    public long f;
    public long i;
    public long j;
    
    public GamificationBadgeDbColumnInfo(final OsSchemaInfo osSchemaInfo) {
        // The count 6 matches the six columns read below. Adding a column means raising it and
        // adding a field, an a call and a copy in b.
        super(6, true);
        final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("GamificationBadgeDb");
        this.e = this.a("badge_name", "badge_name", objectSchemaInfo);
        this.f = this.a("badge_type", "badge_type", objectSchemaInfo);
        this.g = this.a("badge_criteria", "badge_criteria", objectSchemaInfo);
        this.h = this.a("badge_image", "badge_image", objectSchemaInfo);
        this.i = this.a("issued_on", "issued_on", objectSchemaInfo);
        this.j = this.a("issued_on_timestamp", "issued_on_timestamp", objectSchemaInfo);
    }
    
    /**
     * Both arguments are cast to this class, so any other ColumnInfo throws ClassCastException.
     * The second argument receives the first's values and the first is left unchanged.
     */
    @Override
    public final void b(final ColumnInfo columnInfo, final ColumnInfo columnInfo2) {
        final GamificationBadgeDbColumnInfo gamificationBadgeDbColumnInfo = (GamificationBadgeDbColumnInfo)columnInfo;
        final GamificationBadgeDbColumnInfo gamificationBadgeDbColumnInfo2 = (GamificationBadgeDbColumnInfo)columnInfo2;
        gamificationBadgeDbColumnInfo2.e = gamificationBadgeDbColumnInfo.e;
        gamificationBadgeDbColumnInfo2.f = gamificationBadgeDbColumnInfo.f;
        gamificationBadgeDbColumnInfo2.g = gamificationBadgeDbColumnInfo.g;
        gamificationBadgeDbColumnInfo2.h = gamificationBadgeDbColumnInfo.h;
        gamificationBadgeDbColumnInfo2.i = gamificationBadgeDbColumnInfo.i;
        gamificationBadgeDbColumnInfo2.j = gamificationBadgeDbColumnInfo.j;
    }
}
