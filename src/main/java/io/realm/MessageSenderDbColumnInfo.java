/*
 * Holds the MessageSenderDb column indices, looked up by name in the constructor: e for id, f for
 * name_formatted, g for first_name, h for last_name and i for avatar. b copies all five into
 * another instance.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class MessageSenderDbColumnInfo extends ColumnInfo {
  public long e;
  public long f;
  public long g;
  public long h;
  public long i;

  public MessageSenderDbColumnInfo(OsSchemaInfo schemaInfo) {
    // The count 5 matches the five columns resolved below; a column added here also needs a field
    // and a line in b.
    super(5, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MessageSenderDb");
    this.e = this.a("id", "id", objectSchemaInfo);
    this.f = this.a("name_formatted", "name_formatted", objectSchemaInfo);
    this.g = this.a("first_name", "first_name", objectSchemaInfo);
    this.h = this.a("last_name", "last_name", objectSchemaInfo);
    this.i = this.a("avatar", "avatar", objectSchemaInfo);
  }

  // Copies the column indices of src into dst.
  @Override
  public final void b(ColumnInfo src, ColumnInfo dst) {
    final MessageSenderDbColumnInfo srcInfo = (MessageSenderDbColumnInfo) src;
    final MessageSenderDbColumnInfo dstInfo = (MessageSenderDbColumnInfo) dst;
    dstInfo.e = srcInfo.e;
    dstInfo.f = srcInfo.f;
    dstInfo.g = srcInfo.g;
    dstInfo.h = srcInfo.h;
    dstInfo.i = srcInfo.i;
  }
}
