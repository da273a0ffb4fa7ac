/*
 * Runnable whose mode picks the action on the target string: mode 0 deletes the file at that path;
 * any other mode stores the string as a UUID together with the current session count.
 */
package app.util3;

import app.instabug.InstabugSdkHelper;
import app.kotlin.checks.Intrinsics;
import system.SystemHelpers;

import java.io.File;

public final class FileTask implements Runnable {
    public final String target;
    public final int mode;

    public FileTask(String target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String str = this.target;
        switch (mode) {
            case 0:
                new File(str).delete();
                return;
            default:
                Intrinsics.checkParameter(str, "");
                InstabugSdkHelper.getDefaultInstance().getClass();
                SystemHelpers.storeUuid(InstabugSdkHelper.getSessionsCount(), str);
                return;
        }
    }
}
