/*
 * Helpers that move a MorphableButton to a MorphStyle. applyStyle writes each non-null style field
 * onto the button, leaves null fields alone and ends with one requestLayout. createBackground
 * builds the fill drawable from the button's tint and shape, isSpecialSize picks out the size
 * codes that are not pixel counts, and createStyleAnimation wraps a button and a StyleApplier into
 * an ObservableDispatch.
 */
package app.morph;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Size;

import app.content.DispatchingCallback;
import app.logging.ArgumentListsKt;
import app.rxview.ObservableDispatch;
import app.ui.animation.AppUtils;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

public final class MorphViewsKt {

    /**
     * Marker for "no icon": a null icon in a style means leave the icon unchanged, so this
     * transparent, zero-bounds drawable stands for clearing it, and StyleEvaluator also yields
     * null for it.
     */
    public static final ColorDrawable EMPTY_ICON;

    static {
        ColorDrawable drawable = new ColorDrawable(0);
        drawable.setBounds(0, 0, 0, 0);

        EMPTY_ICON = drawable;
    }

    /**
     * Precondition: when width or height is set, the button must already have layout params,
     * because they are written into directly.
     */
    public static final void applyStyle(MorphableButton morphableButton, MorphStyle morphStyle) {
        kr.c_2.o(morphableButton, "<this>");

        /* Width */
        Integer width = morphStyle.width;
        if (width != null) {
            int intValue = width.intValue();
            // -4 falls back to the unanimated size
            if (intValue == -4) {
                Size width2 = morphableButton.getUnanimatedSize();
                if (width2 != null) {
                    intValue = width2.getWidth();
                } else {
                    intValue = -2;
                }
            }
            // Example: width -4 with an unanimated size of 120x48 writes 120; with no unanimated
            // size it writes -2, which LayoutParams reads as WRAP_CONTENT.
            morphableButton.getLayoutParams().width = intValue;
        }

        /* Height */
        Integer height = morphStyle.height;
        if (height != null) {
            int intValue2 = height.intValue();
            if (intValue2 == -4) {
                Size height2 = morphableButton.getUnanimatedSize();
                if (height2 != null) {
                    intValue2 = height2.getHeight();
                } else {
                    intValue2 = -2;
                }
            }
            morphableButton.getLayoutParams().height = intValue2;
        }

        ColorStateList backgroundTint = morphStyle.backgroundTint;
        if (backgroundTint != null) {
            morphableButton.setBackgroundTintList(backgroundTint);
        }

        Size iconSize = morphStyle.iconSize;
        if (iconSize != null) {
            morphableButton.setIconSize(iconSize);
        }

        Drawable icon = morphStyle.icon;
        if (icon != null) {
            // An icon that kr.c_2.f matches with EMPTY_ICON clears the button's icon instead of
            // being set on it.
            boolean f = kr.c_2.f(icon, EMPTY_ICON);

            morphableButton.setIcon(f ? null : icon);
        }

        CharSequence text = morphStyle.text;
        if (text != null) {
            morphableButton.setText(text);
        }

        MorphShape shape = morphStyle.shape;
        if (shape != null) {
            morphableButton.setShape(shape);
        }

        ColorStateList textColor = morphStyle.textColor;
        if (textColor != null) {
            morphableButton.setTextColor(textColor);
        }

        Float alpha = morphStyle.alpha;
        if (alpha != null) {
            morphableButton.setAlpha(alpha.floatValue());
        }

        Float scale = morphStyle.scale;
        if (scale != null) {
            float floatValue = scale.floatValue();

            morphableButton.setScaleX(floatValue);
            morphableButton.setScaleY(floatValue);
        }

        // Padding is set as a whole, so each null side keeps the button's current value. Example:
        // current padding 4 on every side with paddingTop 8 gives start 4, top 8, end 4, bottom 4.
        Integer paddingStart = morphStyle.paddingStart;
        int intValue3 = paddingStart != null ? paddingStart.intValue() : morphableButton.getPaddingStart();
        Integer paddingTop = morphStyle.paddingTop;
        int intValue4 = paddingTop != null ? paddingTop.intValue() : morphableButton.getPaddingTop();
        Integer paddingEnd = morphStyle.paddingEnd;
        int intValue5 = paddingEnd != null ? paddingEnd.intValue() : morphableButton.getPaddingEnd();

        Integer paddingBottom = morphStyle.paddingBottom;
        int intValue6 = paddingBottom != null ? paddingBottom.intValue() : morphableButton.getPaddingBottom();

        morphableButton.setPaddingRelative(intValue3, intValue4, intValue5, intValue6);

        morphableButton.requestLayout();

        // The icon is read back from the button, so whatever icon the button has after this style
        // is handed to AppUtils.startAnimation, not only one the style set.
        Drawable icon2 = morphableButton.getIcon();

        if (icon2 != null) {
            AppUtils.startAnimation(icon2);
        }
    }

    public static final MaterialShapeDrawable createBackground(MorphableButton morphableButton) {
        kr.c_2.o(morphableButton, "<this>");

        MaterialShapeDrawable drawable = new MaterialShapeDrawable();
        drawable.initializeElevationOverlay(morphableButton.getContext());
        drawable.setElevation(0.0f);
        drawable.setFillColor(ArgumentListsKt.colorOf(-1));
        drawable.setTintList(morphableButton.getBackgroundTintList());

        // The shape's radius becomes the size of every corner, so a default CircleShape passes
        // Integer.MAX_VALUE as a float.
        float cornerRadius = morphableButton.getShape().cornerRadius;
        drawable.setShapeAppearanceModel(drawable.getShapeAppearanceModel().withCornerSize(cornerRadius));
        return drawable;
    }

    public static final boolean isSpecialSize(int size) {
        // -2 and -1 are the LayoutParams values WRAP_CONTENT and MATCH_PARENT; -4 is the code that
        // applyStyle resolves itself.
        return size == -2 || size == -1 || size == -4;
    }

    public static final ObservableDispatch createStyleAnimation(MorphableButton morphableButton, StyleApplier styleApplier) {
        kr.c_2.o(styleApplier, "styleBuilder");

        DispatchingCallback callback = new DispatchingCallback(28, morphableButton, styleApplier);
        return new ObservableDispatch(1, callback);
    }

}
