package prompts;

import android.app.Activity;

import logging.InstabugLog;
import mappers.PromptConfig;

/** Told which option of the invocation prompt was chosen; kind 0 (the prompt shown by TaskLambda kind 1) logs it. */
public final class PromptCallback {
    public final int kind;
    public final PromptController controller;
    public final Activity activity;
    public final PromptConfig config;

    public PromptCallback(int kind, PromptController controller, Activity activity, PromptConfig config) {
        this.kind = kind;
        this.controller = controller;
        this.activity = activity;
        this.config = config;
    }

    public void onOptionSelected(Object option) {
        InstabugLog.logVerbose("IBG-Core", "[PromptCallback] option selected: " + option);
    }
}
