/*
 * Implements three migrations selected by variant. Variant 0 checks for old user attributes,
 * variant 1 checks the stored SDK version state, and any other value checks for legacy cache files
 * in the app's cache directory. The constructor derives the migration name, and getVersion the
 * version number, from the same variant, and createTask wraps a variant-specific handler around
 * this object. For the cache-file variant, attachContext must run before isMigrationNeeded and
 * createTask, because both read the stored Context; without it they return false and an empty
 * task.
 */
package app.migration;

import android.content.Context;

import androidx.appcompat.widget.m_2;

import java.io.File;
import java.lang.ref.WeakReference;

import app.common.DispatchingHandler;
import logging.InstabugLog;
import app.instabug.InstabugSdkHelper;
import app.support.util.SupportHelpers;
import app.task.EmptyTask;
import app.task.TaskWrapper;
import app.taskapi.Task;
import app.tracing.TaskDispatcher;
import app.util3.CommonUtils;

public final class CacheMigration extends Migration {
    public final int variant;
    /**
     * Holds a WeakReference to the Context for variants 0 and 1 and the Context itself for the
     * rest; only the Context itself is cast back to Context below.
     */
    public Object context;

    public CacheMigration(int variant){
        super(
                variant == 1 ?
                        "vus_encryption_migration" :
                        variant == 0 ?
                                "user_attributes_migration" :
                                "v2_cache_files_migration"
        );

        this.variant = variant;
    }

    public final int getVersion() {
        // Variant 0 gives 1, variant 1 gives 4, and any other variant gives 2.
        return variant == 0 ? 1 : (variant == 1 ? 4 : 2);
    }

    @Override
    public final void attachContext(Context context) {
        if(variant != 0 && variant != 1)
            this.context = context;
        else
            this.context = new WeakReference<>(context);
    }

    @Override
    public final boolean isMigrationNeeded() {
        int variant = this.variant;
        if(variant == 0){
            Object userAtr = SupportHelpers.getUserAttributes();

            final boolean isAttributesExist = userAtr != null;
            InstabugLog.logVerbose("SDK-Core", "Checking if old cache is existing and it's returning " + isAttributesExist);
            return isAttributesExist;
        }else if(variant == 1){
            // Calling getClass on the discarded instance throws NullPointerException if it is
            // null, so it acts as a non-null check before the static calls.
            InstabugSdkHelper.getDefaultInstance().getClass();
            if("13.3.0".equalsIgnoreCase(InstabugSdkHelper.getSdkVersion())){
                return false;
            }
            if(CommonUtils.compareVersions("13.3.0", "8.0.0") == 1){
                return true;
            }
            InstabugSdkHelper.getDefaultInstance().getClass();
            return !InstabugSdkHelper.isSdkVersionSet();
        }else{
            int version = getVersion();
            InstabugSdkHelper.getDefaultInstance().getClass();
            int lastMigVersion = InstabugSdkHelper.getLastMigrationVersion();
            // The cache-file variant is needed only when its version 2 exceeds the last recorded
            // migration version and a Context is attached.
            if(version <= lastMigVersion || context == null){
                return false;
            }

            String cacheDirPath = ((Context) context).getCacheDir()+"/";

            File issuesFile = new File(cacheDirPath + "issues.cache");
            File conversationsFile = new File(cacheDirPath + "conversations.cache");

            return issuesFile.exists() || conversationsFile.exists();
        }
    }

    @Override
    public final void migrate() {
        // Variants 0 and 1 record that the SDK version is set; the cache-file variant changes
        // nothing here.
        if(variant == 0 || variant == 1) {
            InstabugSdkHelper.getDefaultInstance().getClass();
            InstabugSdkHelper.markSdkVersionSet();
        }
    }

    @Override
    public final void rollback() {
    }

    @Override
    public final Task createTask(){
        // Case labels match by value, so variant 0 reaches its own block even though default is
        // written before it.
        switch(variant){
            case 1:{
                TaskDispatcher taskDispatcher = new TaskDispatcher(26, this);
                return new TaskWrapper(
                        0,
                        taskDispatcher
                );
            }
            default:{
                Context context = (Context) this.context;

                if(context == null){
                    return EmptyTask.instance;
                }else{
                    DispatchingHandler dispatchingHandler = new DispatchingHandler(28, this);
                    return new TaskWrapper(
                            0,
                            dispatchingHandler
                    );
                }
            }
            case 0:{
                m_2 handler = new m_2(26, this);
                return new TaskWrapper(
                        0,
                        handler
                );
            }
        }
    }
}
