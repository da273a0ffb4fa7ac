package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.b_2;

// Column keys of the CourseUnitDb table.
@SuppressWarnings("all")
public final class o2_2 extends b_2 {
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
  public long q;
  public long r;
  public long s;
  public long t;
  public long u;
  public long v;
  public long w;
  public long x;
  public long y;
  public long z;
  public long A;
  public long B;
  public long C;
  public long D;
  public long E;
  public long F;
  public long G;
  public long H;
  public long I;
  public long J;
  public long K;
  public long L;
  public long M;
  public long N;
  public long O;
  public long P;
  public long Q;

  public o2_2(OsSchemaInfo schemaInfo) {
    // 39 is the number of columns registered below, from e to z (22) and from A to Q (17); change
    // it when adding a column.
    super(39, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CourseUnitDb");
    this.e = this.a("id", "id", objectSchemaInfo);
    this.f = this.a("name", "name", objectSchemaInfo);
    // Where the names differ, the first has one more leading underscore than the second, as in
    // _typeInternal and typeInternal, or __questionsDecrypted and _questionsDecrypted.
    this.g = this.a("_typeInternal", "typeInternal", objectSchemaInfo);
    this.h = this.a("_typeActual", "typeActual", objectSchemaInfo);
    this.i = this.a("__questionsDecrypted", "_questionsDecrypted", objectSchemaInfo);
    this.j = this.a("hasBeenShuffled", "hasBeenShuffled", objectSchemaInfo);
    this.k = this.a("_options", "options", objectSchemaInfo);
    // The name sequental is spelled this way in both places and must stay as written to match the
    // schema.
    this.l = this.a("sequental", "sequental", objectSchemaInfo);
    this.m = this.a("_completion", "completion", objectSchemaInfo);
    this.n = this.a("mobile_compatible", "mobile_compatible", objectSchemaInfo);
    this.o = this.a("offline_compatible", "offline_compatible", objectSchemaInfo);
    this.p = this.a("status", "status", objectSchemaInfo);
    this.q = this.a("_compatibility", "compatibility", objectSchemaInfo);
    this.r = this.a("maxtimeallowed", "maxtimeallowed", objectSchemaInfo);
    this.s = this.a("timelimitaction", "timelimitaction", objectSchemaInfo);
    this.t = this.a("completion_threshold", "completion_threshold", objectSchemaInfo);
    this.u = this.a("unit_content_id", "unit_content_id", objectSchemaInfo);
    this.v = this.a("temporary", "temporary", objectSchemaInfo);
    this.w = this.a("divider", "divider", objectSchemaInfo);
    this.x = this.a("divider_id", "divider_id", objectSchemaInfo);
    this.y = this.a("_delay_availability", "delay_availability", objectSchemaInfo);
    this.z = this.a("sample", "sample", objectSchemaInfo);
    // Some names are identical in both places, such as dataInternal; only underscore-prefixed
    // fields differ.
    this.A = this.a("dataInternal", "dataInternal", objectSchemaInfo);
    this.B = this.a("_completion_status", "completion_status", objectSchemaInfo);
    this.C = this.a("completion_date", "completion_date", objectSchemaInfo);
    this.D = this.a("completion_timestamp", "completion_timestamp", objectSchemaInfo);
    this.E = this.a("completion_score", "completion_score", objectSchemaInfo);
    this.F = this.a("attempts_so_far", "attempts_so_far", objectSchemaInfo);
    this.G = this.a("questions", "questions", objectSchemaInfo);
    this.H = this.a("marketplace_course", "marketplace_course", objectSchemaInfo);
    this.I = this.a("file", "file", objectSchemaInfo);
    this.J = this.a("_video", "video", objectSchemaInfo);
    this.K = this.a("_questions_plaintext", "questions_plaintext", objectSchemaInfo);
    this.L = this.a("_extra_params", "extra_params", objectSchemaInfo);
    this.M = this.a("_assignment", "assignment", objectSchemaInfo);
    this.N = this.a("_ilt", "ilt", objectSchemaInfo);
    this.O = this.a("_craft", "craft", objectSchemaInfo);
    this.P = this.a("requires_initialization", "requires_initialization", objectSchemaInfo);
    this.Q = this.a("always_requires_initialization", "always_requires_initialization", objectSchemaInfo);
  }

  @Override
  public final void b(b_2 source, b_2 target) {
    // Both arguments must be o2_2, or the casts throw ClassCastException.
    o2_2 sourceInfo = (o2_2)source;
    o2_2 targetInfo = (o2_2)target;
    // The copy must list every field that the constructor sets. A field left out keeps the
    // target's old column key, and reads through it hit the wrong column.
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
    targetInfo.q = sourceInfo.q;
    targetInfo.r = sourceInfo.r;
    targetInfo.s = sourceInfo.s;
    targetInfo.t = sourceInfo.t;
    targetInfo.u = sourceInfo.u;
    targetInfo.v = sourceInfo.v;
    targetInfo.w = sourceInfo.w;
    targetInfo.x = sourceInfo.x;
    targetInfo.y = sourceInfo.y;
    targetInfo.z = sourceInfo.z;
    targetInfo.A = sourceInfo.A;
    targetInfo.B = sourceInfo.B;
    targetInfo.C = sourceInfo.C;
    targetInfo.D = sourceInfo.D;
    targetInfo.E = sourceInfo.E;
    targetInfo.F = sourceInfo.F;
    targetInfo.G = sourceInfo.G;
    targetInfo.H = sourceInfo.H;
    targetInfo.I = sourceInfo.I;
    targetInfo.J = sourceInfo.J;
    targetInfo.K = sourceInfo.K;
    targetInfo.L = sourceInfo.L;
    targetInfo.M = sourceInfo.M;
    targetInfo.N = sourceInfo.N;
    targetInfo.O = sourceInfo.O;
    targetInfo.P = sourceInfo.P;
    targetInfo.Q = sourceInfo.Q;
  }
}
