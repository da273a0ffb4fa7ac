/*
 * Resolves the RatingContract binding from Koin lazily on first access, under a lock so that
 * concurrent first reads resolve it only once.
 */
package app.attachment.capture;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.component.KoinComponent;

public final class KoinHolder implements KoinComponent {
    public final Lazy koin = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.feedback.RatingContract.class), null, null));

    @Override
    public final org.koin.core.Koin getKoin() {
        return lb.b_2.Y(this);
    }
}
