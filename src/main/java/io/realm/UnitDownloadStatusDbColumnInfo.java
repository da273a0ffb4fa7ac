/*
 * Holds the column keys for the 18 properties of the "UnitDownloadStatusDb" schema in one long
 * field per property. The constructor looks up that schema in the given OsSchemaInfo and resolves
 * each property through the inherited a method. b copies every key from one instance into another,
 * so a second instance can take over a resolved set without another lookup. The field letters
 * follow the order of the a calls, not their declaration order.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class UnitDownloadStatusDbColumnInfo extends ColumnInfo
{
    public long n;
    public long g;
    public long q;
    public long o;
    public long p;
    public long m;
    public long h;
    public long u;
    public long v;
    public long s;
    public long t;
    public long l;
    public long r;
    public long j;
    public long k;
    public long e;
    public long i;
    public long f;
    
    public UnitDownloadStatusDbColumnInfo(final OsSchemaInfo osSchemaInfo) {
        // The 18 equals the number of a calls and of copied fields below. Adding a property means
        // raising this count, adding a field and adding lines in both the constructor and b.
        super(18, true);
        final OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("UnitDownloadStatusDb");
        this.e = this.a("unitId", "unitId", objectSchemaInfo);
        this.f = this.a("url", "url", objectSchemaInfo);
        this.g = this.a("contentMetadataJson", "contentMetadataJson", objectSchemaInfo);
        this.h = this.a("hasDeterminedUrl", "hasDeterminedUrl", objectSchemaInfo);
        this.i = this.a("urlDeterminedTimeStamp", "urlDeterminedTimeStamp", objectSchemaInfo);
        this.j = this.a("supportsDownloadableContent", "supportsDownloadableContent", objectSchemaInfo);
        this.k = this.a("supportsUrlCaching", "supportsUrlCaching", objectSchemaInfo);
        this.l = this.a("requiresPostProcessing", "requiresPostProcessing", objectSchemaInfo);
        this.m = this.a("groupId", "groupId", objectSchemaInfo);
        this.n = this.a("contentAlreadyDownloaded", "contentAlreadyDownloaded", objectSchemaInfo);
        this.o = this.a("fileId", "fileId", objectSchemaInfo);
        this.p = this.a("filePath", "filePath", objectSchemaInfo);
        this.q = this.a("downloadPercent", "downloadPercent", objectSchemaInfo);
        // The only call whose two name arguments differ; every other property passes the same
        // string twice.
        this.r = this.a("_status", "status", objectSchemaInfo);
        this.s = this.a("orderWithinCourse", "orderWithinCourse", objectSchemaInfo);
        this.t = this.a("priority", "priority", objectSchemaInfo);
        this.u = this.a("isRefreshing", "isRefreshing", objectSchemaInfo);
        this.v = this.a("lastRefreshTimeStamp", "lastRefreshTimeStamp", objectSchemaInfo);
    }
    
    @Override
    public final void b(final ColumnInfo columnInfo, final ColumnInfo columnInfo2) {
        final UnitDownloadStatusDbColumnInfo unitDownloadStatusDbColumnInfo = (UnitDownloadStatusDbColumnInfo)columnInfo;
        final UnitDownloadStatusDbColumnInfo unitDownloadStatusDbColumnInfo2 = (UnitDownloadStatusDbColumnInfo)columnInfo2;
        unitDownloadStatusDbColumnInfo2.e = unitDownloadStatusDbColumnInfo.e;
        unitDownloadStatusDbColumnInfo2.f = unitDownloadStatusDbColumnInfo.f;
        unitDownloadStatusDbColumnInfo2.g = unitDownloadStatusDbColumnInfo.g;
        unitDownloadStatusDbColumnInfo2.h = unitDownloadStatusDbColumnInfo.h;
        unitDownloadStatusDbColumnInfo2.i = unitDownloadStatusDbColumnInfo.i;
        unitDownloadStatusDbColumnInfo2.j = unitDownloadStatusDbColumnInfo.j;
        unitDownloadStatusDbColumnInfo2.k = unitDownloadStatusDbColumnInfo.k;
        unitDownloadStatusDbColumnInfo2.l = unitDownloadStatusDbColumnInfo.l;
        unitDownloadStatusDbColumnInfo2.m = unitDownloadStatusDbColumnInfo.m;
        unitDownloadStatusDbColumnInfo2.n = unitDownloadStatusDbColumnInfo.n;
        unitDownloadStatusDbColumnInfo2.o = unitDownloadStatusDbColumnInfo.o;
        unitDownloadStatusDbColumnInfo2.p = unitDownloadStatusDbColumnInfo.p;
        unitDownloadStatusDbColumnInfo2.q = unitDownloadStatusDbColumnInfo.q;
        unitDownloadStatusDbColumnInfo2.r = unitDownloadStatusDbColumnInfo.r;
        unitDownloadStatusDbColumnInfo2.s = unitDownloadStatusDbColumnInfo.s;
        unitDownloadStatusDbColumnInfo2.t = unitDownloadStatusDbColumnInfo.t;
        unitDownloadStatusDbColumnInfo2.u = unitDownloadStatusDbColumnInfo.u;
        unitDownloadStatusDbColumnInfo2.v = unitDownloadStatusDbColumnInfo.v;
    }
}
