/*
 * Wraps a ScreenshotsView delegate and gates it on isEnabled, which reports the superclass's
 * hasPending. Most calls forward only when enabled and otherwise return silently. reset, cancel
 * and getLastStep always forward, and getSteps returns a fresh empty list while disabled.
 * clearCache works the other way round, acting only while disabled.
 */
package app.jobs;

import android.view.View;

import app.rensafen.ViewTarget;
import bugreport.steps.ReproStep;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Future;

/**
 * Forwards calls to the wrapped {@link ScreenshotsView} only while repro steps capturing is
 * enabled. When capturing is disabled, pending work of the delegate is cancelled and the
 * delegate is reset.
 */
public final class RensaFenHandler extends ReproScreenshotsExecutor implements ScreenshotsView {
    /**
     * Typed as the interface, though the constructor accepts only a RensaFenCaptor.
     */
    public final ScreenshotsView delegate;

    /**
     * The RensaFenConfig argument is stored as a ScreenshotsView, so RensaFenConfig must implement
     * that interface.
     */
    public RensaFenHandler(
            RensaFenConfig delegate,
            com.instabug.library.util.threading.KeyedExecutor taskExecutor
    ) {
        // The superclass receives the executor and the name "repro-steps-exec"; its pending state
        // is what isEnabled reads.
        super(taskExecutor, "repro-steps-exec");
        this.delegate = delegate;
    }

    public boolean isEnabled() {
        // Checked on every gated call, so one call may forward and the next may not.
        return hasPending();
    }

    @Override
    public final void clear() {
        if (!isEnabled()) return;
        delegate.clear();
    }

    @Override
    public final void reset() {
        // Not gated: forwards even while disabled.
        delegate.reset();
    }

    @Override
    public final ReproStep getLastStep() {
        return delegate.getLastStep();
    }

    @Override
    public final void pause() {
        if (!isEnabled()) return;
        delegate.pause();
    }

    @Override
    public final void addStep(ViewTarget target, String stepType, String details, Future future) {
        if (!isEnabled()) return;
        delegate.addStep(target, stepType, details, future);
    }

    @Override
    public final void resume() {
        if (!isEnabled()) return;
        delegate.resume();
    }

    @Override
    public final void cancel() {
        delegate.cancel();
    }

    @Override
    public final void setActive(boolean active) {
        if (!isEnabled()) return;
        delegate.setActive(active);
    }

    @Override
    public final void addScreenshot(String screenshotUri) {
        if (!isEnabled()) return;
        delegate.addScreenshot(screenshotUri);
    }

    @Override
    public final void onFocusChanged(View oldFocus, View newFocus) {
        if (!isEnabled()) return;
        delegate.onFocusChanged(oldFocus, newFocus);
    }

    @Override
    public final void logStep(String stepType, String message, String viewName) {
        if (!isEnabled()) return;
        delegate.logStep(stepType, message, viewName);
    }

    @Override
    public final void release() {
        if (!isEnabled()) return;
        delegate.release();
    }

    @Override
    public final void setCurrentView(WeakReference reference) {
        if (!isEnabled()) return;
        delegate.setCurrentView(reference);
    }

    @Override
    public final ArrayList getSteps() {
        if (!isEnabled()) {
            // A new list on each call, so callers can change it without touching the delegate's
            // steps.
            return new ArrayList<>();
        }
        return delegate.getSteps();
    }

    @Override
    public final functions.ErrorMapper getKeyMapper() {
        // Returned without consulting the delegate or the enabled state.
        return FlagMapper.INSTANCE;
    }

    @Override
    public final void clearCache() {
        // Only while disabled: cancel is called before reset on the delegate.
        if (!isEnabled()) {
            ScreenshotsView delegate = this.delegate;
            delegate.cancel();
            delegate.reset();
        }
    }
}
