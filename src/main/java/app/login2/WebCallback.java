/*
 * ValueCallback whose body depends on kind. Kind 0 loads a URL into a WebView and ignores the
 * received value, as the retry does once cookie removal completes. Any other kind passes the
 * received string to a ScormWebController and then runs an optional follow-up function. p1 and p2
 * hold the two captured objects, with types set by kind.
 */
package app.login2;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.kotlin.checks.Intrinsics;
import app.rx.init.ScormWebController;

import kotlin.jvm.functions.Function0;

public final class WebCallback implements ValueCallback {
   // selects which callback body runs
   public final int kind;
   public final Object p1;
   public final Object p2;

   public WebCallback(int kind, Object p1, Object p2) {
      this.kind = kind;
      this.p1 = p1;
      this.p2 = p2;
   }

   @Override
   public final void onReceiveValue(Object value) {
      int kind = this.kind;
      Object p2 = this.p2;
      Object p1 = this.p1;
      switch(kind) {
      case 0:
         WebView webView = (WebView)p1;
         String url = (String)p2;
         Intrinsics.checkNotNullParameter(webView, "$webView");
         Intrinsics.checkNotNullParameter(url, "$url");
         webView.loadUrl(url);
         return;
      default:
         ScormWebController controller = (ScormWebController)p1;
         Function0 callback = (Function0)p2;
         String result = (String)value;
         Intrinsics.checkNotNullParameter(controller, "this$0");
         controller.reportCompletion(result);
         if (callback != null) {
            callback.invoke();
         }

      }
   }
}
