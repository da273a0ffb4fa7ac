package app.morph;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Size;

import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

/**
 * Holds one MorphableButton, fixed for the holder's lifetime, and draws its icon.
 */
public final class MorphableButtonHolder {
    public final MorphableButton view;

    public MorphableButtonHolder(MorphableButton morphableButton) {
        kr.c_2.o(morphableButton, "view");
        this.view = morphableButton;
    }

    /** Draws the icon centred in the button at its icon size (its own size where that is WRAP_CONTENT). */
    public final void draw(Canvas canvas) {
        Drawable icon = view.getIcon();
        if (icon == null) {
            return;
        }
        Size size = view.getIconSize();
        int width = size.getWidth() < 0 ? icon.getIntrinsicWidth() : size.getWidth();
        int height = size.getHeight() < 0 ? icon.getIntrinsicHeight() : size.getHeight();
        int left = (view.getWidth() - width) / 2;
        int top = (view.getHeight() - height) / 2;
        icon.setBounds(left, top, left + width, top + height);
        icon.draw(canvas);
    }
}
