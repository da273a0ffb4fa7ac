/*
 * A no-argument callable whose f() returns h_2.c() unchanged; super receives h_2,
 * getApplicationContext and that method's descriptor, which returns Context.
 */
package di.providers;

import com.instabug.library.h_2;

public final class ApplicationContextProvider extends qs.j_2 implements ps.a_2 {
    public static final ApplicationContextProvider INSTANCE = new ApplicationContextProvider();

    public ApplicationContextProvider() {
        super(0, h_2.class, "getApplicationContext", "getApplicationContext()Landroid/content/Context;", 0);
    }

    @Override
    public final Object f() {
        return h_2.c();
    }
}
