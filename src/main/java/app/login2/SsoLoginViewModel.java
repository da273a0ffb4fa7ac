/*
 * Holds the SSO login screen's router, deep linker and web view helper, together with one mutable
 * WebLoginState that the fragment's handlers read and write. The state starts with a WebView built
 * on the application context rather than on a fragment's context. Events pushed on eventSubject
 * pass through an ActionConsumer bound to this model before they reach users of the shared stream.
 */
package app.login2;

import android.app.Application;
import android.webkit.WebView;

import app.navigation.NavigationQueue;
import app.domain.users.ActionConsumer;
import app.feedback.WebViewUtil;
import app.instances.DeepLinker;
import app.kotlin.checks.Intrinsics;
import app.navigation.child.ChildRouterManager;
import app.rx.observable.SharedStream;
import app.ui.base2.LongRunningViewModel;

import kotlin.jvm.internal.Reflection;

import util.ViewUtils;

import subjects.AnswerSubject;

public final class SsoLoginViewModel extends LongRunningViewModel {
   public static final String TAG;
   public final ChildRouterManager router;
   public final DeepLinker deepLinker;
   public final WebViewUtil webViewUtil;
   public final WebLoginState state;
   public final AnswerSubject eventSubject;
   public final SharedStream disposable;

   public SsoLoginViewModel(ChildRouterManager router, DeepLinker deepLinker, WebViewUtil webViewUtil, Application application) {
      super();
      Intrinsics.checkNotNullParameter(router, "router");
      Intrinsics.checkNotNullParameter(deepLinker, "deepLinker");
      Intrinsics.checkNotNullParameter(webViewUtil, "webViewUtil");
      Intrinsics.checkNotNullParameter(application, "application");
      this.router = router;
      this.deepLinker = deepLinker;
      this.webViewUtil = webViewUtil;
      this.state = new WebLoginState(new WebView(application));
      this.eventSubject = new AnswerSubject();
      this.disposable = ViewUtils.share(this.eventSubject.doOnNext(new ActionConsumer(7, this)));
   }

   @Override
   public final void onCleared() {
      // The cast requires the injected DeepLinker to be a NavigationQueue. Its login-shown flag is
      // cleared when this model ends.
      NavigationQueue linker = (NavigationQueue)this.deepLinker;
      if (linker.isLoginShown) {
         linker.isLoginShown = false;
      }

      super.onCleared();
      WebLoginState state = this.state;
      WebView webView = state.webView;
      if (webView != null) {
         this.webViewUtil.destroyWebView(webView);
         // Nulling the reference after destroying the web view makes later readers, such as the
         // retry action, skip it.
         state.webView = null;
      }

   }

   static {
      TAG = Reflection.getOrCreateKotlinClass(SsoLoginViewModel.class).toString();
   }
}
