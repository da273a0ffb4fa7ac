package app.attachment.capture;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * The Koin value is created lazily in SYNCHRONIZED mode.
 */
public final class KoinHolder implements tv.a_2 {
    public final Lazy koin = e5.b_2.O(LazyThreadSafetyMode.SYNCHRONIZED, new InjectLambda(this, 1));

    @Override
    public final org.koin.core.Koin getKoin() {
        return lb.b_2.Y(this);
    }
}
