package app.jobs;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import app.callbacks.DrawableUtils;
import app.common.ui.DiagnosticsJson;

import java.util.concurrent.Callable;

/**
 * Saves a button icon to a file and links its URI to the returned [holder]. If no file is
 * created, the holder gets no URI and its label is set to the string "a button". If saving
 * throws, the label describes the view by its content description when it has one.
 */
public final class ButtonIconCaptureTask implements Callable {
    public final Drawable buttonIcon;
    public final ImageAttachmentHelper helper;
    public final View view;
    public final LabeledValue holder;
    public final long timestamp;

    public ButtonIconCaptureTask(
            Drawable buttonIcon,
            long timestamp,
            ImageAttachmentHelper helper,
            LabeledValue holder,
            View view
    ) {
        this.buttonIcon = buttonIcon;
        this.timestamp = timestamp;
        this.helper = helper;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final Object call() {
        try {
            Uri uri = DiagnosticsJson.saveDrawable(buttonIcon, timestamp);
            // A null URI always takes the generic label; only a thrown error can use the content
            // description.
            if (uri != null) {
                ImageAttachmentHelper.applyUri(holder, uri);
            } else {
                holder.label = "a button";
                holder.value = null;
            }
        } catch (Throwable error) {
            String errorMessage = error.getMessage();
            if (errorMessage != null) {
                // Logged only when the error has a message; the label fallback below runs either
                // way.
                android.support.v4.media.d_2.C(error, new StringBuilder("Error saving button icon bitmap: "), "IBG-Core");
            }
            // A view described as "Save" yields the label: the button "Save".
            if (DrawableUtils.hasContentDescription(view)) {
                // The value is not cleared on this path, so whatever the holder held before stays.
                holder.label = String.format("the button \"%s\"", view.getContentDescription());
            } else {
                holder.label = "a button";
                holder.value = null;
            }
        }
        return holder;
    }
}
