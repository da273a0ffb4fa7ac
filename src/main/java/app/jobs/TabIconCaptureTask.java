package app.jobs;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.common.ui.DiagnosticsJson;

import java.util.concurrent.Callable;

/**
 * Saves a tab icon to a file and links its URI to the returned [holder]. If saving fails,
 * the holder gets no URI and its label is set to the string "a button".
 */
public final class TabIconCaptureTask implements Callable {
    public final Drawable icon;
    public final long timestamp;
    public final ImageAttachmentHelper helper;
    public final LabeledValue holder;

    public TabIconCaptureTask(
            Drawable tabIcon,
            long mediaId,
            ImageAttachmentHelper helper,
            LabeledValue holder
    ) {
        icon = tabIcon;
        timestamp = mediaId;
        this.helper = helper;
        this.holder = holder;
    }

    @Override
    public final Object call() {
        try {
            // A null URI and a thrown error end the same way: the label becomes "a button" and the
            // value is cleared.
            Uri uri = DiagnosticsJson.saveDrawable(icon, timestamp);
            if (uri != null) {
                ImageAttachmentHelper.applyUri(holder, uri);
            } else {
                holder.label = "a button";
                holder.value = null;
            }
        } catch (Throwable error) {
            String errorMessage = error.getMessage();
            // Logging happens only when the error has a message; the holder fallback applies
            // either way.
            if (errorMessage != null) {
                android.support.v4.media.d_2.C(error, new StringBuilder("Error while saving tab icon: "), "IBG-Core");
            }
            holder.label = "a button";
            holder.value = null;
        }
        // The caller always gets back the same holder it passed in, changed in place.
        return holder;
    }
}
