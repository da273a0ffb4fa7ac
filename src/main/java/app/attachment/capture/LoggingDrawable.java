/*
 * A BitmapDrawable with no bitmap of its own. It draws whatever drawable is stored in its public
 * field and logs any failure instead of letting it escape. Until that field is set, it draws
 * nothing.
 */
package app.attachment.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import logging.Logger2;
import app.kotlin.checks.Intrinsics;
import app.logging.ArgumentListsKt;

public final class LoggingDrawable extends BitmapDrawable {
    public Drawable drawable;
    public final Logger2 log;

    public LoggingDrawable(Context context, Logger2 log) {
        // Passing a null bitmap gives an empty drawable; the real content arrives later through
        // the drawable field.
        super(context.getResources(), (Bitmap) null);
        Intrinsics.checkNotNullParameter(log, "log");
        this.log = log;
        this.drawable = null;
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Any Throwable from the inner draw is caught and sent to the logger, so one broken image
        // does not abort the whole view's draw pass.
        try {
            Drawable current = this.drawable;
            if (current != null) {
                current.draw(canvas);
            }
        } catch (Throwable th) {
            ArgumentListsKt.logThrowable(this.log, th, 6);
        }
    }
}
