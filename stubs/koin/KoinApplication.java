// Stand-in: Koin's application under the name the code imports, with its Koin as a field (hands on to Koin).
package koin;

import org.koin.core.Koin;

public final class KoinApplication {
    public final Koin koin;

    public KoinApplication(org.koin.core.KoinApplication application) {
        koin = application.getKoin();
    }
}
