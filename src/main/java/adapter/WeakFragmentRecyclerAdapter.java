/*
 * Base for RecyclerView adapters that keep their fragment only through a weak reference. When the
 * adapter is attached to a RecyclerView, it adds a DetachOnDestroyObserver to the fragment's view
 * lifecycle, and that observer holds weak references to both the view and the adapter.
 */
package adapter;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u0_2;

import java.lang.ref.WeakReference;

public abstract class WeakFragmentRecyclerAdapter extends u0_2 {
    public final WeakReference fragmentRef;

    public WeakFragmentRecyclerAdapter(androidx.fragment.app.Fragment fragment) {
        kr.c_2.o(fragment, "fragment");
        this.fragmentRef = new WeakReference(fragment);
    }

    @Override
    public final void g(RecyclerView recyclerView) {
        kr.c_2.o(recyclerView, "recyclerView");
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.fragmentRef.get();
        // If the fragment has already been collected, the attach adds no observer. While the
        // fragment lives, each attach adds another observer.
        if (fragment != null) {
            WeakReference adapterRef = new WeakReference(this);
            WeakReference recyclerViewRef = new WeakReference(recyclerView);
            // Throws IllegalStateException when getView() is null, i.e. before onCreateView() or after onDestroyView().
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            viewLifecycleOwner.getLifecycle().addObserver(new DetachOnDestroyObserver(recyclerViewRef, adapterRef));
        }
    }
}
