/*
 * Provides a lazily created shared helper, built by ReportFactory on first access, plus two
 * operations on LabeledValue objects. applyUri fills a value from a Uri, and captureAsync stamps a
 * ButtonIconCaptureTask with the current time, submits it and returns its Future.
 */
package app.jobs;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import app.config.FileIo;
import lazy.LazyValue;
import app.kotlin.checks.Intrinsics;

import java.util.concurrent.Future;

public final class ImageAttachmentHelper {
    public static final LazyValue instance = new LazyValue(ReportFactory.instance);

    public static void applyUri(LabeledValue labeledValue, Uri uri) {
        labeledValue.label = "the button ";
        uri.toString();
        // The value becomes the Uri's last path segment, which is null when the Uri has no path;
        // the label is reset first in every case.
        labeledValue.value = uri.getLastPathSegment();
        if (uri.getPath() != null) {
            String path = uri.getPath();
            Intrinsics.checkNotNull(path);
            FileIo.parsePath(path);
        }
    }

    public final Future captureAsync(LabeledValue button, View view, Drawable needsCustomLabel) {
        long time = System.currentTimeMillis();
        Future forFetch = com.instabug.library.util.threading.d_2.t(new ButtonIconCaptureTask(needsCustomLabel, time, this, button, view));
        Intrinsics.checkNotNullExpressionValue(forFetch, "submitIOTask {\n         …           this\n        }");
        return forFetch;
    }
}
