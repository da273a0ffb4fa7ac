/*
 * Stores a UI-trace cache model as a row in the "apm_ui_traces" table, at most once per model. Bit
 * 1 of the model's flags records a successful write, and the method sets it only after the insert
 * returns a row id other than -1. The repository, settings and logger are held but not used by
 * saveCacheModel.
 */
package app.milatia;

import android.content.ContentValues;

import app.apm.repository.ApmRepository;
import database.CacheDatabase;
import database.DatabaseHolder;
import app.kotlin.checks.Intrinsics;
import app.milatia.cache.MilaTiaCacheModel;
import app.milatia.database.MilaTiaDatabase;
import apm.log.ApmLogger;
import featureflags.ApmSettingsReader;
import featureflags.FeatureFlagsCache;

public final class MilaTiaCacheWriter {
    public final MilaTiaDatabase database;

    public final ApmLogger logger;
    public final ApmRepository repository;

    public final ApmSettingsReader settings;

    public MilaTiaCacheWriter(MilaTiaDatabase milaTiaDatabase, ApmRepository apmRepository, FeatureFlagsCache featureFlagsCache, ApmLogger apmLogger) {
        this.database = milaTiaDatabase;
        this.repository = apmRepository;
        this.settings = featureFlagsCache;
        this.logger = apmLogger;
    }

    public final void saveCacheModel(MilaTiaCacheModel milaTiaCacheModel) {
        Intrinsics.checkNotNullParameter(milaTiaCacheModel, "milaTiaCacheModel");
        // A model without a session id is never written.
        if (milaTiaCacheModel.sessionId == null) {
            return;
        }
        // Bit 1 means the model was already inserted, so calling this again on the same model
        // makes no second row.
        if (milaTiaCacheModel.hasFlag((byte) 1)) {
            return;
        }
        DatabaseHolder databaseHolder = this.database.getDatabaseHolder();
        // Stays -1 when no database holder is available, which is treated the same as a failed
        // insert.
        long j = -1;
        if (databaseHolder != null) {
            CacheDatabase database = databaseHolder.getDatabase();
            ContentValues contentValues = MilaTiaDatabase.toContentValues(milaTiaCacheModel);
            long j2 = milaTiaCacheModel.id;
            // Only a positive id is written explicitly. With 0 or a negative id the row is
            // inserted without one, so the stored row does not take the model's id.
            if (j2 > 0) {
                contentValues.put("id", Long.valueOf(j2));
            }
            j = database.insert("apm_ui_traces", contentValues);
        }
        Long valueOf = Long.valueOf(j);
        // Any result other than -1 counts as success. For example, an insert returning 7 sets the
        // flag, while -1 leaves the model unflagged so a later call can retry.
        if (!(valueOf.longValue() != -1)) {
            valueOf = null;
        }
        if (valueOf != null) {
            valueOf.longValue();
            // marks the model as stored
            milaTiaCacheModel.flags |= 1;
        }
    }
}
