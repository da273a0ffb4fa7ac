package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column indices of UnitViewedUpdateDb.
 */
public final class s4_2 extends ColumnInfo {
  public long e;
  public long f;
  public long g;

  public s4_2(OsSchemaInfo schemaInfo) {
    // The count matches the three lookups below.
    super(3, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UnitViewedUpdateDb");
    this.e = this.a("course_id", "course_id", objectSchemaInfo);
    this.f = this.a("unit_id", "unit_id", objectSchemaInfo);
    this.g = this.a("viewed_timestamp", "viewed_timestamp", objectSchemaInfo);
  }

  // Copies the column indices of src into dst.
  @Override
  public final void b(ColumnInfo src, ColumnInfo dst) {
    final s4_2 srcInfo = (s4_2) src;
    final s4_2 dstInfo = (s4_2) dst;
    dstInfo.e = srcInfo.e;
    dstInfo.f = srcInfo.f;
    dstInfo.g = srcInfo.g;
  }
}
