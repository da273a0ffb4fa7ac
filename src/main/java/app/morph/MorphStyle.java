/*
 * Describes a target look for a morphing button, one nullable field per property, where null means
 * leave that property as it is, which is how applyStyle in MorphViewsKt reads it. Some fields are
 * final and others may be reassigned after construction. The mask constructor builds a style from
 * defaults by blanking the arguments it is told to. equals, hashCode and toString cover all
 * sixteen fields, duration included.
 */
package app.morph;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Size;

public final class MorphStyle {

    public final String id;

    public MorphShape shape;
    public ColorStateList backgroundTint;

    public Drawable icon;
    public Size iconSize;
    public CharSequence text;
    public final ColorStateList textColor;

    /**
     * Layout sizes in LayoutParams terms; applyStyle also resolves -4 to the button's unanimated
     * size, or to -2 when there is none.
     */
    public Integer width;
    public Integer height;

    public final Integer paddingTop;
    public final Integer paddingBottom;
    public final Integer paddingStart;
    public final Integer paddingEnd;

    public Float alpha;
    public Float scale;

    /**
     * Only the mask constructor picks this value itself: 300 when bit 0x8000 is set, otherwise 0.
     */
    public long duration;

    /** A style that sets nothing, with the default duration of 300. */
    public MorphStyle() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0xFFFF);
    }

    // Each bit of defaultsMask replaces the matching argument with its default
    public MorphStyle(String id, MorphShape shape, ColorStateList backgroundTint, Drawable icon, Size iconSize, CharSequence text, ColorStateList textColor, Integer width, Integer height, Integer paddingTop, Integer paddingBottom, Integer paddingStart, Integer paddingEnd, Float alpha, Float scale, int defaultsMask) {
        // Each set bit nulls its argument, and only bit 0x8000 chooses a duration (300, else 0),
        // so no custom duration can be passed here. Example: mask 0x8003 drops id and shape, keeps
        // the rest and gives duration 300; mask 0 keeps everything and gives duration 0. Java
        // overload rules send an int last argument here and a long one to the next constructor, so
        // writing 500 means a mask, not a duration.
        this((defaultsMask & 1) != 0 ? null : id,
                (defaultsMask & 2) != 0 ? null : shape,
                (defaultsMask & 4) != 0 ? null : backgroundTint,
                (defaultsMask & 8) != 0 ? null : icon,
                (defaultsMask & 0x10) != 0 ? null : iconSize,
                (defaultsMask & 0x20) != 0 ? null : text,
                (defaultsMask & 0x40) != 0 ? null : textColor,
                (defaultsMask & 0x80) != 0 ? null : width,
                (defaultsMask & 0x100) != 0 ? null : height,
                (defaultsMask & 0x200) != 0 ? null : paddingTop,
                (defaultsMask & 0x400) != 0 ? null : paddingBottom,
                (defaultsMask & 0x800) != 0 ? null : paddingStart,
                (defaultsMask & 0x1000) != 0 ? null : paddingEnd,
                (defaultsMask & 0x2000) != 0 ? null : alpha,
                (defaultsMask & 0x4000) != 0 ? null : scale,
                (defaultsMask & 0x8000) != 0 ? 300L : 0L);
    }

    /**
     * Stores every argument exactly as given, with no checks or defaults.
     */
    public MorphStyle(String id, MorphShape shape, ColorStateList backgroundTint, Drawable icon, Size iconSize, CharSequence text, ColorStateList textColor, Integer width, Integer height, Integer paddingTop, Integer paddingBottom, Integer paddingStart, Integer paddingEnd, Float alpha, Float scale, long duration) {
        this.id = id;
        this.shape = shape;
        this.backgroundTint = backgroundTint;
        this.icon = icon;
        this.iconSize = iconSize;
        this.text = text;
        this.textColor = textColor;
        this.width = width;
        this.height = height;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.alpha = alpha;
        this.scale = scale;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MorphStyle)) {
            return false;
        }
        MorphStyle style = (MorphStyle) other;
        // Fields are tested in declaration order, and the first pair that kr.c_2.f rejects ends
        // the comparison; duration is compared last with ==.
        if (!kr.c_2.f(id, style.id)) {
            return false;
        }
        if (!kr.c_2.f(shape, style.shape)) {
            return false;
        }
        if (!kr.c_2.f(backgroundTint, style.backgroundTint)) {
            return false;
        }
        if (!kr.c_2.f(icon, style.icon)) {
            return false;
        }
        if (!kr.c_2.f(iconSize, style.iconSize)) {
            return false;
        }
        if (!kr.c_2.f(text, style.text)) {
            return false;
        }
        if (!kr.c_2.f(textColor, style.textColor)) {
            return false;
        }
        if (!kr.c_2.f(width, style.width)) {
            return false;
        }
        if (!kr.c_2.f(height, style.height)) {
            return false;
        }
        if (!kr.c_2.f(paddingTop, style.paddingTop)) {
            return false;
        }
        if (!kr.c_2.f(paddingBottom, style.paddingBottom)) {
            return false;
        }
        if (!kr.c_2.f(paddingStart, style.paddingStart)) {
            return false;
        }
        if (!kr.c_2.f(paddingEnd, style.paddingEnd)) {
            return false;
        }
        if (!kr.c_2.f(alpha, style.alpha)) {
            return false;
        }
        if (!kr.c_2.f(scale, style.scale)) {
            return false;
        }
        return duration == style.duration;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold in the same field order as equals, with each null field
        // contributing 0. Example: a style with every field null and duration 300 hashes to 300,
        // since all earlier steps stay 0. Most fields are mutable and changing one changes the
        // hash, so a style should not be changed while it sits in a hashed collection.
        int result = id == null ? 0 : id.hashCode();
        result = result * 31 + (shape == null ? 0 : shape.hashCode());
        result = result * 31 + (backgroundTint == null ? 0 : backgroundTint.hashCode());
        result = result * 31 + (icon == null ? 0 : icon.hashCode());
        result = result * 31 + (iconSize == null ? 0 : iconSize.hashCode());
        result = result * 31 + (text == null ? 0 : text.hashCode());
        result = result * 31 + (textColor == null ? 0 : textColor.hashCode());
        result = result * 31 + (width == null ? 0 : width.hashCode());
        result = result * 31 + (height == null ? 0 : height.hashCode());
        result = result * 31 + (paddingTop == null ? 0 : paddingTop.hashCode());
        result = result * 31 + (paddingBottom == null ? 0 : paddingBottom.hashCode());
        result = result * 31 + (paddingStart == null ? 0 : paddingStart.hashCode());
        result = result * 31 + (paddingEnd == null ? 0 : paddingEnd.hashCode());
        result = result * 31 + (alpha == null ? 0 : alpha.hashCode());
        result = result * 31 + (scale == null ? 0 : scale.hashCode());
        // Folds the long into an int by XOR of its high and low 32 bits.
        return result * 31 + (int) (duration ^ duration >>> 32);
    }

    @Override
    public final String toString() {
        return "MorphStyle(id=" + id + ", shape=" + shape + ", backgroundTint=" + backgroundTint + ", icon=" + icon
                + ", iconSize=" + iconSize + ", text=" + text + ", textColor=" + textColor + ", width=" + width
                + ", height=" + height + ", paddingTop=" + paddingTop + ", paddingBottom=" + paddingBottom
                + ", paddingStart=" + paddingStart + ", paddingEnd=" + paddingEnd + ", alpha=" + alpha + ", scale="
                + scale + ", duration=" + duration + ")";
    }

}
