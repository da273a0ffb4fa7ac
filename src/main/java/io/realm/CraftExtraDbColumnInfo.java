/*
 * Holds the CraftExtraDb column indices, e for status and f for state, each looked up by name in
 * the constructor; b copies both into another instance.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class CraftExtraDbColumnInfo extends ColumnInfo {
  public long e;
  public long f;

  public CraftExtraDbColumnInfo(OsSchemaInfo schemaInfo) {
    // The count 2 matches the two columns looked up below.
    super(2, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CraftExtraDb");
    this.e = this.a("status", "status", objectSchemaInfo);
    this.f = this.a("state", "state", objectSchemaInfo);
  }

  // Copies the column indices of src into dst.
  @Override
  public final void b(ColumnInfo src, ColumnInfo dst) {
    final CraftExtraDbColumnInfo srcInfo = (CraftExtraDbColumnInfo) src;
    final CraftExtraDbColumnInfo dstInfo = (CraftExtraDbColumnInfo) dst;
    dstInfo.e = srcInfo.e;
    // Every index field must be copied here, or dst keeps a stale index.
    dstInfo.f = srcInfo.f;
  }
}
