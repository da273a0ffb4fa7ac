// Stands in for the reporting SDK's merged main-thread task under an obfuscated AndroidX name: kind picks the job, a..c hold what it works on.
package androidx.emoji2.text;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.graphics.Rect;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.common.ui.KeyboardTaskCallback;
import app.common.ui.UriCallback;
import app.common.ui.UriCallbackTask;
import app.helpers.StorageHelper;
import requests.AddFeatureFragment;
import requests.AddFeaturePresenter;

public class m_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public m_2(int kind, Object a, Object b, Object c) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22: {
                // The new-feature-request screen gets the email (b) and the name (c) the user entered last.
                AddFeatureFragment view = ((AddFeaturePresenter) a).view;
                if (view != null) {
                    if (view.emailInput != null) {
                        view.emailInput.setText((String) b);
                    }
                    if (view.nameInput != null) {
                        view.nameInput.setText((String) c);
                    }
                }
                return;
            }
            case 25: {
                // An extra screenshot (b) of the activity (a) is saved as a PNG in the SDK's
                // internal storage; the callback (c) gets the file's Uri on the main thread, or the
                // failure.
                UriCallback callback = (UriCallback) c;
                File file = new File(StorageHelper.getInternalStorageDirectory((Activity) a),
                        "extra_screenshot_" + System.currentTimeMillis() + ".png");
                boolean saved;
                try (OutputStream stream = new FileOutputStream(file)) {
                    saved = ((Bitmap) b).compress(Bitmap.CompressFormat.PNG, 100, stream);
                } catch (IOException e) {
                    saved = false;
                }
                new Handler(Looper.getMainLooper()).post(new UriCallbackTask(saved, Uri.fromFile(file), callback));
                return;
            }
            case 26: {
                // The keyboard check of a watched activity (b) for its keyboard watcher (a): the
                // keyboard counts as open when it hides more than 15% of the root view's height;
                // the task (c) is told on the main thread. A collected activity is not checked.
                Activity activity = (Activity) b;
                if (activity == null) {
                    return;
                }
                View root = activity.getWindow().getDecorView().getRootView();
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int height = root.getHeight();
                final boolean isOpen = height - visible.bottom > height * 0.15;
                final KeyboardTaskCallback task = (KeyboardTaskCallback) c;
                new Handler(Looper.getMainLooper()).post(() -> task.onKeyboardChecked(isOpen));
                return;
            }
            case 24: {
                // A statement (c) run on the SDK's diagnostics database (a), as its runOnExecutor
                // runs one, on the thread this task is posted to; a failure is logged with b.
                app.database.DatabaseManager database = (app.database.DatabaseManager) a;
                synchronized (database) {
                    database.openDatabase();
                    database.executeSafely((String) b, (functions.ErrorMapper) c);
                }
                return;
            }
            case 9: {
                // A new session started: the app flows' session handler from the producer (a)
                // moves the flows, given the new session (c) and the one before it (b).
                apm.flow.FlowHandler handler = (apm.flow.FlowHandler) ((functions.Producer) a).provide();
                if (handler != null) {
                    handler.handle(new base.Pair2(c, b));
                }
                return;
            }
            default:
                throw new IllegalStateException("m_2 kind " + kind + " is not written yet");
        }
    }
}
