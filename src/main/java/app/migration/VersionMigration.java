/*
 * Implements three migrations chosen by variant. Variant 0 looks for a stored last-contacted time.
 * Variant 1 and the other values compare the current SDK version with 13.3.0: variant 1 looks for
 * a result of -1 and the rest for 1. The name, the version and the handler wrapped by createTask
 * all derive from the same variant, and migrate records the SDK version as set for every variant
 * except 0.
 */
package app.migration;

import android.content.Context;
import android.content.SharedPreferences;

import app.dispatch3.TypedHandler;
import app.migration.tasks.LastContactedTask;
import app.instabug.InstabugSdkHelper;
import app.sdk.SdkTaskHandler;
import app.task.TaskWrapper;
import app.taskapi.Task;
import app.util3.ActionHelper;
import app.util3.CommonUtils;

public final class VersionMigration extends Migration {
    public final int variant;

    public VersionMigration(int variant){
        super(
                variant == 1 ?
                        "sdk_backward_migration" :
                        variant == 2 ?
                                "sdk_forward_migration" :
                                "last_contacted_at_to_last_bug_and_last_chat_time_migration"
        );

        this.variant = variant;
    }

    @Override
    public final String getName() {
        // Variant 0 returns the literal it was constructed with, and variants 1 and 2 return their
        // stored names. Any other variant is built with variant 0's name.
        return variant == 0 ?
                "last_contacted_at_to_last_bug_and_last_chat_time_migration" :
                name;
    }

    public final int getVersion() {
        return variant == 0 ?
                3 :
                4;
    }

    @Override
    public final void attachContext(Context context) {
    }

    @Override
    public final boolean isMigrationNeeded() {
        int variant = this.variant;
        if(variant == 0){
            int version = getVersion();
            InstabugSdkHelper.getDefaultInstance().getClass();
            int lastMigVersion = InstabugSdkHelper.getLastMigrationVersion();
            // Variant 0 is needed only when version 3 exceeds the last recorded migration version
            // and a non-zero last_contacted_at is stored; a missing Context or missing preferences
            // count as 0.
            if(version > lastMigVersion){
                long lastContactedAt;

                Context context = com.instabug.library.h_2.c();
                if(context != null){
                    SdkTaskHandler taskHandler = SdkTaskHandler.getInstance();
                    SharedPreferences prefs = (SharedPreferences) taskHandler.primary;
                    if(prefs != null){
                        lastContactedAt = prefs.getLong("last_contacted_at", 0);
                    }else{
                        lastContactedAt = 0;
                    }
                }else{
                    lastContactedAt = 0;
                }

                return lastContactedAt != 0;
            }
            return false;
        }

        String currentSdkVersion;
        {
            InstabugSdkHelper.getDefaultInstance().getClass();
            currentSdkVersion = InstabugSdkHelper.getSdkVersion();
        }

        int comparison;

        String v133 = "13.3.0";
        // Versions with a suffix are compared by their major digit only.
        if (currentSdkVersion.contains("-")) {
            // Only the first character of each string is compared, so 13.3.0 becomes 1. Example:
            // 9.2.0-beta is compared as 1 against 9.
            comparison = CommonUtils.compareVersions(String.valueOf(v133.charAt(0)), String.valueOf(currentSdkVersion.charAt(0)));
        }else{
            comparison = CommonUtils.compareVersions(v133, currentSdkVersion);
        }

        // Variant 1 returns true on a result of -1 and every other variant on 1; any other result
        // falls through to the version-set flag below.
        if(variant == 1){
            if(comparison == -1){
                return true;
            }
        }else{
            if(comparison == 1){
                return true;
            }
        }

        InstabugSdkHelper.getDefaultInstance().getClass();
        // When the comparison does not decide, the migration is needed only if the SDK version has
        // not yet been marked as set, which migrate does for variants other than 0.
        return !InstabugSdkHelper.isSdkVersionSet();
    }

    @Override
    public final void migrate() {
        if(variant != 0) {
            InstabugSdkHelper.getDefaultInstance().getClass();
            InstabugSdkHelper.markSdkVersionSet();
        }
    }

    @Override
    public final void rollback() {
    }

    @Override
    public final Task createTask(){
        // Variant 1 uses ActionHelper, variant 0 uses LastContactedTask, and every other variant
        // uses TypedHandler; each handler receives this migration.
        switch(variant){
            case 1:{
                ActionHelper helper = new ActionHelper(28, this);
                return new TaskWrapper(
                        0,
                        helper
                );
            }
            case 0:{
                LastContactedTask task = new LastContactedTask(26, this);
                return new TaskWrapper(
                        0,
                        task
                );
            }
            default:{
                TypedHandler handler = new TypedHandler(24, this);
                return new TaskWrapper(
                        0,
                        handler
                );
            }
        }
    }
}
