/*
 * Resolves and holds the column keys for the eight properties of the MessageRecipientInfoDb schema
 * object, one long per property, looked up once from an OsSchemaInfo when an instance is built.
 * The b override copies all eight keys from one holder into another, so an existing holder can
 * take on another's keys in place.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "MessageRecipientInfoDb" table.
public final class MessageRecipientInfoDbColumnInfo extends ColumnInfo {
    /**
     * Keys e through l follow the order of the a(...) calls in the constructor: e for id, then
     * name, name_formatted, first_name, last_name, user_name, avatar, and l for the property given
     * as "_type" and "type".
     */
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l;

    public MessageRecipientInfoDbColumnInfo(OsSchemaInfo schemaInfo) {
        // The 8 matches the eight keys resolved below; adding a column means raising it and adding
        // a field, a lookup here and a copy line in b.
        super(8, true);
        OsObjectSchemaInfo info = schemaInfo.a("MessageRecipientInfoDb");
        this.e = a("id", "id", info);
        this.f = a("name", "name", info);
        this.g = a("name_formatted", "name_formatted", info);
        this.h = a("first_name", "first_name", info);
        this.i = a("last_name", "last_name", info);
        this.j = a("user_name", "user_name", info);
        this.k = a("avatar", "avatar", info);
        this.l = a("_type", "type", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        // Both casts throw ClassCastException if either argument is another ColumnInfo subclass,
        // so b only works between two holders of this table.
        MessageRecipientInfoDbColumnInfo from = (MessageRecipientInfoDbColumnInfo) src;
        MessageRecipientInfoDbColumnInfo to = (MessageRecipientInfoDbColumnInfo) dst;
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
