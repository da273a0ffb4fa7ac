package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "DiscussionDb" table.
public final class DiscussionDbColumnInfo extends ColumnInfo {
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

    public DiscussionDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(19, true);
        OsObjectSchemaInfo info = schemaInfo.a("DiscussionDb");
        this.e = a("id", "id", info);
        this.f = a("title", "title", info);
        this.g = a("body_simplified", "body_simplified", info);
        this.h = a("body", "body", info);
        this.i = a("viewed", "viewed", info);
        this.j = a("timestamp", "timestamp", info);
        this.k = a("timestamp_formatted", "timestamp_formatted", info);
        this.l = a("last_reply_timestamp", "last_reply_timestamp", info);
        this.m = a("last_reply_timestamp_formatted", "last_reply_timestamp_formatted", info);
        this.n = a("last_reply_from_formatted", "last_reply_from_formatted", info);
        this.o = a("_sender", "sender", info);
        this.p = a("_recipients", "recipients", info);
        this.q = a("_attachment", "attachment", info);
        this.r = a("_audience_options", "audience_options", info);
        this.s = a("_visibility_options", "visibility_options", info);
        this.t = a("total_replies", "total_replies", info);
        this.u = a("_replies", "replies", info);
        this.v = a("bodyPlainText", "bodyPlainText", info);
        this.w = a("can_be_modified_before_timestamp", "can_be_modified_before_timestamp", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        DiscussionDbColumnInfo from = (DiscussionDbColumnInfo) src;
        DiscussionDbColumnInfo to = (DiscussionDbColumnInfo) dst;
        to.e = from.e;
        to.f = from.f;
        to.g = from.g;
        to.h = from.h;
        to.i = from.i;
        to.j = from.j;
        to.k = from.k;
        to.l = from.l;
        to.m = from.m;
        to.n = from.n;
        to.o = from.o;
        to.p = from.p;
        to.q = from.q;
        to.r = from.r;
        to.s = from.s;
        to.t = from.t;
        to.u = from.u;
        to.v = from.v;
        to.w = from.w;
    }
}
