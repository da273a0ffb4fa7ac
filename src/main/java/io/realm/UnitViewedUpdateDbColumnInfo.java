/*
 * Looks up the keys of the three columns of the "UnitViewedUpdateDb" table in the schema and keeps
 * them in e, f and g, in the order course_id, unit_id, viewed_timestamp. b then copies those three
 * keys from one instance into another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class UnitViewedUpdateDbColumnInfo extends ColumnInfo {
  public long e;
  public long f;
  public long g;

  public UnitViewedUpdateDbColumnInfo(OsSchemaInfo schemaInfo) {
    // The 3 must match the number of columns looked up below.
    super(3, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UnitViewedUpdateDb");
    this.e = this.a("course_id", "course_id", objectSchemaInfo);
    this.f = this.a("unit_id", "unit_id", objectSchemaInfo);
    this.g = this.a("viewed_timestamp", "viewed_timestamp", objectSchemaInfo);
  }

  // Copies the column indices of src into dst.
  @Override
  public final void b(ColumnInfo src, ColumnInfo dst) {
    // Both casts throw ClassCastException if either argument is another ColumnInfo subclass.
    final UnitViewedUpdateDbColumnInfo srcInfo = (UnitViewedUpdateDbColumnInfo) src;
    final UnitViewedUpdateDbColumnInfo dstInfo = (UnitViewedUpdateDbColumnInfo) dst;
    dstInfo.e = srcInfo.e;
    dstInfo.f = srcInfo.f;
    dstInfo.g = srcInfo.g;
  }
}
