/*
 * Resolves the column keys of the twelve "MessageDb" properties from a schema and keeps each one
 * in its own long field, from e for "id" through p for "body_plaintext". The constructor does
 * every lookup in one pass against the same object schema. copy then moves every key field from
 * one instance to another without looking anything up again, so the two methods must name the same
 * twelve fields.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class MessageDbColumnInfo extends ColumnInfo {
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

    public MessageDbColumnInfo(OsSchemaInfo schemaInfo) {
        // The count of 12 matches the twelve addColumnDetails calls below, so adding or removing a
        // column means changing both.
        super(12, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MessageDb");
        this.e = addColumnDetails("id", "id", objectSchemaInfo);
        this.f = addColumnDetails("title", "title", objectSchemaInfo);
        this.g = addColumnDetails("body", "body", objectSchemaInfo);
        this.h = addColumnDetails("body_simplified", "body_simplified", objectSchemaInfo);
        this.i = addColumnDetails("viewed", "viewed", objectSchemaInfo);
        this.j = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        this.k = addColumnDetails("timestamp_formatted", "timestamp_formatted", objectSchemaInfo);
        // For the sender, recipients, attachment and folder columns the first name has a leading
        // underscore and the second, which is the name looked up in the schema, does not. For
        // example, "_sender" is paired with the schema property "sender".
        this.l = addColumnDetails("_sender", "sender", objectSchemaInfo);
        this.m = addColumnDetails("_recipients", "recipients", objectSchemaInfo);
        this.n = addColumnDetails("_attachment", "attachment", objectSchemaInfo);
        this.o = addColumnDetails("_folder", "folder", objectSchemaInfo);
        this.p = addColumnDetails("body_plaintext", "body_plaintext", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        // Both casts throw ClassCastException unless src and dst are both MessageDbColumnInfo
        // instances.
        final MessageDbColumnInfo srcInfo = (MessageDbColumnInfo) src;
        final MessageDbColumnInfo dstInfo = (MessageDbColumnInfo) dst;
        dstInfo.e = srcInfo.e;
        dstInfo.f = srcInfo.f;
        dstInfo.g = srcInfo.g;
        dstInfo.h = srcInfo.h;
        dstInfo.i = srcInfo.i;
        dstInfo.j = srcInfo.j;
        dstInfo.k = srcInfo.k;
        dstInfo.l = srcInfo.l;
        dstInfo.m = srcInfo.m;
        dstInfo.n = srcInfo.n;
        dstInfo.o = srcInfo.o;
        dstInfo.p = srcInfo.p;
    }
}
