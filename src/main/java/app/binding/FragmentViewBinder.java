package app.binding;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.zhuinden.fragmentviewbindingdelegatekt.FragmentViewBindingDelegate$1;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class FragmentViewBinder<T extends ViewBinding> {

    public final Fragment fragment;

    public final Function1<View, T> bindingFactory;

    public T binding;

    /**
     * Reuses the cached binding only while its root is the very view now held by thisRef.
     * Otherwise it builds and caches a new binding. It throws while the view is null.
     */
    public final T getValue(Fragment thisRef, KProperty<?> property) {
        // The == identity check makes a recreated view get a new binding, even if it equals the
        // old one.
        if (binding != null && binding.getRoot() == thisRef.getView()) {
            return this.binding;
        } else {
            View view = thisRef.getView();
            if (view == null) {
                throw new IllegalStateException("Should not attempt to get bindings when the Fragment's view is null.");
            } else {
                Object created = this.bindingFactory.invoke(view);
                // Throws ClassCastException if the factory returns anything other than a
                // ViewBinding.
                return binding = (T) created;
            }
        }
    }

    public FragmentViewBinder(Fragment fragment, Function1<View, T> bindingFactory) {
        super();
        this.fragment = fragment;
        this.bindingFactory = bindingFactory;
        // The observer is registered once, here in the constructor.
        fragment.getLifecycle().addObserver(new FragmentViewBindingDelegate$1(this));
    }
}
