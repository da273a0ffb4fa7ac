/*
 * Decides, for a bound ScormWebController, whether a web view's request for a new window opens a
 * pop-up. When the request comes from a non-null web view and the controller's state holds no
 * pop-up yet, it builds and configures a second WebView, records it with the request message in
 * the shared ScormUnitState, emits the message on popUpSubject and returns SheetConfirmed. Every
 * other case returns SheetCancelled.
 */
package app.rx.init;

import android.os.Message;
import android.webkit.WebView;

import app.unit.ui.SingleUnitLambda;

import kotlin.Unit;

import app.craft.UrlDownloadListener;

import app.webview.WebViews;


import lambdas.FunctionReferenceBase;

import app.feedback.SheetCancelled;
import app.feedback.SheetConfirmed;
import app.feedback.SheetResult;

public final class PopUpWindowHandler extends FunctionReferenceBase implements kotlin.jvm.functions.Function4 {
    public PopUpWindowHandler(Object obj) {
        // Passes arity 4, the bound controller as receiver, and the owning class, method name and
        // signature that identify the referenced method.
        super(4, obj, ScormWebController.class, "handlePopUpWindow", "handlePopUpWindow(Landroid/webkit/WebView;ZZLandroid/os/Message;)Lcom/ixnolor/android/core/application/util/WindowCreationMethod;");
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        SheetResult windowCreationMethod;
        WebView webView = (WebView) obj;
        ((Boolean) obj2).booleanValue();
        ((Boolean) obj3).booleanValue();
        Message message = (Message) obj4;
        ScormWebController scormWebController = (ScormWebController) this.receiver;
        SheetResult sheetCancelled = SheetCancelled.INSTANCE;
        if (webView != null) {
            // At most one pop-up is held at a time: while popUpWebView is set, every further
            // request is cancelled.
            ScormUnitState scormUnitState = scormWebController.state;
            // Hit test type 7 is a plain link, which is not opened as a pop-up.
            if (scormUnitState.popUpWebView == null && webView.getHitTestResult().getType() != 7) {
                WebView webView2 = new WebView(scormWebController.application);
                WebViews.configure(scormWebController.webViewUtil, webView2, scormWebController.webViewConfig, ScormSourceProvider.IO_SOURCE, null, SingleUnitLambda.POPUP_PAGE, null, null);
                // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so the pop-up loads from the network
                // rather than the cache.
                webView2.getSettings().setCacheMode(2);
                webView2.setDownloadListener(new UrlDownloadListener(1));
                scormUnitState.popUpWebView = webView2;
                scormUnitState.popUpMessage = message;
                Unit unit = Unit.INSTANCE;
                // The message is stored before it is emitted, so subscribers reacting to it
                // already find the new view in state.
                scormWebController.popUpSubject.onNext(message);
                windowCreationMethod = new SheetConfirmed();
                return windowCreationMethod;
            }
        } else {
            scormWebController.getClass();
        }
        windowCreationMethod = sheetCancelled;
        return windowCreationMethod;
    }
}
