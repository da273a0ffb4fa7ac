// Stands in for a library layout-change listener under an obfuscated name: after the next layout it removes itself and applies the fragment's side padding again.
package androidx.viewpager2.adapter;

import android.view.View;

import app.ui.base2.BaseFragment;

public final class a_2 implements View.OnLayoutChangeListener {
    private final BaseFragment fragment;
    private final View view;
    private final View innerView;

    public a_2(BaseFragment fragment, View view, View innerView) {
        this.fragment = fragment;
        this.view = view;
        this.innerView = innerView;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        v.removeOnLayoutChangeListener(this);
        fragment.applyInsetsWithPadding(view, innerView, false);
    }
}
