/*
 * Holds the three column keys of the PrerequisiteDb schema, e for course_id, f for course_name and
 * g for rule_set; they are set in the constructor and copied between instances in b.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.b_2;

// Column keys of the PrerequisiteDb table.
@SuppressWarnings("all")
public final class PrerequisiteDbColumnInfo extends b_2 {
  public long e;
  public long f;
  public long g;

  public PrerequisiteDbColumnInfo(OsSchemaInfo schemaInfo) {
    // 3 matches the three calls below and the three properties declared by the schema builder in
    // PrerequisiteDbRealmProxy.
    super(3, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PrerequisiteDb");
    this.e = this.a("course_id", "course_id", objectSchemaInfo);
    this.f = this.a("course_name", "course_name", objectSchemaInfo);
    this.g = this.a("rule_set", "rule_set", objectSchemaInfo);
  }

  @Override
  public final void b(b_2 source, b_2 target) {
    PrerequisiteDbColumnInfo sourceInfo = (PrerequisiteDbColumnInfo)source;
    // Both arguments must be PrerequisiteDbColumnInfo, or the casts throw ClassCastException.
    PrerequisiteDbColumnInfo targetInfo = (PrerequisiteDbColumnInfo)target;
    // After these three copies, target holds the same keys as source and nothing else is changed.
    targetInfo.e = sourceInfo.e;
    targetInfo.f = sourceInfo.f;
    targetInfo.g = sourceInfo.g;
  }
}
