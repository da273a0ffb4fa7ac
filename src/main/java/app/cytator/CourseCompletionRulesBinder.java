/*
 * Binds an inflated layout to a SwipeRefreshBinding by finding a recycler_view and a
 * swipe_refresh_layout inside the given root view. If either view is absent, it throws a
 * NullPointerException naming that view's resource. INSTANCE holds one shared binder.
 */
package app.cytator;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.SwipeRefreshBinding;

import com.engineeringacademy.android.R;

import qs.j_2;

public final class CourseCompletionRulesBinder extends j_2 implements ps.b_2 {
   public static final CourseCompletionRulesBinder INSTANCE = new CourseCompletionRulesBinder();

   public CourseCompletionRulesBinder() {
      super(1, SwipeRefreshBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentCourseCompletionRulesBinding;", 0);
   }

   @Override
   public final Object b(Object o) {
      View view = (View) o;
      kr.c_2.o(view, "p0");
      // missingId always holds the id of the lookup about to run, so whichever lookup yields null,
      // the throw below names exactly that view; recycler_view is checked first.
      int missingId = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ha.c_2.B(view, R.id.recycler_view);
      if (recyclerView != null) {
         missingId = R.id.swipe_refresh_layout;
         SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ha.c_2.B(view, R.id.swipe_refresh_layout);
         if (refreshLayout != null) {
            // The root is cast to FrameLayout only after both views are found, so a root of
            // another type fails here with ClassCastException rather than the missing-view error.
            return new SwipeRefreshBinding((FrameLayout) view, recyclerView, refreshLayout);
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
