/*
 * Restores a QuestionSubmitButton's state later, but only while the button still exists and still
 * carries the token this updater was created with, so a stale callback cannot overwrite a newer
 * pending action.
 */
package com.ixnolor.android.core.application.ui.questions;

import app.kotlin.checks.Intrinsics;

import kotlin.Unit;

import java.lang.ref.WeakReference;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

import lambdas.LambdaBase;

public final class QuestionSubmitButtonStateUpdater extends LambdaBase implements Function0 {
    public final WeakReference reference;
    public final QuestionSubmitButton button;
    public final UUID buttonId;

    public QuestionSubmitButtonStateUpdater(WeakReference weakReference, UUID uuid, QuestionSubmitButton questionSubmitButton) {
        super(0);
        this.reference = weakReference;
        this.buttonId = uuid;
        this.button = questionSubmitButton;
    }

    // Function0.
    @Override
    public final Object invoke() {
        QuestionSubmitButton parentButton = (QuestionSubmitButton) this.reference.get();
        // A collected button or a changed pendingToken makes this a no-op. Otherwise the state
        // restored is the stored previousState, or SUBMIT_ANSWER when none was stored.
        if (parentButton != null && Intrinsics.areEqual(parentButton.pendingToken, buttonId)) {
            parentButton.setState(button.previousState == null ? QuestionSubmitButton.ButtonState.SUBMIT_ANSWER : button.previousState);
        }
        return Unit.INSTANCE;
    }
}
