/*
 * ViewPager2 counterpart of the weak-fragment RecyclerView adapter. The fragment is handed to
 * FragmentStateAdapter and is also kept weakly. Every attach to a RecyclerView adds a
 * DetachOnDestroyObserver to the fragment's view lifecycle, and that observer holds weak
 * references to the view and the adapter.
 */
package adapter;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.lang.ref.WeakReference;

public abstract class WeakFragmentStateAdapter extends FragmentStateAdapter {
    public final WeakReference fragmentRef;

    public WeakFragmentStateAdapter(androidx.fragment.app.Fragment fragment) {
        super(fragment);
        kr.c_2.o(fragment, "fragment");
        this.fragmentRef = new WeakReference(fragment);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        kr.c_2.o(recyclerView, "recyclerView");
        // FragmentStateAdapter's own attach handling runs first, before the observer is added;
        // dropping this call would lose that handling.
        super.onAttachedToRecyclerView(recyclerView);
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.fragmentRef.get();
        if (fragment != null) {
            WeakReference adapterRef = new WeakReference(this);
            WeakReference recyclerViewRef = new WeakReference(recyclerView);
            // Throws IllegalStateException when getView() is null, i.e. before onCreateView() or after onDestroyView().
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            viewLifecycleOwner.getLifecycle().addObserver(new DetachOnDestroyObserver(recyclerViewRef, adapterRef));
        }
    }
}
