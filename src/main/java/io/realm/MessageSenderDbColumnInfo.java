package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

// Column keys of the "MessageSenderDb" table.
public final class MessageSenderDbColumnInfo extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;

    public MessageSenderDbColumnInfo(OsSchemaInfo schemaInfo) {
        super(5, true);
        OsObjectSchemaInfo info = schemaInfo.a("MessageSenderDb");
        this.e = a("id", "id", info);
        this.f = a("name_formatted", "name_formatted", info);
        this.g = a("first_name", "first_name", info);
        this.h = a("last_name", "last_name", info);
        this.i = a("avatar", "avatar", info);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
        MessageSenderDbColumnInfo from = (MessageSenderDbColumnInfo) src;
        MessageSenderDbColumnInfo to = (MessageSenderDbColumnInfo) dst;
        to.e = from.e;
        to.f = from.f;
        to.g = from.g;
        to.h = from.h;
        to.i = from.i;
    }
}
