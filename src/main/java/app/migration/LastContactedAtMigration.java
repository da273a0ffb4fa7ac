/*
 * Decides that migration is needed only for a registered device with no recorded last-contacted
 * time, and hands the work to a task built around a TaskDispatcher. Its migrate, rollback and
 * attachContext do nothing.
 */
package app.migration;

import android.content.Context;
import android.content.SharedPreferences;

import app.instabug.InstabugSdkHelper;
import app.instabug.InstabugTaskHandler;
import app.task.TaskWrapper;
import app.taskapi.Task;
import app.tracing.TaskDispatcher;

public final class LastContactedAtMigration extends Migration {
    public LastContactedAtMigration(){
        super("last_contacted_at_migration");
    }

    @Override
    public final String getName() {
        // Returns the same literal passed to the superclass constructor, so this override agrees
        // with name.
        return "last_contacted_at_migration";
    }

    public final int getVersion() {
        return 1;
    }

    public final void attachContext(Context context) {
    }

    public final boolean isMigrationNeeded(){
        InstabugSdkHelper.getDefaultInstance().getClass();
        int lastMigVersion = InstabugSdkHelper.getLastMigrationVersion();
        // Version 1 must exceed the last recorded migration version; once a later migration has
        // run, this one is skipped.
        if(getVersion() <= lastMigVersion)
            return false;

        boolean isDeviceRegistered;
        {
            Context context = com.instabug.library.h_2.c();
            if (context != null) {
                InstabugTaskHandler taskHandler = InstabugTaskHandler.getInstance();
                SharedPreferences prefs = (SharedPreferences) taskHandler.primary;
                if (prefs != null) {
                    isDeviceRegistered = prefs.getBoolean("ib_device_registered", false);
                }else{
                    isDeviceRegistered = false;
                }
            }else{
                isDeviceRegistered = false;
            }
        }

        if(!isDeviceRegistered)
            return false;

        long lastContactedAt;
        {
            Context context = com.instabug.library.h_2.c();
            if(context != null){
                InstabugTaskHandler taskHandler = InstabugTaskHandler.getInstance();
                SharedPreferences prefs = (SharedPreferences) taskHandler.primary;
                if(prefs != null){
                    lastContactedAt = prefs.getLong("last_contacted_at", 0);
                }else{
                    lastContactedAt = 0;
                }
            }else{
                lastContactedAt = 0;
            }
        }

        // Example: a registered device whose last_contacted_at is 0 or absent gives true, while
        // any stored non-zero time gives false.
        return lastContactedAt == 0;
    }

    public final void migrate() {
    }

    public final void rollback() {
    }

    public final Task createTask(){
        TaskDispatcher taskDispatcher = new TaskDispatcher(25, this);
        return new TaskWrapper(
                0,
                taskDispatcher
        );
    }
}
