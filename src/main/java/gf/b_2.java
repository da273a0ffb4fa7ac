package gf;

import app.instabug.InstabugSdkHelper;

import system.SystemHelpers;

/**
 * One Runnable for the SDK's jobs on a user's uuid, picked by kind. Kind 1 (UserIdentity.getCachedUuid, queued on
 * "user-actions-executor" when the uuid is first cached): the user's row is stored by that uuid with the current
 * sessions count, as crashes2.DispatchRunnable kind 28 stores it.
 */
public final class b_2 implements Runnable {
    public final String uuid;
    public final int kind;

    public b_2(String uuid, int kind) {
        this.uuid = uuid;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kind 1 is the one kind made.
        SystemHelpers.storeUuid(InstabugSdkHelper.getSessionsCount(), uuid);
    }
}
