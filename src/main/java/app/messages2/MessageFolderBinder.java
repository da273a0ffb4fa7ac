/*
 * Turns an inflated message-folder layout into a FragmentMessageFolderBinding by locating its
 * recycler_view and swipe_refresh_layout inside the root. If a required view is absent, it throws
 * a NullPointerException naming that view. The lookups run in a fixed order, so only the first
 * absent view is ever reported.
 */
package app.messages2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixnolor.android.application.databinding.FragmentMessageFolderBinding;

import com.engineeringacademy.android.R;

/**
 * Builds a FragmentMessageFolderBinding. The root must be a FrameLayout with a recycler_view and a
 * swipe_refresh_layout.
 */
public final class MessageFolderBinder extends qs.j_2 implements ps.b_2 {
   public static final MessageFolderBinder INSTANCE = new MessageFolderBinder();

   public MessageFolderBinder() {
      super(1, FragmentMessageFolderBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentMessageFolderBinding;", 0);
   }

   @Override
   public final Object b(Object o) {
      View view = (View) o;
      kr.c_2.o(view, "p0");
      // The root is cast before any lookup and is handed to the binding twice, once as the root
      // and once as its FrameLayout field; a root of another type fails here with
      // ClassCastException.
      FrameLayout root = (FrameLayout) view;
      int missingId = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ha.c_2.B(view, R.id.recycler_view);
      if (recyclerView != null) {
         missingId = R.id.swipe_refresh_layout;
         SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ha.c_2.B(view, R.id.swipe_refresh_layout);
         if (refreshLayout != null) {
            return new FragmentMessageFolderBinding(root, root, recyclerView, refreshLayout);
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
