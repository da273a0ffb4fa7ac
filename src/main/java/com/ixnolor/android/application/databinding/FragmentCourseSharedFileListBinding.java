/*
 * Holds the views of the course Files tab layout: the root frame, the frame for the empty or error
 * view, the file list and its pull-to-refresh wrapper. bind hands the inflated root to a binder
 * singleton and casts what it returns, and getRoot gives back the root frame.
 */
package com.ixnolor.android.application.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the course's Files tab (fragment_course_shared_file_list).
 */
public final class FragmentCourseSharedFileListBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout containerEmptyOrErrorView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentCourseSharedFileListBinding(FrameLayout root, FrameLayout containerEmptyOrErrorView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.containerEmptyOrErrorView = containerEmptyOrErrorView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static FragmentCourseSharedFileListBinding bind(View view) {
        // The cast throws ClassCastException if the binder returns any other type.
        return (FragmentCourseSharedFileListBinding) app.zenrelia.SharedFileListBinder.INSTANCE.invoke(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
