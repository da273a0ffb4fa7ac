package com.instabug.library;

import java.io.IOException;

import app.instabug.InstabugSdkHelper;
import app.network3.RequestCallbacks;
import app.util2.RunnableTask;
import app.velnetra.ThrowingTask;
import logging.InstabugLog;

/**
 * Merged class under an obfuscated name. (old UUID, new UUID): the UUID migration request's callback
 * (UserIdentity.performUuidMigration raises the "should migrate" flag first; a migration the server
 * took lowers it, a failed one leaves it up so it is tried again). (key, value) run as a task: sets one user
 * attribute (RunnableTask kind 10 stores it).
 */
public final class f_2 implements RequestCallbacks, ThrowingTask {
    public final String first;
    public final String second;

    public f_2(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        new RunnableTask(10, null, first, second).run();
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onFailed(IOException iOException) {
    }

    @Override
    public void onSucceeded(Object obj) {
        if (Boolean.TRUE.equals(obj)) {
            InstabugLog.logDebug("IBG-Core", "UUID migrated successfully");
            InstabugSdkHelper.setShouldMakeUuidMigrationRequest(false);
        }
    }

    @Override
    public void onResponse(Object obj) {
        InstabugLog.logError("IBG-Core", "Something went wrong while do UUID migration request", (Throwable) obj);
    }
}
