/*
 * Keeps the three column keys of the QuestionUpdateDb table, id in e, answers in f and
 * child_answers in g, read from the table's schema entry when constructed.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class QuestionUpdateDbColumnInfo extends ColumnInfo {
  public long e;
  public long f;
  public long g;

  public QuestionUpdateDbColumnInfo(OsSchemaInfo schemaInfo) {
    super(3, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("QuestionUpdateDb");
    // Only id has the same internal and public name; the two link properties carry a leading
    // underscore internally.
    this.e = this.a("id", "id", objectSchemaInfo);
    this.f = this.a("_answers", "answers", objectSchemaInfo);
    this.g = this.a("_child_answers", "child_answers", objectSchemaInfo);
  }

  // Copies the column indices of src into dst.
  @Override
  public final void b(ColumnInfo src, ColumnInfo dst) {
    final QuestionUpdateDbColumnInfo srcInfo = (QuestionUpdateDbColumnInfo) src;
    final QuestionUpdateDbColumnInfo dstInfo = (QuestionUpdateDbColumnInfo) dst;
    dstInfo.e = srcInfo.e;
    dstInfo.f = srcInfo.f;
    dstInfo.g = srcInfo.g;
  }
}
