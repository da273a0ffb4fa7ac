// Stands in for an R8-merged Runnable of the app under an obfuscated name; kind 6 applies a batch of navigation commands,
// kind 7 hands a completed task to its dispatcher's listener (executor.CallbackDispatcher mode 0, on its executor); kind 9 a
// successful task's result to its mode-2 listener's function (the app-update check's answer to its prompt); kind 23
// hands a screenshot's path to its observer's listener (app.gesture.ScreenshotObserver).
package androidx.appcompat.widget;

import navigation.Command;
import routing.CommandHost;

public final class j_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public j_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** The same, with the kind first, as most callers pass it. */
    public j_2(int kind, Object first, Object second) {
        this(first, second, kind);
    }

    @Override
    public void run() {
        if (kind == 6) {
            ((CommandHost) first).applyCommands((Command[]) second);
        } else if (kind == 7) {
            ((executor.ResultListener) ((executor.CallbackDispatcher) first).listener).onResult((executor.AsyncResult) second);
        } else if (kind == 23) {
            ((app.gesture.ScreenshotObserver) first).screenshotListener.onScreenshotTaken((String) second);
        } else if (kind == 9) {
            ((app.attachment.capture.TransactionSubscriber) ((executor.CallbackDispatcher) first).listener).transaction.invoke(((executor.AsyncResult) second).getResult());
        }
    }
}
