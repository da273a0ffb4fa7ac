/*
 * Holds twelve column keys of the DiscussionReplyDb schema in the single-letter fields e to p,
 * sets them in the constructor from name pairs and copies them between instances in b. Which
 * letter holds which column is shown only in the constructor, so check there before using a field.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.b_2;

// Column keys of the DiscussionReplyDb table.
@SuppressWarnings("all")
public final class DiscussionReplyDbColumnInfo extends b_2 {
  /**
   * Fields e through p take the columns in constructor order: e is id, h is the _sender/sender
   * pair, m is the _attachment/attachment pair and p is bodyPlainText.
   */
  public long e;
  public long f;
  public long g;
  public long h;
  public long i;
  public long j;
  public long k;
  public long l;
  public long m;
  public long n;
  public long o;
  public long p;

  public DiscussionReplyDbColumnInfo(OsSchemaInfo schemaInfo) {
    // 12 counts the twelve calls below, one for each field from e to p.
    super(12, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DiscussionReplyDb");
    this.e = this.a("id", "id", objectSchemaInfo);
    this.f = this.a("body_simplified", "body_simplified", objectSchemaInfo);
    this.g = this.a("body", "body", objectSchemaInfo);
    this.h = this.a("_sender", "sender", objectSchemaInfo);
    this.i = this.a("parent_id", "parent_id", objectSchemaInfo);
    this.j = this.a("timestamp", "timestamp", objectSchemaInfo);
    this.k = this.a("timestamp_formatted", "timestamp_formatted", objectSchemaInfo);
    this.l = this.a("can_be_modified_before_timestamp", "can_be_modified_before_timestamp", objectSchemaInfo);
    this.m = this.a("_attachment", "attachment", objectSchemaInfo);
    this.n = this.a("votes_count", "votes_count", objectSchemaInfo);
    this.o = this.a("voted", "voted", objectSchemaInfo);
    this.p = this.a("bodyPlainText", "bodyPlainText", objectSchemaInfo);
  }

  @Override
  public final void b(b_2 source, b_2 target) {
    // Both arguments must be DiscussionReplyDbColumnInfo, or the casts throw ClassCastException.
    DiscussionReplyDbColumnInfo sourceInfo = (DiscussionReplyDbColumnInfo)source;
    DiscussionReplyDbColumnInfo targetInfo = (DiscussionReplyDbColumnInfo)target;
    // The copies run in the same e-to-p order as the constructor, so all twelve keys of target
    // become those of source.
    targetInfo.e = sourceInfo.e;
    targetInfo.f = sourceInfo.f;
    targetInfo.g = sourceInfo.g;
    targetInfo.h = sourceInfo.h;
    targetInfo.i = sourceInfo.i;
    targetInfo.j = sourceInfo.j;
    targetInfo.k = sourceInfo.k;
    targetInfo.l = sourceInfo.l;
    targetInfo.m = sourceInfo.m;
    targetInfo.n = sourceInfo.n;
    targetInfo.o = sourceInfo.o;
    targetInfo.p = sourceInfo.p;
  }
}
