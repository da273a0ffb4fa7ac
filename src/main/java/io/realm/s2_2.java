package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column indices of the CraftExtraDb status and state columns.
 */
public final class s2_2 extends ColumnInfo {
  public long e;
  public long f;

  public s2_2(OsSchemaInfo schemaInfo) {
    // The count matches the two lookups below.
    super(2, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CraftExtraDb");
    this.e = this.a("status", "status", objectSchemaInfo);
    this.f = this.a("state", "state", objectSchemaInfo);
  }

  // Copies the column indices of src into dst.
  @Override
  public final void b(ColumnInfo src, ColumnInfo dst) {
    final s2_2 srcInfo = (s2_2) src;
    final s2_2 dstInfo = (s2_2) dst;
    dstInfo.e = srcInfo.e;
    dstInfo.f = srcInfo.f;
  }
}
