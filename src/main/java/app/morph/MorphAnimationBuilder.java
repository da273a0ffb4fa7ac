/*
 * Each non-null field of the MorphStyle adds one animator, and a null field is left out, so the
 * button keeps that part of its look. Every start value is read from the button when the set is
 * built, not when it starts, so changes made to the button in between are overwritten from the
 * first frame. An empty style gives an empty set. Colours and special sizes are written once more
 * when their animators end, so the button finishes exactly on the style's values.
 */
package app.morph;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Size;

import java.util.ArrayList;
import java.util.List;

import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

/**
 * Builds the animation that takes a MorphableButton from its current look to a style: one animator
 * for each field the style sets, all played together over the style's duration.
 */
public final class MorphAnimationBuilder {
    public final MorphableButton a;

    public MorphAnimationBuilder(MorphableButton button) {
        this.a = button;
    }

    public final AnimatorSet createAnimator(MorphStyle style) {
        MorphableButton button = a;
        List<Animator> animators = new ArrayList<>();
        if (style.shape != null) {
            ValueAnimator animator = ValueAnimator.ofObject(new StyleEvaluator(1), button.getShape(), style.shape);
            animator.addUpdateListener(it -> button.setShape((MorphShape) it.getAnimatedValue()));
            animators.add(animator);
        }
        if (style.backgroundTint != null) {
            ColorStateList current = button.getBackgroundTintList();
            ColorStateList target = style.backgroundTint;
            // With no tint list the start is 0, fully transparent, so the tint fades in: halfway
            // to opaque red its alpha is near 128 of 255. Only the default colours animate, and
            // the end action puts back the whole target list so its per-state colours apply
            // afterwards.
            animators.add(colorAnimator(current == null ? 0 : current.getDefaultColor(), target.getDefaultColor(),
                    color -> button.setBackgroundTintList(ColorStateList.valueOf(color)),
                    () -> button.setBackgroundTintList(target)));
        }
        if (style.icon != null) {
            // Over the fraction: the start icon may be null, which ofObject can't take as a first value.
            Drawable from = button.getIcon();
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.addUpdateListener(it -> button.setIcon((Drawable) new StyleEvaluator(3).evaluate(it.getAnimatedFraction(), from, style.icon)));
            animators.add(animator);
        }
        if (style.iconSize != null) {
            ValueAnimator animator = ValueAnimator.ofObject(new StyleEvaluator(4), button.getIconSize(), style.iconSize);
            animator.addUpdateListener(it -> button.setIconSize((Size) it.getAnimatedValue()));
            animators.add(animator);
        }
        if (style.text != null) {
            ValueAnimator animator = ValueAnimator.ofObject(new StyleEvaluator(2), button.getText(), style.text);
            animator.addUpdateListener(it -> button.setText((CharSequence) it.getAnimatedValue()));
            animators.add(animator);
        }
        if (style.textColor != null) {
            ColorStateList target = style.textColor;
            // Starts from the colour drawn for the text's current state and, like the tint, ends
            // by setting the whole target list.
            animators.add(colorAnimator(button.getCurrentTextColor(), target.getDefaultColor(),
                    button::setTextColor, () -> button.setTextColor(target)));
        }
        if (style.width != null) {
            // Width is kind 1 and height kind 0. The unanimated size is passed only when the
            // button has one, for the -4 case.
            addSizeAnimator(animators, button.getWidth(), style.width, button.getUnanimatedSize() == null ? null : button.getUnanimatedSize().getWidth(), 1);
        }
        if (style.height != null) {
            addSizeAnimator(animators, button.getHeight(), style.height, button.getUnanimatedSize() == null ? null : button.getUnanimatedSize().getHeight(), 0);
        }
        if (style.paddingStart != null || style.paddingTop != null || style.paddingEnd != null || style.paddingBottom != null) {
            int[] from = {button.getPaddingStart(), button.getPaddingTop(), button.getPaddingEnd(), button.getPaddingBottom()};
            Integer[] to = {style.paddingStart, style.paddingTop, style.paddingEnd, style.paddingBottom};
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.addUpdateListener(it -> {
                float f = it.getAnimatedFraction();
                int[] padding = new int[4];
                for (int i = 0; i < 4; i++) {
                    // A null target keeps that side at its start. For example, 16 to 8 at fraction
                    // 0.3 gives 16 + (-8 × 0.3) = 13.6, truncated to 13. All four sides are
                    // written on each frame.
                    padding[i] = to[i] == null ? from[i] : (int) (from[i] + (to[i] - from[i]) * f);
                }
                button.setPaddingRelative(padding[0], padding[1], padding[2], padding[3]);
            });
            animators.add(animator);
        }
        if (style.alpha != null) {
            ValueAnimator animator = ValueAnimator.ofObject(new StyleEvaluator(0), button.getAlpha(), style.alpha);
            animator.addUpdateListener(it -> button.setAlpha((Float) it.getAnimatedValue()));
            animators.add(animator);
        }
        if (style.scale != null) {
            // Both axes get one value, starting from the larger current scale, so a button scaled
            // 1.0 by 0.8 starts at 1.0 and ends with X and Y equal.
            ValueAnimator animator = ValueAnimator.ofObject(new StyleEvaluator(0), Math.max(button.getScaleX(), button.getScaleY()), style.scale);
            animator.addUpdateListener(it -> {
                float scale = (Float) it.getAnimatedValue();
                button.setScaleX(scale);
                button.setScaleY(scale);
            });
            animators.add(animator);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        // The set's duration replaces each child's own, so every part runs over the same time.
        set.setDuration(style.duration);
        return set;
    }

    /**
     * Width (kind 1) or height (kind 0) in pixels. MATCH_PARENT and WRAP_CONTENT can't be animated
     * to and are set at the end; -4 is the size the button had before any animation.
     */
    private void addSizeAnimator(List<Animator> animators, int from, int target, Integer unanimated, int kind) {
        MorphableButton button = a;
        if (target == -4) {
            // For example, a button with no recorded size that is given -4 gets -2, the layout's
            // WRAP_CONTENT.
            target = unanimated != null ? unanimated : -2;
        }
        if (MorphViewsKt.isSpecialSize(target)) {
            int size = target;
            // This 0 to 1 animator has no update listener and only fills the set's duration. The
            // special size is written once, in onAnimationEnd, so the button keeps its old size
            // until the end.
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (kind == 0) {
                        button.getLayoutParams().height = size;
                    } else {
                        button.getLayoutParams().width = size;
                    }
                    button.requestLayout();
                }
            });
            animators.add(animator);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(from, target);
        animator.addUpdateListener(it -> {
            int size = (Integer) it.getAnimatedValue();
            if (kind == 0) { // the layout's size: TextView's setHeight and setWidth leave a match_parent button as its parent has it
                button.getLayoutParams().height = size;
            } else {
                button.getLayoutParams().width = size;
            }
            // Changing a LayoutParams field does not remeasure the view by itself, so each frame
            // asks for a new layout.
            button.requestLayout();
        });
        animator.addListener(new MorphAnimatorListener(this, target, kind));
        animators.add(animator);
    }

    /**
     * Shared by the background and text colours. It passes each frame's ARGB int to the setter and
     * runs onEnd when the animator ends, which also happens after a cancel.
     */
    private static ValueAnimator colorAnimator(int from, int to, ColorSetter setter, Runnable onEnd) {
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
        animator.addUpdateListener(it -> setter.set((Integer) it.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onEnd.run();
            }
        });
        return animator;
    }

    /**
     * Takes a plain ARGB int so that method references like setTextColor(int) fit it.
     */
    private interface ColorSetter {
        void set(int color);
    }
}
