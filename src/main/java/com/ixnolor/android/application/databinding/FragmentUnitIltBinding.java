/*
 * Holds the ILT unit layout's views: the root frame, a scrolling content area, a no-sessions
 * block, a list, and three text views for the info header, the registered header and the
 * registered message. bind obtains the instance from a binder singleton, and getRoot returns the
 * root frame for the fragment to display.
 */
package com.ixnolor.android.application.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the ILT unit page (fragment_unit_ilt).
 */
public final class FragmentUnitIltBinding implements ViewBinding {
    public final FrameLayout root;
    public final NestedScrollView layoutContent;
    public final LinearLayout layoutNoSessions;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textViewInfoHeader;
    public final AppCompatTextView textViewRegisteredHeader;
    public final AppCompatTextView textViewRegisteredMessage;

    public FragmentUnitIltBinding(FrameLayout root, NestedScrollView layoutContent, LinearLayout layoutNoSessions, RecyclerView recyclerView,
                                  AppCompatTextView textViewInfoHeader, AppCompatTextView textViewRegisteredHeader, AppCompatTextView textViewRegisteredMessage) {
        // Each reference is stored as given with no null check, so the fields hold exactly what
        // the caller passes in.
        this.root = root;
        this.layoutContent = layoutContent;
        this.layoutNoSessions = layoutNoSessions;
        this.recyclerView = recyclerView;
        this.textViewInfoHeader = textViewInfoHeader;
        this.textViewRegisteredHeader = textViewRegisteredHeader;
        this.textViewRegisteredMessage = textViewRegisteredMessage;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static FragmentUnitIltBinding bind(View view) {
        // The binder's result is cast, so any other type from it throws ClassCastException here.
        return (FragmentUnitIltBinding) app.ilt.unit.IltUnitViewBinder.INSTANCE.invoke(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
