package adapter;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/** When the fragment's view is destroyed, the list lets go of its adapter (if it is still this one), so neither leaks. */
public final class DetachOnDestroyObserver implements DefaultLifecycleObserver {
    public final WeakReference<RecyclerView> recyclerViewRef;
    public final WeakReference<RecyclerView.Adapter<?>> adapterRef;

    public DetachOnDestroyObserver(WeakReference recyclerViewRef, WeakReference adapterRef) {
        this.recyclerViewRef = recyclerViewRef;
        this.adapterRef = adapterRef;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        RecyclerView recyclerView = recyclerViewRef.get();
        if (recyclerView != null && recyclerView.getAdapter() == adapterRef.get()) {
            recyclerView.setAdapter(null);
        }
    }
}
