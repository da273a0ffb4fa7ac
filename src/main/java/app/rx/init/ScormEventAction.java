/*
 * Callback for a SCORM unit fragment whose behaviour depends on kind. Kind 0 takes an Optional URL
 * and loads it into the host WebView, and in compatibility mode also stores the URL and injects a
 * JSInterface bridge. Kinds 1 and 2 pass their Unit to notifyEvent, which starts the unit timer or
 * hides the web views. Any other kind applies the completion status. In the last three cases,
 * every Throwable from the fragment call is swallowed.
 */
package app.rx.init;

import android.webkit.WebView;

import app.kotlin.checks.Intrinsics;

import app.rx.init.ScormWebController.CompletionStatus;

import functions.ErrorMapper;

import java.net.URL;

import lambdas.LambdaBase;

import optional.Optional;

import kotlin.Unit;

public final class ScormEventAction extends LambdaBase implements ErrorMapper {
  public final int kind;
  /**
   * Fragment whose view model's state holds the WebView, URL and unit info used here.
   */
  public final UnitEmptyFragment viewModel;
  
  public ScormEventAction(UnitEmptyFragment fragment, int kind) {
    super(1);
    this.kind = kind;
    this.viewModel = fragment;
  }
  
  public final Object invoke(Object value) {
    URL url;
    switch(this.kind) {
      case 0:
        Intrinsics.checkNotNullParameter(((Optional)value), "it");
        url = (URL)((Optional)value).value;
        // An empty Optional loads nothing.
        if(url != null) {
          UnitInfo unitInfo = this.viewModel.getViewModel().state.unitInfo;
          // A missing unitInfo counts as not being in compatibility mode.
          boolean compatibilityMode = unitInfo != null && unitInfo.compatibilityMode;
          if(compatibilityMode) {
            // The URL is recorded in the state only in compatibility mode.
            this.viewModel.getViewModel().state.url = url;
            WebView webView2 = this.viewModel.getViewModel().state.hostWebView;
            if(webView2 != null) {
              webView2.loadUrl(url.toString());
            }
            WebView webView3 = this.viewModel.getViewModel().state.hostWebView;
            if(webView3 != null) {
              // Defines a JSInterface object whose commit forwards each message, wrapped as {data:
              // message}, to window.webkit.messageHandlers.scorm.
              webView3.evaluateJavascript("var JSInterface = { commit: function(message) { window.webkit.messageHandlers.scorm.postMessage({data: message}); } }", null);
            }
          } else {
            WebView webView = this.viewModel.getViewModel().state.hostWebView;
            if(webView != null) {
              webView.loadUrl(url.toString());
            }
          }
        }
        return Unit.INSTANCE;
      case 1:
        this.notifyEvent(((Unit)value));
        return Unit.INSTANCE;
      case 2:
        this.notifyEvent(((Unit)value));
        return Unit.INSTANCE;
    }
    
    // Reached for any kind other than 0, 1 or 2. The value must be a non-null CompletionStatus,
    // but it is used only for this check.
    Intrinsics.checkNotNullParameter(((CompletionStatus)value), "it");
    try {
      this.viewModel.applyCompletionStatus();
    }
    catch(Throwable throwable) {
      // failures are ignored
    }
    return Unit.INSTANCE;
  }
  
  public final void notifyEvent(Unit u1) {
    // Switches on kind again: 1 starts the timer and any other kind hides the web views, though
    // invoke calls this only for kinds 1 and 2.
    switch(this.kind) {
      case 1:
        Intrinsics.checkNotNullParameter(u1, "it");
        try {
          this.viewModel.startUnitTimer();
        }
        catch(Throwable throwable) {
          // failures are ignored
        }
        return;
      default:
        Intrinsics.checkNotNullParameter(u1, "it");
        try {
          this.viewModel.setWebViewsVisible(false);
        }
        catch(Throwable throwable) {
          // failures are ignored
        }
        return;
    }
  }
}
