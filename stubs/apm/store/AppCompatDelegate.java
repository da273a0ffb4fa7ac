// Stand-in: AppCompat's delegate statics under the names the code uses; the night mode hands on to AppCompat.
package apm.store;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;

public abstract class AppCompatDelegate {
    public static int sDefaultNightMode = androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode();
    public static final Object sActivityDelegatesLock = new Object();
    /** The one delegate here applies the mode to AppCompat, which keeps the activities' own delegates. */
    public static final Set<WeakReference<AppCompatDelegate>> sActivityDelegates =
            Collections.singleton(new WeakReference<>(AppCompatDelegateImpl.APPCOMPAT));
}
