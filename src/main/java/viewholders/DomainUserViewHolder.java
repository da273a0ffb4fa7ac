package viewholders;

import androidx.recyclerview.widget.w1_2;

import app.attachment.capture.DependencyResolver;
import app.ui.binding.CardHeaderBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.component.KoinComponent;

/** A user row of the domain users list; the avatar is loaded through the app's image loader. */
public final class DomainUserViewHolder extends w1_2 implements KoinComponent {
    public final CardHeaderBinding binding;
    /** The ImageLoader, looked up on first use. */
    public final Lazy imageLoader;

    public DomainUserViewHolder(CardHeaderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.imageLoader = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyResolver(this, 0));
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return lb.b_2.Y(this);
    }
}
