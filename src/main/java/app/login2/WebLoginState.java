/*
 * Mutable state of the SSO web login, shared through the view model. It holds the last URL seen,
 * the login sheet snapshot, the pending HTTP auth handler, the web view, the current error and a
 * back-navigation flag. Handlers write these fields directly. The view model nulls webView when it
 * is cleared, and the retry action resets errorType. Equality and hashing cover all six fields,
 * and webView and httpAuthHandler are compared by their own equals.
 */
package app.login2;

import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

import app.feedback.ErrorType;
import app.kotlin.checks.Intrinsics;

public final class WebLoginState {
   public String ssoIntegrationUrl;
   public LoginSheetState loginSheet;
   public HttpAuthHandler httpAuthHandler;
   public WebView webView;
   public ErrorType errorType;
   public boolean shouldNavigateBack;

   public WebLoginState(WebView webView) {
      this.ssoIntegrationUrl = null;
      this.loginSheet = null;
      this.httpAuthHandler = null;
      // Only the web view is supplied; every other field starts as null or false.
      this.webView = webView;
      this.errorType = null;
      this.shouldNavigateBack = false;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WebLoginState)) {
         return false;
      } else {
         WebLoginState state = (WebLoginState)other;
         if (!Intrinsics.areEqual(this.ssoIntegrationUrl, state.ssoIntegrationUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.loginSheet, state.loginSheet)) {
            return false;
         } else if (!Intrinsics.areEqual(this.httpAuthHandler, state.httpAuthHandler)) {
            return false;
         } else if (!Intrinsics.areEqual(this.webView, state.webView)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorType, state.errorType)) {
            return false;
         } else {
            return this.shouldNavigateBack == state.shouldNavigateBack;
         }
      }
   }

   @Override
   public final int hashCode() {
      String url = this.ssoIntegrationUrl;
      int errorHash = 0;
      int urlHash;
      // Null fields contribute 0 to the hash.
      if (url == null) {
         urlHash = 0;
      } else {
         urlHash = url.hashCode();
      }

      LoginSheetState sheet = this.loginSheet;
      int sheetHash;
      if (sheet == null) {
         sheetHash = 0;
      } else {
         sheetHash = sheet.hashCode();
      }

      HttpAuthHandler handler = this.httpAuthHandler;
      int handlerHash;
      if (handler == null) {
         handlerHash = 0;
      } else {
         handlerHash = handler.hashCode();
      }

      WebView view = this.webView;
      int viewHash;
      if (view == null) {
         viewHash = 0;
      } else {
         viewHash = view.hashCode();
      }

      ErrorType error = this.errorType;
      if (error != null) {
         errorHash = error.hashCode();
      }

      int navigateBack = this.shouldNavigateBack ? 1 : 0;
      // Fields are folded in declaration order with multiplier 31, and since all are mutable the
      // result follows their current values. For example, all null and false gives 0.
      return ((((urlHash * 31 + sheetHash) * 31 + handlerHash) * 31 + viewHash) * 31 + errorHash) * 31 + navigateBack;
   }

   @Override
   public final String toString() {
      return "State(ssoIntegrationUrl=" + this.ssoIntegrationUrl + ", loginSheet=" + this.loginSheet + ", httpAuthHandler=" + this.httpAuthHandler + ", webView=" + this.webView + ", errorType=" + this.errorType + ", shouldNavigateBack=" + this.shouldNavigateBack + ")";
   }
}
