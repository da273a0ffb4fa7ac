package com.ixnolor.android.application.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a message folder (fragment_message_folder): its messages under pull to refresh;
 * the root also holds the empty and error views.
 */
public final class FragmentMessageFolderBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout containerMessagesFolder;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public FragmentMessageFolderBinding(FrameLayout root, FrameLayout containerMessagesFolder, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.containerMessagesFolder = containerMessagesFolder;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static FragmentMessageFolderBinding bind(View view) {
        return (FragmentMessageFolderBinding) app.messages2.MessageFolderBinder.INSTANCE.b(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
