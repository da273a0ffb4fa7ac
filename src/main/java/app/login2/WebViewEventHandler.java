/*
 * One-argument callback for web view events, chosen by kind. Kind 0 shows an ErrorType on the
 * fragment, and kind 1 opens the credentials sheet for an HTTP auth request. Any other kind
 * handles a Unit event by going back.
 */
package app.login2;

import android.webkit.HttpAuthHandler;

import app.async.scope.MainDispatcher;
import app.feedback.ErrorType;
import app.kotlin.checks.Intrinsics;

import kotlin.Unit;

import functions.ErrorMapper;

import lambdas.LambdaBase;

public final class WebViewEventHandler extends LambdaBase implements ErrorMapper {
   // selects which handler body runs
   public final int kind;
   public final SsoLoginFragment this$0;

   public WebViewEventHandler(SsoLoginFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Unit result = Unit.INSTANCE;
      int kind = this.kind;
      SsoLoginFragment fragment = this.this$0;
      switch(kind) {
      case 0:
         ErrorType errorType = (ErrorType)value;
         Intrinsics.checkNotNullParameter(errorType, "it");
         fragment.showError(errorType);
         return result;
      case 1:
         HttpAuthHandler handler = (HttpAuthHandler)value;
         fragment.getClass();
         // A null handler is ignored, so no sheet opens without a request to answer.
         if (handler != null) {
            SsoLoginFragment.Companion.showCredentialsSheet(fragment, null, handler);
         }

         return result;
      default:
         Intrinsics.checkNotNullParameter((Unit)value, "it");
         // Only while the fragment still has a view is shouldNavigateBack cleared and the back
         // press posted to the main dispatcher.
         if (fragment.getView() != null) {
            fragment.getViewModel().state.shouldNavigateBack = false;
            MainDispatcher.post(new ClearWebViewAction(fragment, 0));
         }

         return result;
      }
   }
}
