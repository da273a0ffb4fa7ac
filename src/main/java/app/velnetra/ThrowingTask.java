/*
 * A task with no result that may throw the checked PackageManager.NameNotFoundException.
 */
package app.velnetra;

import android.content.pm.PackageManager;

public interface ThrowingTask {
    void run() throws PackageManager.NameNotFoundException;
}
