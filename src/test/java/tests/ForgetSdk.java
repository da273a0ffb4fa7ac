package tests;

import org.junit.rules.ExternalResource;

/** After each test the reporting SDK's process-wide core and modules are dropped (h_2's instance and built flag, the
 * builder's build-called flag, the plugins of d_2, the surveys' manager f_2 that holds the application), so that the next test builds them on its own application, and the app's broadcasts with them
 * ({@link #broadcasts}). Use as {@code @Rule}. */
public final class ForgetSdk extends ExternalResource {
    @Override
    protected void after() {
        try {
            java.lang.reflect.Field core = com.instabug.library.h_2.class.getDeclaredField("instance");
            core.setAccessible(true);
            core.set(null, null);
            java.lang.reflect.Field surveys = com.instabug.survey.f_2.class.getDeclaredField("instance");
            surveys.setAccessible(true);
            surveys.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        com.instabug.library.h_2.built = false;
        com.instabug.library.e_2.q = false;
        com.instabug.library.core.plugin.d_2.b = null;
        broadcasts();
    }

    /** Drops the process-wide LocalBroadcastManager (the app's BroadcastBus): it keeps the first test's application
     * and every receiver registered on it, so an earlier test's session handlers (SessionCoordinator's sign-out: the
     * login screen) still answered the next test's events. */
    public static void broadcasts() {
        try {
            java.lang.reflect.Field manager = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
