/*
 * One action shown behind a swiped row. draw fills the given rectangle in color with rounded
 * corners on one side only. It then centers the icon if present, or else the text, in white on
 * top. The last rectangle and adapter position drawn are stored in bounds and position. onClick is
 * held but not called in this class.
 */
package app.player2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import functions.ErrorMapper;
import views.ErrorReporter;
import app.util.LocaleUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeButton {
    public RectF bounds;
    public final String text;
    public final int color;
    public final Bitmap icon;
    public final float cornerRadius;
    public final ErrorMapper onClick;
    public final int textSize;
    public int position;

    public SwipeButton(String str, int color, Bitmap icon, float cornerRadius, ErrorMapper onClick) {
        this.text = str;
        this.color = color;
        this.icon = icon;
        this.cornerRadius = cornerRadius;
        this.onClick = onClick;
        // Text size is fixed when the button is made: 16 dp converted to pixels.
        this.textSize = ErrorReporter.dpToPx(16.0f);
    }

    public final void draw(Canvas canvas, RectF rectF, int i) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Paint paint = new Paint();
        float f = this.cornerRadius;
        paint.setColor(this.color);
        boolean zIsRtl = LocaleUtils.isRtl();
        // Radii come in pairs for top-left, top-right, bottom-right and bottom-left; LTR rounds
        // the right-hand corners and RTL the left-hand ones.
        float[] radii = zIsRtl ? new float[]{f, f, 0.0f, 0.0f, 0.0f, 0.0f, f, f} : new float[]{0.0f, 0.0f, f, f, f, f, 0.0f, 0.0f};
        Path path = new Path();
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // -1 is opaque white, used for both icon and text.
        paint.setColor(-1);
        if (this.icon != null) {
            // Scaled to the canvas density, so centering uses the size the bitmap is drawn at.
            Rect rect = new Rect(0, 0, this.icon.getScaledWidth(canvas), this.icon.getScaledHeight(canvas));
            float fHeight = rectF.height();
            float dx = ((rectF.width() / 2.0f) - (rect.width() / 2.0f)) - rect.left;
            // With rect.left 0 and rect.bottom equal to the icon height this centers the icon:
            // height 100 and icon 24 give dy = 12 + 50 - 24 = 38.
            float dy = ((rect.height() / 2.0f) + (fHeight / 2.0f)) - rect.bottom;
            canvas.drawBitmap(this.icon, rectF.left + dx, rectF.top + dy, paint);
        } else {
            paint.setTextSize(this.textSize);
            Rect rect2 = new Rect();
            float fHeight2 = rectF.height();
            float fWidth2 = rectF.width();
            paint.setTextAlign(Paint.Align.LEFT);
            String str = this.text;
            paint.getTextBounds(str, 0, str.length(), rect2);
            float dx2 = ((fWidth2 / 2.0f) - (rect2.width() / 2.0f)) - rect2.left;
            // Places the baseline so the text bounds sit in the middle: height 100 and bounds from
            // -30 to 0 give dy = 15 + 50 - 0 = 65, so the text spans 35 to 65.
            float dy2 = ((rect2.height() / 2.0f) + (fHeight2 / 2.0f)) - rect2.bottom;
            canvas.drawText(str, rectF.left + dx2, rectF.top + dy2, paint);
        }
        // Overwritten on each draw, so bounds and position reflect only the latest frame.
        this.bounds = rectF;
        this.position = i;
    }
}
