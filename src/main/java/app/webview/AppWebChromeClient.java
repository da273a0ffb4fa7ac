/*
 * Connects a WebView's browser-chrome events to the app. Load progress drives a weakly held
 * progress bar binding, and full-screen video is shown and hidden through MainActivity's overlay.
 * New-window requests go to an optional window handler or to a UrlRouter, and file chooser
 * requests launch a capture flow. The constructor registers a DispatchLambda on the BroadcastBus
 * under a per-instance eventKey. onShowFileChooser passes that same key to launchCapture and keeps
 * the WebView's ValueCallback in filePathCallback.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.player2.UrlRouter;

import app.ui.binding.ProgressBarBinding;

import com.ixnolor.android.core.application.ui.MainActivity;

import app.diagnostics2.BroadcastBus;

import app.event.EventBus;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import app.navigation3.DispatchLambda;

import app.common.TraceConfig;

import com.ixnolor.android.core.application.util.AndroidUtil;
import app.feedback.SheetConfirmed;
import app.feedback.SheetResult;
import app.feedback.WebViewConfig;

import app.attachment.capture.CaptureLauncher;

import app.common.ui.DiagnosticsJson;

public final class AppWebChromeClient extends WebChromeClient {

    public final WebViewConfig settings;
    public final AndroidUtil androidUtil;
    /**
     * Held weakly so the client does not keep the progress bar binding alive; once the binding is
     * collected, progress updates are ignored.
     */
    public final WeakReference<ProgressBarBinding> activityRef;
    /**
     * Set by onShowCustomView and notified in onHideCustomView; it is not cleared afterwards.
     */
    public CustomViewCallback customViewCallback;
    public ValueCallback<Uri[]> filePathCallback;
    public final String eventKey;

    public AppWebChromeClient(
            ProgressBarBinding progressBar,
            WebViewConfig settings,
            EventBus eventBus,
            AndroidUtil androidUtil
    ) {
        this.settings = settings;
        this.androidUtil = androidUtil;
        new WeakReference(null);

        this.activityRef = new WeakReference<>(progressBar);
        // The random UUID suffix gives each client its own key, so two clients on the same bus
        // never share one listener registration.
        this.eventKey = "WebViewContentSelected" + UUID.randomUUID();
        // The listener refers back to this client only through a WeakReference, so the bus
        // registration alone does not keep the client reachable.
        DispatchLambda listener = new DispatchLambda(new WeakReference(this), 25);
        ((BroadcastBus) eventBus).register(this.eventKey, listener);
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        // A new ARGB_8888 bitmap starts fully transparent, so video elements without a poster show
        // a blank 100 by 100 image instead of the WebView's default poster.
        return Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    }

    @Override
    public final boolean onCreateWindow(
            WebView view,
            boolean isDialog,
            boolean isUserGesture,
            Message resultMsg
    ) {
        // A SheetConfirmed result of the window handler, if the config has one, claims the window. Otherwise only a user-initiated link found by
        // hit testing is opened externally, and no child WebView is created.
        SheetResult result = settings.windowHandler != null ? (SheetResult) settings.windowHandler.invoke(view, isDialog, isUserGesture, resultMsg) : null;
        if (result instanceof SheetConfirmed) {
            return true;
        }
        boolean handled = false;
        if (isUserGesture && view != null) {
            // For a touched link the hit test extra holds its URL; when the gesture hit nothing
            // with a URL it is null and false is returned.
            String extra = view.getHitTestResult().getExtra();
            if (extra != null) {
                Context context = view.getContext();
                handled = new UrlRouter(context, true).handleUri(extra);
            }
        }
        return handled;
    }

    @Override
    public final void onHideCustomView() {
        Activity currentActivity = (Activity) TraceConfig.instance.activityRef.get();
        // Only a MainActivity can host the overlay; with any other activity, or none, the call
        // does nothing and the callback is not notified.
        MainActivity mainActivity = currentActivity instanceof MainActivity ? (MainActivity) currentActivity : null;

        if (mainActivity == null) return;

        CustomViewCallback callback = this.customViewCallback;
        if (callback != null) {
            // The WebView learns that its full-screen view is gone before the overlay is removed.
            callback.onCustomViewHidden();
        }
        mainActivity.showOverlayView(null, false);
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        ProgressBarBinding binding = this.activityRef.get();
        if (binding == null) return;

        // The root is made visible on every progress change, so the bar reappears whenever it had
        // been hidden.
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.progressBar.setProgress(progress);
    }

    @Override
    public final void onShowCustomView(View view, int orientation, CustomViewCallback callback) {
        // The requested orientation is ignored, and both overloads end up in the same two-argument
        // handling.
        onShowCustomView(view, callback);
    }

    @Override
    public final boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        String[] acceptTypes = params != null ? params.getAcceptTypes() : null;
        String[] fallback = {"*/*"};
        String[] selected = fallback;

        // Every accept type has to look like a MIME type, otherwise any file may be picked
        if (acceptTypes != null) {
            ArrayList<Unit> parsedTypes = new ArrayList<>(acceptTypes.length);
            boolean allValid = true;

            for (int i = 0; i < acceptTypes.length; i++) {
                String type = acceptTypes[i];
                boolean isMatch = DiagnosticsJson.findGroup(type, "^[-\\w.]+/[-\\w.+]+$", 0, null, null, 28) != null;
                if (!isMatch) {
                    allValid = false;
                }
                parsedTypes.add(Unit.INSTANCE);
            }

            selected = allValid ? acceptTypes : fallback;
        }

        // Validation runs before this check, but when the chooser is disabled, false tells the
        // WebView that this client will not invoke the callback.
        if (!this.settings.fileChooserEnabled) return false;

        // Kept so the chosen files can be delivered later; a newer request replaces the callback
        // of an earlier one.
        this.filePathCallback = callback;

        // A copy is handed on, so the launcher shares no array with the WebView's
        // FileChooserParams or the local fallback.
        String[] copyTypes = Arrays.copyOf(selected, selected.length);
        ((CaptureLauncher) this.androidUtil).launchCapture(this.eventKey, copyTypes);
        return true;
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        new WeakReference(view);

        Activity currentActivity = (Activity) TraceConfig.instance.activityRef.get();
        MainActivity mainActivity = currentActivity instanceof MainActivity ? (MainActivity) currentActivity : null;

        // Without a MainActivity, the custom view is not shown and its callback is not stored.
        if (mainActivity == null) return;

        // Stored before showing so that a later onHideCustomView can notify it.
        this.customViewCallback = callback;
        mainActivity.showOverlayView(view, true);
    }
}
