/*
 * Base for clickable spans drawn without underline; updateDrawState is final, so subclasses keep
 * that.
 */
package app.featurerequest.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class UnderlinelessClickableSpan extends ClickableSpan {

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(false);
    }
}
