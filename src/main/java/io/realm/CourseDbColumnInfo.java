/*
 * Maps each of the 37 persisted CourseDb properties to the column key the schema reports for it,
 * so the proxy can read and write rows by key instead of by name. The constructor looks up the
 * CourseDb object schema and stores one key per property in the one-letter fields e through O, in
 * property order. It then mirrors those keys into the descriptive *Index fields through
 * setLongNames. copy moves the one-letter keys from one instance to another and rebuilds the
 * target's aliases the same way, so after either method both sets of fields hold the same keys.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class CourseDbColumnInfo extends ColumnInfo {
    /**
     * The one-letter fields hold keys in declaration order: e is id, f is name, and so on to O,
     * which is intro_video_url. This order matches the addColumnDetails calls in the constructor
     * and the alias order in setLongNames.
     */
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;
    public long m;
    public long n;
    public long o;
    public long p;
    public long q;
    public long r;
    public long s;
    public long t;
    public long u;
    public long v;
    public long w;
    public long x;
    public long y;
    public long z;
    public long A;
    public long B;
    public long C;
    public long D;
    public long E;
    public long F;
    public long G;
    public long H;
    public long I;
    public long J;
    public long K;
    public long L;
    public long M;
    public long N;
    public long O;
    // The same keys under the names the CourseDb proxy (CourseDbRealmProxy) reads them by, in the order above.
    public long idIndex, nameIndex, codeIndex, categoryIdIndex, categoryNameIndex, priceIndex, statusIndex, timeLimitIndex, timeLimitRetainAccessIndex, descriptionIndex, descriptionStrippedIndex, levelIndex, sharedIndex, avatarIndex, bigAvatarIndex, biggerAvatarIndex, certificationIndex, enrolledOnIndex, enrolledOnTimestampIndex, expirationDateIndex, courseProgressIdIndex, completionStatusIndex, completionPercentageIndex, unavailableIndex, scoreIndex, totalTimeIndex, hasCourseIndex, userToCourseStatusIndex, licensesIndex, unitsIndex, rulesIndex, lastUpdateOnIndex, lastProgressOnIndex, filesCountIndex, lastUnitViewedIndex, availabilityIndex, introVideoUrlIndex;

    /**
     * The schema info must contain a CourseDb object schema, because every key is looked up from
     * it by property name. A property renamed here must also be renamed in the proxy's static
     * schema block, or the lookup and the declared schema no longer agree.
     */
    public CourseDbColumnInfo(final OsSchemaInfo schemaInfo) {
        // 37 is the number of addColumnDetails calls below, one per persisted property, so adding
        // or removing a column means changing this count too.
        super(37, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CourseDb");
        // Each call takes two names and the object schema and returns a key. The two names are
        // identical except for the four underscore-prefixed properties _completion_status, _units,
        // _rules and _availability.
        this.e = this.addColumnDetails("id", "id", objectSchemaInfo);
        this.f = this.addColumnDetails("name", "name", objectSchemaInfo);
        this.g = this.addColumnDetails("code", "code", objectSchemaInfo);
        this.h = this.addColumnDetails("category_id", "category_id", objectSchemaInfo);
        this.i = this.addColumnDetails("category_name", "category_name", objectSchemaInfo);
        this.j = this.addColumnDetails("price", "price", objectSchemaInfo);
        this.k = this.addColumnDetails("status", "status", objectSchemaInfo);
        this.l = this.addColumnDetails("time_limit", "time_limit", objectSchemaInfo);
        this.m = this.addColumnDetails("time_limit_retain_access", "time_limit_retain_access", objectSchemaInfo);
        this.n = this.addColumnDetails("description", "description", objectSchemaInfo);
        this.o = this.addColumnDetails("description_stripped", "description_stripped", objectSchemaInfo);
        this.p = this.addColumnDetails("level", "level", objectSchemaInfo);
        this.q = this.addColumnDetails("shared", "shared", objectSchemaInfo);
        this.r = this.addColumnDetails("avatar", "avatar", objectSchemaInfo);
        this.s = this.addColumnDetails("big_avatar", "big_avatar", objectSchemaInfo);
        this.t = this.addColumnDetails("bigger_avatar", "bigger_avatar", objectSchemaInfo);
        this.u = this.addColumnDetails("certification", "certification", objectSchemaInfo);
        this.v = this.addColumnDetails("enrolled_on", "enrolled_on", objectSchemaInfo);
        this.w = this.addColumnDetails("enrolled_on_timestamp", "enrolled_on_timestamp", objectSchemaInfo);
        this.x = this.addColumnDetails("expiration_date", "expiration_date", objectSchemaInfo);
        this.y = this.addColumnDetails("course_progress_id", "course_progress_id", objectSchemaInfo);
        // First of the four columns whose two names differ; here the first name carries a leading
        // underscore and the second does not.
        this.z = this.addColumnDetails("_completion_status", "completion_status", objectSchemaInfo);
        this.A = this.addColumnDetails("completion_percentage", "completion_percentage", objectSchemaInfo);
        this.B = this.addColumnDetails("unavailable", "unavailable", objectSchemaInfo);
        this.C = this.addColumnDetails("score", "score", objectSchemaInfo);
        this.D = this.addColumnDetails("total_time", "total_time", objectSchemaInfo);
        this.E = this.addColumnDetails("has_course", "has_course", objectSchemaInfo);
        this.F = this.addColumnDetails("user_to_course_status", "user_to_course_status", objectSchemaInfo);
        this.G = this.addColumnDetails("licenses", "licenses", objectSchemaInfo);
        // _units and _rules are the list and object links to CourseUnitDb and UnitRulesDb declared
        // in the proxy's schema, and _availability below is the link to AvailabilityDb.
        this.H = this.addColumnDetails("_units", "units", objectSchemaInfo);
        this.I = this.addColumnDetails("_rules", "rules", objectSchemaInfo);
        this.J = this.addColumnDetails("last_update_on", "last_update_on", objectSchemaInfo);
        this.K = this.addColumnDetails("last_progress_on", "last_progress_on", objectSchemaInfo);
        this.L = this.addColumnDetails("files_count", "files_count", objectSchemaInfo);
        this.M = this.addColumnDetails("last_unit_viewed", "last_unit_viewed", objectSchemaInfo);
        this.N = this.addColumnDetails("_availability", "availability", objectSchemaInfo);
        this.O = this.addColumnDetails("intro_video_url", "intro_video_url", objectSchemaInfo);
        // This call must come after every one-letter field has been assigned. If it ran earlier,
        // the aliases would copy the default 0 from the fields that were still unset.
        setLongNames(this);
    }

    /**
     * Copies each one-letter key into its named alias, position by position, from e to idIndex
     * through O to introVideoUrlIndex. A new column needs both a short field and an alias line
     * here. Otherwise its alias stays 0 and the proxy, which reads only the *Index fields, would
     * address the wrong column.
     */
    private static void setLongNames(CourseDbColumnInfo info) {
        info.idIndex = info.e;
        info.nameIndex = info.f;
        info.codeIndex = info.g;
        info.categoryIdIndex = info.h;
        info.categoryNameIndex = info.i;
        info.priceIndex = info.j;
        info.statusIndex = info.k;
        info.timeLimitIndex = info.l;
        info.timeLimitRetainAccessIndex = info.m;
        info.descriptionIndex = info.n;
        info.descriptionStrippedIndex = info.o;
        info.levelIndex = info.p;
        info.sharedIndex = info.q;
        info.avatarIndex = info.r;
        info.bigAvatarIndex = info.s;
        info.biggerAvatarIndex = info.t;
        info.certificationIndex = info.u;
        info.enrolledOnIndex = info.v;
        info.enrolledOnTimestampIndex = info.w;
        info.expirationDateIndex = info.x;
        info.courseProgressIdIndex = info.y;
        info.completionStatusIndex = info.z;
        info.completionPercentageIndex = info.A;
        info.unavailableIndex = info.B;
        info.scoreIndex = info.C;
        info.totalTimeIndex = info.D;
        info.hasCourseIndex = info.E;
        info.userToCourseStatusIndex = info.F;
        info.licensesIndex = info.G;
        info.unitsIndex = info.H;
        info.rulesIndex = info.I;
        info.lastUpdateOnIndex = info.J;
        info.lastProgressOnIndex = info.K;
        info.filesCountIndex = info.L;
        info.lastUnitViewedIndex = info.M;
        info.availabilityIndex = info.N;
        info.introVideoUrlIndex = info.O;
    }

    /**
     * Both arguments must be CourseDbColumnInfo instances, or the casts throw ClassCastException.
     * Only the first instance's one-letter keys are read. The second instance's aliases are not
     * copied across but rebuilt from its new short keys, so its two field sets cannot drift apart.
     */
    @Override
    public final void copy(final ColumnInfo columnInfo, final ColumnInfo columnInfo2) {
        final CourseDbColumnInfo aCourseDbColumnInfo = (CourseDbColumnInfo) columnInfo;
        final CourseDbColumnInfo aCourseDbColumnInfo2 = (CourseDbColumnInfo) columnInfo2;
        aCourseDbColumnInfo2.e = aCourseDbColumnInfo.e;
        aCourseDbColumnInfo2.f = aCourseDbColumnInfo.f;
        aCourseDbColumnInfo2.g = aCourseDbColumnInfo.g;
        aCourseDbColumnInfo2.h = aCourseDbColumnInfo.h;
        aCourseDbColumnInfo2.i = aCourseDbColumnInfo.i;
        aCourseDbColumnInfo2.j = aCourseDbColumnInfo.j;
        aCourseDbColumnInfo2.k = aCourseDbColumnInfo.k;
        aCourseDbColumnInfo2.l = aCourseDbColumnInfo.l;
        aCourseDbColumnInfo2.m = aCourseDbColumnInfo.m;
        aCourseDbColumnInfo2.n = aCourseDbColumnInfo.n;
        aCourseDbColumnInfo2.o = aCourseDbColumnInfo.o;
        aCourseDbColumnInfo2.p = aCourseDbColumnInfo.p;
        aCourseDbColumnInfo2.q = aCourseDbColumnInfo.q;
        aCourseDbColumnInfo2.r = aCourseDbColumnInfo.r;
        aCourseDbColumnInfo2.s = aCourseDbColumnInfo.s;
        aCourseDbColumnInfo2.t = aCourseDbColumnInfo.t;
        aCourseDbColumnInfo2.u = aCourseDbColumnInfo.u;
        aCourseDbColumnInfo2.v = aCourseDbColumnInfo.v;
        aCourseDbColumnInfo2.w = aCourseDbColumnInfo.w;
        aCourseDbColumnInfo2.x = aCourseDbColumnInfo.x;
        aCourseDbColumnInfo2.y = aCourseDbColumnInfo.y;
        aCourseDbColumnInfo2.z = aCourseDbColumnInfo.z;
        aCourseDbColumnInfo2.A = aCourseDbColumnInfo.A;
        aCourseDbColumnInfo2.B = aCourseDbColumnInfo.B;
        aCourseDbColumnInfo2.C = aCourseDbColumnInfo.C;
        aCourseDbColumnInfo2.D = aCourseDbColumnInfo.D;
        aCourseDbColumnInfo2.E = aCourseDbColumnInfo.E;
        aCourseDbColumnInfo2.F = aCourseDbColumnInfo.F;
        aCourseDbColumnInfo2.G = aCourseDbColumnInfo.G;
        aCourseDbColumnInfo2.H = aCourseDbColumnInfo.H;
        aCourseDbColumnInfo2.I = aCourseDbColumnInfo.I;
        aCourseDbColumnInfo2.J = aCourseDbColumnInfo.J;
        aCourseDbColumnInfo2.K = aCourseDbColumnInfo.K;
        aCourseDbColumnInfo2.L = aCourseDbColumnInfo.L;
        aCourseDbColumnInfo2.M = aCourseDbColumnInfo.M;
        aCourseDbColumnInfo2.N = aCourseDbColumnInfo.N;
        aCourseDbColumnInfo2.O = aCourseDbColumnInfo.O;
        // Without this call the target's *Index fields would keep their old keys while e through O
        // held the new ones. The proxy reads only the *Index fields, so it would then address
        // stale columns.
        setLongNames(aCourseDbColumnInfo2);
    }
}
