/*
 * Function reference that binds the SSO login layout. Given the inflated root view, it looks up
 * the error container, the web view container and the progress bar. It then wraps them, with the
 * root cast to FrameLayout, in an SsoLoginBinding. The lookups stop at the first missing view.
 */
package app.login2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.kotlin.checks.Intrinsics;
import app.ui.binding.SsoLoginBinding;

import com.engineeringacademy.android.R;

import functions.ErrorMapper;

import lambdas.FunctionReferenceBase;

import views.ErrorReporter;

public final class SsoLoginBinder extends FunctionReferenceBase implements ErrorMapper {
   public static final SsoLoginBinder INSTANCE = new SsoLoginBinder();

   public SsoLoginBinder() {
      super(1, SsoLoginBinding.class, "bind", "bind(Landroid/view/View;)Lcom/ixnolor/android/application/databinding/FragmentSsoLoginBinding;", 0);
   }

   @Override
   public final Object invoke(Object value) {
      View view = (View)value;
      Intrinsics.checkNotNullParameter(view, "p0");
      // id of the view that is checked last, reported when it is missing
      int bindingId = R.id.container_error_view;
      FrameLayout containerErrorView = (FrameLayout)ErrorReporter.findViewById(view, R.id.container_error_view);
      if (containerErrorView != null) {
         bindingId = R.id.container_webview;
         FrameLayout containerWebview = (FrameLayout)ErrorReporter.findViewById(view, R.id.container_webview);
         if (containerWebview != null) {
            bindingId = R.id.loading;
            ProgressBar loading = (ProgressBar)ErrorReporter.findViewById(view, R.id.loading);
            if (loading != null) {
               return new SsoLoginBinding((FrameLayout)view, containerErrorView, containerWebview, loading);
            }
         }
      }

      // Reached only when a lookup returned null, and bindingId then names that view. For example,
      // a missing progress bar reports the loading id's resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(bindingId)));
   }
}
