/*
 * f() returns the result of h_2.c() directly; the constructor passes super the owner h_2, the name
 * getApplicationContext and its Context-returning descriptor.
 */
package di.providers;

import com.instabug.library.h_2;

public final class ApplicationContextLookup extends qs.j_2 implements ps.a_2 {
    public static final ApplicationContextLookup INSTANCE = new ApplicationContextLookup();

    public ApplicationContextLookup() {
        super(0, h_2.class, "getApplicationContext", "getApplicationContext()Landroid/content/Context;", 0);
    }

    @Override
    public final Object f() {
        return h_2.c();
    }
}
