// Stands in for Koin's scope registry companion under an obfuscated name: e is the root scope's qualifier (as
// fv.l_2.L0 gives it); hands on to ScopeRegistry.
package cw;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class a_2 {
    public static final Qualifier e = ScopeRegistry.Companion.getRootScopeQualifier();

    private a_2() {
    }
}
