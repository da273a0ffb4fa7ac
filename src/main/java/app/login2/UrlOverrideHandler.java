/*
 * Receives a WebView and a URL and returns whether the URL was handled. It hides the credentials
 * sheet if one is shown and saves the URL as ssoIntegrationUrl, which the retry action reloads. A
 * URL with the app-scheme prefix is parsed into a token or a LoginSSOError. The result is
 * delivered through the view model's router under its TAG, Unit is emitted on eventSubject, and
 * true is returned. Every other URL returns false.
 */
package app.login2;

import android.webkit.WebView;

import app.kotlin.checks.Intrinsics;
import app.navigation.child.ChildRouterManager;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.domain.entities.server.LoginSSOError;

import base.Pair2;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.util.List;

import sso.SsoError;
import sso.SsoToken;

import lambdas.LambdaBase;
import runtime.SheetHelper;

import subjects.AnswerSubject;

import kotlin.text.StringsKt;

public final class UrlOverrideHandler extends LambdaBase implements Function3 {
   public final SsoLoginFragment this$0;

   public UrlOverrideHandler(SsoLoginFragment fragment) {
      super(3);
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke(Object viewArg, Object urlArg, Object extra) {
      WebView view = (WebView)viewArg;
      String url = (String)urlArg;
      Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(url, "url");
      SsoLoginFragment fragment = this.this$0;
      DefaultSheetView sheetView = fragment.sheetView;
      boolean handled = false;
      if (sheetView != null) {
         SheetHelper.hide(sheetView, false, (Function0)null, 3);
      }

      // The URL is stored before the scheme check, so even the final redirect becomes the saved
      // URL.
      fragment.getViewModel().state.ssoIntegrationUrl = url;
      fragment.getViewModel().getClass();
      // the SSO flow ends on a redirect to the app scheme carrying a token or an error
      if (StringsKt.startsWith(url, "exampleapp://", false)) {
         SsoLoginViewModel viewModel = fragment.getViewModel();
         viewModel.getClass();
         int isEmpty;
         if (url.length() == 0) {
            isEmpty = 1;
         } else {
            isEmpty = 0;
         }

         Unit unit = Unit.INSTANCE;
         AnswerSubject eventSubject = viewModel.eventSubject;
         ChildRouterManager router = viewModel.router;
         if (isEmpty != 0) {
            LoginSSOError noIntegrationUrl = LoginSSOError.com_ixnolor_android_no_integration_url;
            router.deliverResult(new SsoError(noIntegrationUrl), SsoLoginViewModel.TAG);
            eventSubject.onNext(unit);
         } else {
            // After the prefix is removed, the rest is split on the first slash only, using limit
            // 2. For example, token/ab/cd yields [token, ab/cd], which keeps any later slashes
            // inside the token.
            List parts = StringsKt.split(StringsKt.removePrefix(url, "exampleapp://"), new String[]{"/"}, false, 2);
            Pair2 tokenOrError;
            // A path without a slash yields one part and maps to the unknown error.
            if (parts.size() < 2) {
               tokenOrError = new Pair2((Object)null, LoginSSOError.unknown);
            } else if (!Intrinsics.areEqual(parts.get(0), "token")) {
               if (!Intrinsics.areEqual(parts.get(0), "error")) {
                  tokenOrError = new Pair2((Object)null, LoginSSOError.unknown);
               } else {
                  LoginSSOError parsedError;
                  try {
                     // Error names must match a LoginSSOError constant exactly. Any other name
                     // makes valueOf throw, and the result falls back to unknown.
                     parsedError = LoginSSOError.valueOf((String)parts.get(1));
                  } catch (Throwable ignored) {
                     parsedError = LoginSSOError.unknown;
                  }

                  tokenOrError = new Pair2((Object)null, parsedError);
               }
            } else {
               tokenOrError = new Pair2(parts.get(1), (Object)null);
            }

            LoginSSOError error = (LoginSSOError)tokenOrError.second;
            if (error != null) {
               SsoError errorMessage = new SsoError(error);
               router.deliverResult(errorMessage, SsoLoginViewModel.TAG);
               eventSubject.onNext(unit);
            } else {
               String token = (String)tokenOrError.first;
               if (token == null) {
                  token = "";
               }

               boolean tokenEmpty = false;
               // A token path with nothing after the slash, such as token/, gives an empty token
               // and an error result. Since error is null on this path, the fallback is always
               // unknown.
               if (token.length() == 0) {
                  tokenEmpty = true;
               }

               if (!tokenEmpty) {
                  router.deliverResult(new SsoToken(token), SsoLoginViewModel.TAG);
                  eventSubject.onNext(unit);
               } else {
                  LoginSSOError fallbackError = error == null ? LoginSSOError.unknown : error;
                  SsoError errorMessage = new SsoError(fallbackError);
                  router.deliverResult(errorMessage, SsoLoginViewModel.TAG);
                  eventSubject.onNext(unit);
               }
            }
         }

         // True for every app-scheme URL, whichever result was delivered.
         handled = true;
      }

      return handled;
   }
}
