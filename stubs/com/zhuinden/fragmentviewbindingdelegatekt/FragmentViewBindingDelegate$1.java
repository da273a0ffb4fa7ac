// Stand-in for the fragment view-binding delegate library's fragment observer: watches the view lifecycle owner.
package com.zhuinden.fragmentviewbindingdelegatekt;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.binding.FragmentViewBinder;
import app.binding.ViewLifecycleObserver;

public final class FragmentViewBindingDelegate$1 implements DefaultLifecycleObserver {

    public final FragmentViewBinder b;

    public FragmentViewBindingDelegate$1(FragmentViewBinder binder) {
        this.b = binder;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        b.fragment.getViewLifecycleOwnerLiveData().observe(b.fragment, new ViewLifecycleObserver(this));
    }
}
