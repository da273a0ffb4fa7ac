/*
 * Runs one of five fragment actions, chosen by kind, when invoked as a no-argument function, and
 * always returns Unit. Kinds 0 to 3 act on the SSO login fragment: a back press, dismissing the
 * credentials sheet, showing progress, and retrying after an error. The retry clears cookies and
 * then reloads the stored SSO URL. Any other kind clears the file cache. The retry reads the web
 * view and URL from the view model's shared state and skips the reload if either is null.
 */
package app.login2;

import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import app.config.FileIo;
import app.kotlin.checks.Intrinsics;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;
import runtime.SheetHelper;

public final class ClearWebViewAction extends LambdaBase implements Function0 {
   // selects which action runs
   public final int kind;
   public final SsoLoginFragment this$0;

   public ClearWebViewAction(SsoLoginFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.this$0 = fragment;
   }

   public final void perform() {
      int kind = this.kind;
      SsoLoginFragment fragment = this.this$0;
      switch(kind) {
      case 0:
         fragment.handleBackPress();
         return;
      case 1:
         DefaultSheetView sheetView = fragment.sheetView;
         if (sheetView != null) {
            SheetHelper.hide(sheetView, false, (Function0)null, 3);
         }

         // Dismissing the sheet also resets pendingLogin and hides progress, so the fragment
         // returns to an idle state.
         fragment.pendingLogin = false;
         fragment.setProgressVisible(false);
         return;
      case 2:
         fragment.setProgressVisible(true);
         return;
      case 3:
         fragment.getViewModel().state.errorType = null;
         fragment.getBinding().containerErrorView.removeAllViews();
         View errorView = fragment.getBinding().containerErrorView;
         Intrinsics.checkNotNullExpressionValue(errorView, "binding.containerErrorView");
         // 8 is View.GONE, so the emptied error container no longer takes up space.
         errorView.setVisibility(8);
         fragment.setProgressVisible(false);
         WebView webView = fragment.getViewModel().state.webView;
         if (webView != null) {
            String url = fragment.getViewModel().state.ssoIntegrationUrl;
            if (url != null) {
               // WebCallback kind 0 reloads the URL only once cookie removal reports completion,
               // so the page is requested without the old cookies.
               CookieManager.getInstance().removeAllCookies(new WebCallback(0, webView, url));
               View currentWebView = fragment.getViewModel().state.webView;
               if (currentWebView != null) {
                  // 0 is View.VISIBLE. The web view is read again from state rather than reusing
                  // the local reference.
                  currentWebView.setVisibility(0);
               }
            }
         }

         return;
      default:
         FileIo.clearCache(fragment.requireContext());
      }
   }

   @Override
   public final Object invoke() {
      Unit result = Unit.INSTANCE;
      // Every branch calls perform, which does its own dispatch on kind, and then returns Unit.
      switch(this.kind) {
      case 0:
         this.perform();
         return result;
      case 1:
         this.perform();
         return result;
      case 2:
         this.perform();
         return result;
      case 3:
         this.perform();
         return result;
      default:
         this.perform();
         return result;
      }
   }
}
