/*
 * Binds an inflated message-list layout to a FragmentMessageListBinding, as a shared function
 * object. The view pager, tab layout and top toolbar are looked up in that order. The first one
 * missing aborts the bind with an exception naming its resource.
 */
package app.messages2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.FragmentMessageListBinding;

import app.kotlin.checks.Intrinsics;
import com.engineeringacademy.android.R;
import com.google.android.material.tabs.TabLayout;
import com.ixnolor.android.core.application.ui.toolbar_top.ToolbarTop;
import views.ErrorReporter;
import functions.ErrorMapper;
import lambdas.FunctionReferenceBase;

public final class MessageListBinder extends FunctionReferenceBase implements ErrorMapper {

    public static final MessageListBinder INSTANCE = new MessageListBinder();

    public MessageListBinder() {
        super(1, FragmentMessageListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentMessageListBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the id being looked up, so on a miss it names the view that was absent.
        // For example, if only tabs is absent, i is R.id.tabs and the message ends with its
        // resource name.
        int i = R.id.messages_folder_view_pager;
        ViewPager2 viewPager = (ViewPager2) ErrorReporter.findChildViewById(view, R.id.messages_folder_view_pager);
        if (viewPager != null) {
            i = R.id.tabs;
            TabLayout tabLayout = (TabLayout) ErrorReporter.findChildViewById(view, R.id.tabs);
            if (tabLayout != null) {
                i = R.id.toolbar_top;
                ToolbarTop toolbarTop = (ToolbarTop) ErrorReporter.findChildViewById(view, R.id.toolbar_top);
                if (toolbarTop != null) {
                    // The root is cast to FrameLayout, so a different root type fails with
                    // ClassCastException, not the missing-view message.
                    return new FragmentMessageListBinding((FrameLayout) view, viewPager, tabLayout, toolbarTop);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
