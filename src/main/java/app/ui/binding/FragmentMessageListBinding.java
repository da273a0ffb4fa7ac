package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;

/**
 * View binding of the message list (fragment_message_list): the header with the compose button,
 * the Inbox and Sent tabs and the pager of the two folders.
 */
public final class FragmentMessageListBinding implements ViewBinding {
    public final FrameLayout root;
    public final ViewPager2 messagesFolderViewPager;
    public final TabLayout tabs;
    public final ToolbarTop header;

    public FragmentMessageListBinding(FrameLayout root, ViewPager2 messagesFolderViewPager, TabLayout tabs, ToolbarTop header) {
        this.root = root;
        this.messagesFolderViewPager = messagesFolderViewPager;
        this.tabs = tabs;
        this.header = header;
    }

    /** Looks up the layout's views through its binder; throws when one is missing. */
    public static FragmentMessageListBinding bind(View view) {
        return (FragmentMessageListBinding) app.messages2.MessageListBinder.INSTANCE.invoke(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
