package f;

import org.junit.rules.ExternalResource;

/** After each test the reporting SDK's process-wide core and modules are dropped (h_2's instance and built flag, the
 * plugins of d_2), so that the next test builds them on its own application. Use as {@code @Rule}. */
public final class ForgetSdk extends ExternalResource {
    @Override
    protected void after() {
        try {
            java.lang.reflect.Field core = com.instabug.library.h_2.class.getDeclaredField("instance");
            core.setAccessible(true);
            core.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        com.instabug.library.h_2.built = false;
        com.instabug.library.core.plugin.d_2.b = null;
    }
}
