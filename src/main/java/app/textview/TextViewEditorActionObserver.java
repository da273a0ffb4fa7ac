/*
 * Set as a TextView's editor-action listener by EditorActionObservable. Each action becomes an
 * event that handled tests. Events that pass go to onNext and are reported to the view as
 * consumed, so the view's default action handling is skipped. An exception ends the stream with
 * onError and disposes, and disposing removes the listener from the view.
 */
package app.textview;

import android.view.KeyEvent;
import android.widget.TextView;

import functions.ErrorMapper;

import app.kotlin.checks.Intrinsics;

import io.reactivex.rxjava3.android.MainThreadDisposable;

import io.reactivex.rxjava3.core.Observer;

/**
 * Forwards editor actions from one TextView to an Observer until disposed; handled decides
 * which actions are emitted and consumed.
 */
public final class TextViewEditorActionObserver extends MainThreadDisposable implements TextView.OnEditorActionListener {
    public final TextView view;
    public final Observer observer;
    public final ErrorMapper handled;

    public TextViewEditorActionObserver(TextView view, Observer observer, ErrorMapper handled) {
        super();
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        Intrinsics.checkParameterIsNotNull(handled, "handled");
        this.view = view;
        this.observer = observer;
        this.handled = handled;
    }

    @Override // MainThreadDisposable
    public final void onDispose() {
        // After this the view stops calling onEditorAction on this object.
        this.view.setOnEditorActionListener(null);
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Observer errorListener = this.observer;
        Intrinsics.checkParameterIsNotNull(textView, "textView");
        // The event records this.view rather than the textView argument.
        TextViewEditorActionEvent textViewEditorActionEvent = new TextViewEditorActionEvent(this.view, actionId, keyEvent);
        try {
            // After disposal, actions are neither tested nor emitted, and returning false leaves
            // them to the view's default handling.
            if (!isDisposed()) {
                if (((Boolean) this.handled.invoke(textViewEditorActionEvent)).booleanValue()) {
                    errorListener.onNext(textViewEditorActionEvent);
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            errorListener.onError(e);
            dispose();
            return false;
        }
    }
}
