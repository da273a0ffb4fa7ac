/*
 * Holds the two column keys of the UnitVideoDb schema, e from the _low/low pair and f from the
 * _high/high pair. They are set in the constructor and copied field by field from source to target
 * in b.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.b_2;

// Column keys of the UnitVideoDb table.
@SuppressWarnings("all")
public final class UnitVideoDbColumnInfo extends b_2 {
  public long e;
  public long f;

  public UnitVideoDbColumnInfo(OsSchemaInfo schemaInfo) {
    // 2 matches the two fields and the two calls below.
    super(2, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UnitVideoDb");
    this.e = this.a("_low", "low", objectSchemaInfo);
    this.f = this.a("_high", "high", objectSchemaInfo);
  }

  @Override
  public final void b(b_2 source, b_2 target) {
    // Both arguments must be UnitVideoDbColumnInfo, or the casts throw ClassCastException.
    UnitVideoDbColumnInfo sourceInfo = (UnitVideoDbColumnInfo)source;
    UnitVideoDbColumnInfo targetInfo = (UnitVideoDbColumnInfo)target;
    targetInfo.e = sourceInfo.e;
    targetInfo.f = sourceInfo.f;
  }
}
