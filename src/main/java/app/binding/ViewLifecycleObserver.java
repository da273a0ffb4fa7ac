package app.binding;

import androidx.lifecycle.Observer;

import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate$1;

/**
 * Observes the fragment's view lifecycle owner and drops the cached binding when the view goes
 * away.
 */
public final class ViewLifecycleObserver implements Observer<Object> {
    public final FragmentViewBindingDelegate$1 delegate;

    public ViewLifecycleObserver(FragmentViewBindingDelegate$1 delegate) {
        this.delegate = delegate;
    }

    // Drops the cached binding once the view lifecycle owner is gone.
    @Override
    public final void onChanged(Object owner) {
        // A non-null owner leaves the cached binding as it is.
        if (owner == null) {
            this.delegate.b.binding = null;
        }
    }
}
