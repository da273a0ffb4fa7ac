package app.binding;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate$1;

import functions.ErrorMapper;
import app.reflect.DelegatedProperty;
import app.viewbinding.ViewRootBinding;

public final class FragmentViewBinder {

    public final Fragment fragment;

    public final ErrorMapper bindingFactory;

    public ViewRootBinding binding;

    /**
     * Reuses the cached binding only while its root is the very view now held in thisRef.b0_3.
     * Otherwise it builds and caches a new binding. It throws while the view is null.
     */
    public final ViewRootBinding getValue(Fragment thisRef, DelegatedProperty property) {
        // The == identity check makes a recreated view get a new binding, even if it equals the
        // old one.
        if (binding != null && binding.getRoot() == thisRef.b0_3) {
            return this.binding;
        } else {
            View view = thisRef.b0_3;
            if (view == null) {
                throw new IllegalStateException("Should not attempt to get bindings when the Fragment's view is null.");
            } else {
                Object created = this.bindingFactory.map(view);
                // Throws ClassCastException if the factory returns anything other than a
                // ViewRootBinding.
                return binding = (ViewRootBinding) created;
            }
        }
    }

    public FragmentViewBinder(Fragment fragment, ErrorMapper bindingFactory) {
        super();
        this.fragment = fragment;
        this.bindingFactory = bindingFactory;
        // The observer is registered once, here in the constructor.
        fragment.k0.g(new FragmentViewBindingDelegate$1(this));
    }
}
