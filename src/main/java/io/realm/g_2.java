/*
 * A BaseRealm built either from a configuration or from an OsSharedRealm; both paths create an l_2
 * bound to this instance, which N returns.
 */
package io.realm;

import app.bugreport.TaggedHandler;
import io.realm.internal.OsSharedRealm;

public final class g_2 extends BaseRealm
{
    public static final int D = 0;
    public final l_2 C;
    
    public g_2(final d0_2 realmConfiguration) {
        super(realmConfiguration, null);
        final g0_2 config = realmConfiguration.c;
        final TaggedHandler taggedHandler = new TaggedHandler(19, realmConfiguration, this);
        // Under the lock on d0_2.e the lookup passes false. If it finds nothing, the handler is
        // called at once with 0; otherwise the found object receives it through c.
        synchronized (d0_2.e) {
            final d0_2 existing = d0_2.d(config.c, false);
            if (existing == null) {
                taggedHandler.onIndexChanged(0);
            }
            else {
                existing.c(taggedHandler);
            }
        }
        this.C = new l_2(this);
    }
    
    public g_2(final OsSharedRealm osSharedRealm) {
        super(osSharedRealm);
        this.C = new l_2(this);
    }
    
    @Override
    public final u0_2 N() {
        return this.C;
    }
}
