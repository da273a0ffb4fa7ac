/*
 * Carries out, by its kind, one of three steps that bring a SCORM unit's page into the
 * controller's host web view, all reading and writing the controller's ScormUnitState. Kind 0 is
 * the controller's scopedLoader task: it wraps a UnitInfo in a DispatchingCallback stream that
 * runs on the background scheduler and delivers on the main thread. Kind 1 refreshes the
 * completion status and chooses the page URL. That URL is the server base URL in compatibility
 * mode; otherwise it comes from a run of the loader when no URL is known or a reload is asked;
 * otherwise the result is an empty stream. Kind 2 stores the URL it is given and configures the
 * host web view for the host page.
 */
package app.rx.init;

import android.webkit.WebView;

import app.unit.ui.SingleUnitLambda;

import kotlin.Unit;

import app.craft.UrlDownloadListener;

import optional.Optional;

import schedulers.AppSchedulers;

import java.lang.ref.WeakReference;
import java.net.URL;

import app.content.DispatchingCallback;

import util.ViewUtils;

import app.kotlin.checks.Intrinsics;

import app.navigation3.WeakReferenceAction;

import app.webview.WebViews;

import kotlin.jvm.functions.Function1;

import lambdas.LambdaBase;

import app.rx.factory.Observables;

import app.rxview.ObservableDispatch;

import app.rx.observable.SharedStream;

public final class ScormLoadFunction extends LambdaBase implements functions.ErrorMapper {
    /**
     * Selects the step: 0 and 1 have their own branches, and any other value runs the URL-storing
     * step.
     */
    public final int kind;
    public final ScormWebController controller;

    public ScormLoadFunction(ScormWebController scormWebController, int i) {
        super(1);
        this.kind = i;
        this.controller = scormWebController;
    }

    @Override
    public final Object invoke(Object obj) {
        SharedStream stream;
        int i = this.kind;
        ScormWebController scormWebController = this.controller;
        switch (i) {
            case 0:
                UnitInfo unitInfo = (UnitInfo) obj;
                Intrinsics.checkParameterNotNull(unitInfo, "unitInfo");
                DispatchingCallback callback = new DispatchingCallback(25, scormWebController, unitInfo);
                // Written on a background thread; the page found reaches the web view (and the screen, subscribed on the
                // main thread as it asks) on the main thread.
                return new ObservableDispatch(1, callback).runOn(((AppSchedulers) scormWebController.schedulers).background())
                        .observeOn(((AppSchedulers) scormWebController.schedulers).mainThread());
            case 1:
                RefreshParams refreshParams = (RefreshParams) obj;
                Intrinsics.checkParameterNotNull(refreshParams, "it");
                // Status is refreshed first, so statusSubject carries the current unit's status
                // whichever path is taken below.
                scormWebController.refreshCompletionStatus();
                ScormUnitState scormUnitState = scormWebController.state;
                UnitInfo unitInfo2 = scormUnitState.unitInfo;
                boolean z = false;
                if (unitInfo2 != null && unitInfo2.compatibilityMode) {
                    z = true;
                }
                // Compatibility mode with a server base URL loads that URL directly without the
                // loader; a null base URL falls through to the normal path.
                if (z) {
                    URL url;
                    if (unitInfo2 != null) {
                        url = unitInfo2.serverBaseUrl;
                    } else {
                        url = null;
                    }
                    if (url != null) {
                        return Observables.of(new Optional(url));
                    }
                }
                URL url2 = scormUnitState.url;
                // Example: on first open url is null, so the loader starts; once kind 2 has stored
                // a URL, a refresh with reload false returns an empty stream and nothing is loaded
                // again.
                if (url2 == null || refreshParams.reload) {
                    stream = Observables.of(refreshParams.unitInfo);
                    return ViewUtils.withDefault(scormWebController.scopedLoader.start(stream), new Optional(null));
                }
                stream = Observables.empty();
                return stream;
            default:
                Optional optional = (Optional) obj;
                Intrinsics.checkParameterNotNull(optional, "it");
                ScormUnitState scormUnitState2 = scormWebController.state;
                // An Optional holding null clears the stored URL.
                scormUnitState2.url = (URL) optional.value;
                WebView webView = scormUnitState2.hostWebView;
                if (webView != null) {
                    // The controller is held through a WeakReference, so the configured view's
                    // action does not keep it reachable.
                    WebViews.configure(scormWebController.webViewUtil, webView, scormWebController.webViewConfig, new WeakReferenceAction(new WeakReference(scormWebController), 19), null, SingleUnitLambda.HOST_PAGE, null, null);
                    webView.getSettings().setCacheMode(2);
                    webView.setDownloadListener(new UrlDownloadListener(1));
                }
                return Unit.INSTANCE;
        }
    }
}
