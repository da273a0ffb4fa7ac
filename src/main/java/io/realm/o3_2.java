package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.b_2;

// Column keys of the PrerequisiteDb table.
@SuppressWarnings("all")
public final class o3_2 extends b_2 {
  public long e;
  public long f;
  public long g;

  public o3_2(OsSchemaInfo schemaInfo) {
    // The count 3 must match the number of columns registered below.
    super(3, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PrerequisiteDb");
    this.e = this.a("course_id", "course_id", objectSchemaInfo);
    this.f = this.a("course_name", "course_name", objectSchemaInfo);
    this.g = this.a("rule_set", "rule_set", objectSchemaInfo);
  }

  @Override
  public final void b(b_2 source, b_2 target) {
    o3_2 sourceInfo = (o3_2)source;
    // Both arguments must be o3_2, or the casts throw ClassCastException.
    o3_2 targetInfo = (o3_2)target;
    targetInfo.e = sourceInfo.e;
    targetInfo.f = sourceInfo.f;
    targetInfo.g = sourceInfo.g;
  }
}
