package adapter;

import androidx.fragment.app.m1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.i_2;

import com.ixnolor.android.core.application.util.adapter.AbstractFragmentStateAdapter$setupLifecycleObserver$1;

import java.lang.ref.WeakReference;

public abstract class WeakFragmentStateAdapter extends i_2 {
    public final WeakReference fragmentRef;

    public WeakFragmentStateAdapter(androidx.fragment.app.Fragment fragment) {
        super(fragment);
        kr.c_2.o(fragment, "fragment");
        this.fragmentRef = new WeakReference(fragment);
    }

    @Override
    public void g(RecyclerView recyclerView) {
        kr.c_2.o(recyclerView, "recyclerView");
        super.g(recyclerView);
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.fragmentRef.get();
        if (fragment != null) {
            WeakReference adapterRef = new WeakReference(this);
            WeakReference recyclerViewRef = new WeakReference(recyclerView);
            m1_2 viewLifecycleOwner = fragment.l0_3;
            if (viewLifecycleOwner == null) {
                throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
            }
            viewLifecycleOwner.c();
            viewLifecycleOwner.d.g(new AbstractFragmentStateAdapter$setupLifecycleObserver$1(recyclerViewRef, adapterRef));
        }
    }
}
