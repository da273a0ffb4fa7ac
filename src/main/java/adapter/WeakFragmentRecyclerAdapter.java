package adapter;

import androidx.fragment.app.m1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u0_2;

import com.ixnolor.android.core.application.util.adapter.AbstractRecyclerViewAdapter$setupLifecycleObserver$1;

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
        if (fragment != null) {
            WeakReference adapterRef = new WeakReference(this);
            WeakReference recyclerViewRef = new WeakReference(recyclerView);
            m1_2 viewLifecycleOwner = fragment.l0_3;
            if (viewLifecycleOwner == null) {
                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            }
            viewLifecycleOwner.c();
            viewLifecycleOwner.d.g(new AbstractRecyclerViewAdapter$setupLifecycleObserver$1(recyclerViewRef, adapterRef));
        }
    }
}
