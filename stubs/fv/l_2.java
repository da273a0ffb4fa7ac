// Stands in for Koin's scope registry helpers under an obfuscated name (L0 is the root scope's qualifier); hands on to ScopeRegistry.
package fv;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class l_2 {
    private l_2() {
    }

    public static Qualifier L0() {
        return ScopeRegistry.Companion.getRootScopeQualifier();
    }
}
