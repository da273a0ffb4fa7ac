// Stands in for Koin's KoinComponent default under an obfuscated name (Y gives a component its Koin); hands on to Koin's default context.
package lb;

import org.koin.core.Koin;
import org.koin.mp.KoinPlatformTools;

public final class b_2 {
    private b_2() {
    }

    public static Koin Y(Object component) {
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }
}
