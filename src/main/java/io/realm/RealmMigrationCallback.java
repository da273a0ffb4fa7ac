/*
 * Upgrades an older stored schema step by step inside a migration. It wraps the shared realm in a
 * DynamicRealm, takes its schema, and applies each version block whose threshold is above the
 * stored version. Blocks run in ascending order, so later blocks can build on classes handled
 * earlier, and most edits are guarded by a null check on the looked-up class. The newVersion
 * argument is not read.
 */
package io.realm;

import io.realm.internal.OsSharedRealm;

public final class RealmMigrationCallback implements OsSharedRealm.MigrationCallback {
    public final RealmMigration a;

    public RealmMigrationCallback(final RealmMigration migrationDelegate) {
        this.a = migrationDelegate;
    }

    @Override
    public void onMigrationNeeded(final OsSharedRealm sharedRealm, final long oldVersion, final long newVersion) {
        final DynamicRealm realm = new DynamicRealm(sharedRealm);
        // getClass() on the delegate throws NullPointerException when none was passed; apart from
        // that the delegate is never called here.
        this.a.getClass();
        // Versions below 25 are left untouched; version 25 runs all five blocks, 28 runs only the
        // 29 and 30 blocks, and 30 or above runs none.
        if (oldVersion < 25L) {
            return;
        }
        l_2 schema = realm.schema;
        if (oldVersion < 26L) {
            final s0_2 existingObjectSchema = schema.g("UnitOptionsDb");
            if (existingObjectSchema != null) {
                // Integer.class is a boxed type, while Boolean.TYPE below is the primitive boolean
                // class, so the two fields are declared with different Java types.
                existingObjectSchema.a("show_answers", Integer.class);
            }
            final s0_2 existingObjectSchema2 = schema.g("AnswersDb");
            if (existingObjectSchema2 != null) {
                existingObjectSchema2.a("isDragAndDropOrOrder", Boolean.TYPE);
            }
        }
        if (oldVersion < 27L) {
            final s0_2 existingObjectSchema3 = schema.g("CourseDb");
            if (existingObjectSchema3 != null) {
                existingObjectSchema3.a("intro_video_url", String.class);
            }
        }
        if (oldVersion < 28L) {
            final s0_2 existingObjectSchema4 = schema.g("CourseUnitDb");
            if (existingObjectSchema4 != null) {
                existingObjectSchema4.a("requires_initialization", Boolean.class);
            }
            // The class is looked up again for the second field, and that result gets its own null
            // check.
            final s0_2 existingObjectSchema5 = schema.g("CourseUnitDb");
            if (existingObjectSchema5 != null) {
                existingObjectSchema5.a("always_requires_initialization", Boolean.class);
            }
        }
        if (oldVersion < 29L) {
            final s0_2 existingObjectSchema6 = schema.g("DiscussionReplyDb");
            if (existingObjectSchema6 != null) {
                existingObjectSchema6.a("bodyPlainText", String.class);
            }
            // Each video class goes through schema.f before its lookup, and UnitVideoSourceDb is
            // handled before UnitVideoDb, which must exist before CourseUnitDb can be linked to
            // it.
            schema.f("UnitVideoSourceDb");
            final s0_2 existingObjectSchema7 = schema.g("UnitVideoSourceDb");
            if (existingObjectSchema7 != null) {
                existingObjectSchema7.a("url", String.class);
            }
            schema.f("UnitVideoDb");
            final s0_2 existingObjectSchema8 = schema.g("UnitVideoDb");
            if (existingObjectSchema8 != null) {
                final s0_2 existingObjectSchema9 = schema.g("UnitVideoSourceDb");
                if (existingObjectSchema9 != null) {
                    // Both low and high are set on UnitVideoDb only when UnitVideoSourceDb is also
                    // found.
                    existingObjectSchema8.b("low", existingObjectSchema9);
                    existingObjectSchema8.b("high", existingObjectSchema9);
                }
            }
            final s0_2 existingObjectSchema10 = schema.g("CourseUnitDb");
            if (existingObjectSchema10 != null) {
                final s0_2 existingObjectSchema11 = schema.g("UnitVideoDb");
                if (existingObjectSchema11 != null) {
                    existingObjectSchema10.b("video", existingObjectSchema11);
                }
            }
        }
        if (oldVersion < 30L) {
            // Here the values returned by schema.f take the field additions directly, without a
            // separate lookup.
            final n_2 craftExtraSchema = schema.f("CraftExtraDb");
            craftExtraSchema.a("state", String.class);
            craftExtraSchema.a("status", String.class);
            final n_2 craftSchema = schema.f("CraftDb");
            craftSchema.a("published_url", String.class);
            final s0_2 existingObjectSchema12 = schema.g("ExtraDb");
            if (existingObjectSchema12 != null) {
                final s0_2 existingObjectSchema13 = schema.g("CraftExtraDb");
                if (existingObjectSchema13 != null) {
                    existingObjectSchema12.b("craft_extra", existingObjectSchema13);
                }
            }
            final s0_2 existingObjectSchema14 = schema.g("CourseUnitDb");
            if (existingObjectSchema14 != null) {
                final s0_2 existingObjectSchema15 = schema.g("CraftDb");
                if (existingObjectSchema15 != null) {
                    existingObjectSchema14.b("craft", existingObjectSchema15);
                }
            }
        }
    }
}
