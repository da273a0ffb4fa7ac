/*
 * Holds one long per column of the CourseUnitDb schema, fills each one in the constructor by
 * passing a pair of names and the CourseUnitDb object schema to the inherited a method, and copies
 * all of them from one instance to another in b. The count given to the superclass, the field
 * list, the constructor calls and the copy lines must stay in step. A field that is declared but
 * never assigned keeps Java's default of 0, and a field that is assigned but never copied keeps
 * its old value in the target.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.b_2;

// Column keys of the CourseUnitDb table.
@SuppressWarnings("all")
public final class CourseUnitDbColumnInfo extends b_2 {
  /**
   * Each of the 39 fields below is written once in the constructor and afterwards only by b, which
   * overwrites it with the matching field of another instance; being public and non-final, they
   * can also be set by any caller.
   */
  public long idColumnIndex;
  /**
   * Renaming a field does not change its column, because the column names are only the string
   * literals passed in the constructor.
   */
  public long nameColumnIndex;
  public long typeInternalColumnIndex;
  public long typeActualColumnIndex;
  /**
   * The two names for this column differ by a double versus a single leading underscore
   * (__questionsDecrypted and _questionsDecrypted), not by one underscore against none as
   * elsewhere.
   */
  public long questionsDecryptedColumnIndex;
  public long hasBeenShuffledColumnIndex;
  public long optionsColumnIndex;
  /**
   * sequental is spelled this way in both string literals of its constructor call, so any lookup
   * by name must use that spelling.
   */
  public long sequentalColumnIndex;
  public long completionColumnIndex;
  public long mobileCompatibleColumnIndex;
  public long offlineCompatibleColumnIndex;
  public long statusColumnIndex;
  public long compatibilityColumnIndex;
  public long maxTimeAllowedColumnIndex;
  public long timeLimitActionColumnIndex;
  public long completionThresholdColumnIndex;
  public long unitContentIdColumnIndex;
  public long temporaryColumnIndex;
  public long dividerColumnIndex;
  public long dividerIdColumnIndex;
  public long delayAvailabilityColumnIndex;
  public long sampleColumnIndex;
  public long dataInternalColumnIndex;
  public long completionStatusColumnIndex;
  public long completionDateColumnIndex;
  public long completionTimestampColumnIndex;
  public long completionScoreColumnIndex;
  public long attemptsSoFarColumnIndex;
  public long questionsColumnIndex;
  public long marketplaceCourseColumnIndex;
  public long fileColumnIndex;
  public long videoColumnIndex;
  public long questionsPlaintextColumnIndex;
  public long extraParamsColumnIndex;
  public long assignmentColumnIndex;
  public long iltColumnIndex;
  public long craftColumnIndex;
  public long requiresInitializationColumnIndex;
  public long alwaysRequiresInitializationColumnIndex;

  public CourseUnitDbColumnInfo(OsSchemaInfo schemaInfo) {
    // 39 is the number of columns registered below; change it when adding a column.
    super(39, true);
    // Every column lookup below reads from this one OsObjectSchemaInfo, so all 39 keys come from
    // the same CourseUnitDb schema entry.
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CourseUnitDb");
    // Each call passes two names. For most columns they are identical, as with id and id. For the
    // rest, the first has a leading underscore that the second lacks, as with _typeInternal and
    // typeInternal.
    this.idColumnIndex = this.a("id", "id", objectSchemaInfo);
    this.nameColumnIndex = this.a("name", "name", objectSchemaInfo);
    this.typeInternalColumnIndex = this.a("_typeInternal", "typeInternal", objectSchemaInfo);
    this.typeActualColumnIndex = this.a("_typeActual", "typeActual", objectSchemaInfo);
    this.questionsDecryptedColumnIndex = this.a("__questionsDecrypted", "_questionsDecrypted", objectSchemaInfo);
    this.hasBeenShuffledColumnIndex = this.a("hasBeenShuffled", "hasBeenShuffled", objectSchemaInfo);
    this.optionsColumnIndex = this.a("_options", "options", objectSchemaInfo);
    this.sequentalColumnIndex = this.a("sequental", "sequental", objectSchemaInfo);
    this.completionColumnIndex = this.a("_completion", "completion", objectSchemaInfo);
    // From here on, most columns use snake_case in both names while the field is camelCase, so the
    // field name alone does not give the column name.
    this.mobileCompatibleColumnIndex = this.a("mobile_compatible", "mobile_compatible", objectSchemaInfo);
    this.offlineCompatibleColumnIndex = this.a("offline_compatible", "offline_compatible", objectSchemaInfo);
    this.statusColumnIndex = this.a("status", "status", objectSchemaInfo);
    this.compatibilityColumnIndex = this.a("_compatibility", "compatibility", objectSchemaInfo);
    // maxtimeallowed and timelimitaction are all lower case in both names, unlike their camelCase
    // fields.
    this.maxTimeAllowedColumnIndex = this.a("maxtimeallowed", "maxtimeallowed", objectSchemaInfo);
    this.timeLimitActionColumnIndex = this.a("timelimitaction", "timelimitaction", objectSchemaInfo);
    this.completionThresholdColumnIndex = this.a("completion_threshold", "completion_threshold", objectSchemaInfo);
    this.unitContentIdColumnIndex = this.a("unit_content_id", "unit_content_id", objectSchemaInfo);
    this.temporaryColumnIndex = this.a("temporary", "temporary", objectSchemaInfo);
    this.dividerColumnIndex = this.a("divider", "divider", objectSchemaInfo);
    this.dividerIdColumnIndex = this.a("divider_id", "divider_id", objectSchemaInfo);
    // The underscore-prefix pattern also applies to snake_case names, as in _delay_availability
    // and delay_availability.
    this.delayAvailabilityColumnIndex = this.a("_delay_availability", "delay_availability", objectSchemaInfo);
    this.sampleColumnIndex = this.a("sample", "sample", objectSchemaInfo);
    this.dataInternalColumnIndex = this.a("dataInternal", "dataInternal", objectSchemaInfo);
    this.completionStatusColumnIndex = this.a("_completion_status", "completion_status", objectSchemaInfo);
    this.completionDateColumnIndex = this.a("completion_date", "completion_date", objectSchemaInfo);
    this.completionTimestampColumnIndex = this.a("completion_timestamp", "completion_timestamp", objectSchemaInfo);
    this.completionScoreColumnIndex = this.a("completion_score", "completion_score", objectSchemaInfo);
    this.attemptsSoFarColumnIndex = this.a("attempts_so_far", "attempts_so_far", objectSchemaInfo);
    this.questionsColumnIndex = this.a("questions", "questions", objectSchemaInfo);
    this.marketplaceCourseColumnIndex = this.a("marketplace_course", "marketplace_course", objectSchemaInfo);
    this.fileColumnIndex = this.a("file", "file", objectSchemaInfo);
    // The other underscore-prefixed pairs after this one are _questions_plaintext, _extra_params,
    // _assignment, _ilt and _craft.
    this.videoColumnIndex = this.a("_video", "video", objectSchemaInfo);
    this.questionsPlaintextColumnIndex = this.a("_questions_plaintext", "questions_plaintext", objectSchemaInfo);
    this.extraParamsColumnIndex = this.a("_extra_params", "extra_params", objectSchemaInfo);
    this.assignmentColumnIndex = this.a("_assignment", "assignment", objectSchemaInfo);
    this.iltColumnIndex = this.a("_ilt", "ilt", objectSchemaInfo);
    this.craftColumnIndex = this.a("_craft", "craft", objectSchemaInfo);
    this.requiresInitializationColumnIndex = this.a("requires_initialization", "requires_initialization", objectSchemaInfo);
    // This is the last of the 39 registrations and matches the count passed to super; a new column
    // needs its own call here and a higher count.
    this.alwaysRequiresInitializationColumnIndex = this.a("always_requires_initialization", "always_requires_initialization", objectSchemaInfo);
  }

  @Override
  public final void b(b_2 source, b_2 target) {
    // Both arguments must be CourseUnitDbColumnInfo, or the casts throw ClassCastException.
    CourseUnitDbColumnInfo sourceInfo = (CourseUnitDbColumnInfo)source;
    CourseUnitDbColumnInfo targetInfo = (CourseUnitDbColumnInfo)target;
    // The copies follow the same field order as the constructor, so comparing the two lists shows
    // any column that is missing from one of them.
    targetInfo.idColumnIndex = sourceInfo.idColumnIndex;
    targetInfo.nameColumnIndex = sourceInfo.nameColumnIndex;
    targetInfo.typeInternalColumnIndex = sourceInfo.typeInternalColumnIndex;
    targetInfo.typeActualColumnIndex = sourceInfo.typeActualColumnIndex;
    targetInfo.questionsDecryptedColumnIndex = sourceInfo.questionsDecryptedColumnIndex;
    targetInfo.hasBeenShuffledColumnIndex = sourceInfo.hasBeenShuffledColumnIndex;
    targetInfo.optionsColumnIndex = sourceInfo.optionsColumnIndex;
    targetInfo.sequentalColumnIndex = sourceInfo.sequentalColumnIndex;
    targetInfo.completionColumnIndex = sourceInfo.completionColumnIndex;
    targetInfo.mobileCompatibleColumnIndex = sourceInfo.mobileCompatibleColumnIndex;
    targetInfo.offlineCompatibleColumnIndex = sourceInfo.offlineCompatibleColumnIndex;
    targetInfo.statusColumnIndex = sourceInfo.statusColumnIndex;
    targetInfo.compatibilityColumnIndex = sourceInfo.compatibilityColumnIndex;
    targetInfo.maxTimeAllowedColumnIndex = sourceInfo.maxTimeAllowedColumnIndex;
    targetInfo.timeLimitActionColumnIndex = sourceInfo.timeLimitActionColumnIndex;
    targetInfo.completionThresholdColumnIndex = sourceInfo.completionThresholdColumnIndex;
    targetInfo.unitContentIdColumnIndex = sourceInfo.unitContentIdColumnIndex;
    targetInfo.temporaryColumnIndex = sourceInfo.temporaryColumnIndex;
    targetInfo.dividerColumnIndex = sourceInfo.dividerColumnIndex;
    targetInfo.dividerIdColumnIndex = sourceInfo.dividerIdColumnIndex;
    targetInfo.delayAvailabilityColumnIndex = sourceInfo.delayAvailabilityColumnIndex;
    targetInfo.sampleColumnIndex = sourceInfo.sampleColumnIndex;
    targetInfo.dataInternalColumnIndex = sourceInfo.dataInternalColumnIndex;
    targetInfo.completionStatusColumnIndex = sourceInfo.completionStatusColumnIndex;
    targetInfo.completionDateColumnIndex = sourceInfo.completionDateColumnIndex;
    targetInfo.completionTimestampColumnIndex = sourceInfo.completionTimestampColumnIndex;
    targetInfo.completionScoreColumnIndex = sourceInfo.completionScoreColumnIndex;
    targetInfo.attemptsSoFarColumnIndex = sourceInfo.attemptsSoFarColumnIndex;
    targetInfo.questionsColumnIndex = sourceInfo.questionsColumnIndex;
    targetInfo.marketplaceCourseColumnIndex = sourceInfo.marketplaceCourseColumnIndex;
    targetInfo.fileColumnIndex = sourceInfo.fileColumnIndex;
    targetInfo.videoColumnIndex = sourceInfo.videoColumnIndex;
    targetInfo.questionsPlaintextColumnIndex = sourceInfo.questionsPlaintextColumnIndex;
    targetInfo.extraParamsColumnIndex = sourceInfo.extraParamsColumnIndex;
    targetInfo.assignmentColumnIndex = sourceInfo.assignmentColumnIndex;
    targetInfo.iltColumnIndex = sourceInfo.iltColumnIndex;
    targetInfo.craftColumnIndex = sourceInfo.craftColumnIndex;
    targetInfo.requiresInitializationColumnIndex = sourceInfo.requiresInitializationColumnIndex;
    // A field left out of this list would keep its old value in target while all the others
    // change.
    targetInfo.alwaysRequiresInitializationColumnIndex = sourceInfo.alwaysRequiresInitializationColumnIndex;
  }
}
