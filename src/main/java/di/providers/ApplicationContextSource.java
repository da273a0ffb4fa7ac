/*
 * Wraps h_2.c() as a no-argument f() that returns its value as is, giving super the class h_2 and
 * the getApplicationContext descriptor.
 */
package di.providers;

import com.instabug.library.h_2;

public final class ApplicationContextSource extends qs.j_2 implements ps.a_2 {
    public static final ApplicationContextSource INSTANCE = new ApplicationContextSource();

    public ApplicationContextSource() {
        super(0, h_2.class, "getApplicationContext", "getApplicationContext()Landroid/content/Context;", 0);
    }

    @Override
    public final Object f() {
        return h_2.c();
    }
}
