package prompts;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.List;

/**
 * Shows the invocation prompt's options on the activity (run on the main thread, TaskLambda kind 1): one row an
 * option, the one tapped handed to the callback. Nothing is shown on a finishing activity or without options.
 */
public final class PromptTask implements Runnable {
    public final PromptController controller;
    public final List options;
    public final Activity activity;
    public final PromptCallback callback;
    public final int kind;

    public PromptTask(PromptController controller, List options, Activity activity, PromptCallback callback, int kind) {
        this.controller = controller;
        this.options = options;
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || options.isEmpty()) {
            return;
        }
        CharSequence[] titles = new CharSequence[options.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = String.valueOf(options.get(i));
        }
        new AlertDialog.Builder(activity)
                .setItems(titles, (dialog, which) -> callback.onOptionSelected(options.get(which)))
                .show();
    }
}
