/*
 * Maps the sheet's vertical offset to scale and opacity, and animates the sheet's translationY to
 * 0. b turns the offset into a scale, the close button's alpha and the overlay opacity, clamped by
 * the limits and flags fixed in the constructor. a picks an animation: a spring with an extra
 * background view when scaleCloseButton is set, otherwise a 200 ms ViewPropertyAnimator. Each
 * takes a listener that holds this controller, and onDismiss runs after the animation ends.
 * onSheetSlide is the entry point used on every frame of the plain animator.
 */
package app.sheet;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.impl.ScrollableSheetLayout;


import app.feedback.BottomSheet;


import androidx.core.view.MarginLayoutParamsCompat;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import kotlin.jvm.functions.Function0;

public final class SheetController {
    /**
     * Upper bound on the value passed to setOverlayOpacity.
     */
    public final float overlayOpacityLimit;
    public final boolean scaleSheet;
    public final boolean scaleCloseButton;
    public float offsetRatio;
    public Float pendingOffset;
    public boolean visible;

    // The bits of i pick the default opacity limit and switch on the scaling options.
    public SheetController(float overlayOpacityLimit, int i) {
        overlayOpacityLimit = (i & 1) != 0 ? 1.0F : overlayOpacityLimit;
        // Bit 2 turns on scaleSheet and bit 4 turns on scaleCloseButton, so i = 7 sets the limit
        // to 1.0 and enables both.
        boolean scaleSheet = (i & 2) != 0;
        boolean scaleCloseButton = (i & 4) != 0;
        this.visible = true;
        this.overlayOpacityLimit = overlayOpacityLimit;
        this.scaleSheet = scaleSheet;
        this.scaleCloseButton = scaleCloseButton;
    }

    public SheetController() {
        // Passing 0 with flag 1 ends with a limit of 1.0 and no scaling.
        this(0.0F, 1);
    }

    /**
     * Passes null for sheetLayout and offset, so b reads the sheet's current translationY and
     * never scales a sheetLayout.
     */
    public static void onSheetSlide(SheetController controller, BottomSheet sheet, View closeButtonView, View sheetView) {
        controller.b(sheet, closeButtonView, sheetView, null, null);
    }

    public final void a(DefaultSheetView sheetLayout, AppCompatImageView closeButtonView, ScrollableSheetLayout sheetView, Function0 onDismiss) {
        if (this.scaleCloseButton) {
            // The extra view copies the sheet's background and top-left position but starts hidden
            // (8 is View.GONE).
            View fakeCloseButtonView = new View(sheetView.getContext());
            fakeCloseButtonView.setBackground(sheetView.getBackground());
            fakeCloseButtonView.setVisibility(8);
            fakeCloseButtonView.setY(sheetView.getTop());
            fakeCloseButtonView.setX(sheetView.getLeft());
            ViewParent parent = sheetView.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                // Sized to the sheet's current width and height; the start and end margins are
                // copied only when the sheet's layout params carry margins, otherwise they are 0.
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(sheetView.getWidth(), sheetView.getHeight());
                int i = 0;
                ViewGroup.LayoutParams layoutParams = sheetView.getLayoutParams();
                marginLayoutParams.setMarginStart(layoutParams instanceof ViewGroup.MarginLayoutParams ? MarginLayoutParamsCompat.getMarginStart((ViewGroup.MarginLayoutParams) layoutParams) : 0);
                ViewGroup.LayoutParams layoutParams2 = sheetView.getLayoutParams();
                if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                    i = MarginLayoutParamsCompat.getMarginEnd((ViewGroup.MarginLayoutParams) layoutParams2);
                }
                marginLayoutParams.setMarginEnd(i);
                // Inserted at index 1 of the parent. Without a ViewGroup parent the view stays
                // detached, which SheetAnimationState's removal check allows for.
                viewGroup.addView(fakeCloseButtonView, 1, marginLayoutParams);
            }
            SpringAnimation springAnimation = new SpringAnimation(sheetView, DynamicAnimation.TRANSLATION_Y);
            // Upward overshoot is clamped so translationY cannot go below minus the close-button
            // margin dimension.
            springAnimation.setMinValue(-sheetView.getContext().getResources().getDimension(R.dimen.button_close_sheet_margin));
            SheetSpringListener springListener = new SheetSpringListener(fakeCloseButtonView, this, sheetLayout, closeButtonView, sheetView);
            SheetAnimationState state = new SheetAnimationState(sheetView, fakeCloseButtonView, onDismiss, springAnimation, springListener);
            // Listeners must be registered before the spring runs (else this throws); each is kept once.
            springAnimation.addUpdateListener(springListener);
            springAnimation.addEndListener(state);
            // Damping 0.625 is below 1, so the spring overshoots slightly before settling at the
            // final position 0.
            springAnimation.setSpring(new SpringForce().setStiffness(600.0F).setDampingRatio(0.625F));
            springAnimation.animateToFinalPosition(0.0F);
            return;
        }
        // Without scaleCloseButton, the sheet glides to 0 over 200 ms and each frame goes through
        // SheetUpdateListener case 0 into onSheetSlide.
        sheetView.animate().translationY(0.0F).setUpdateListener(new SheetUpdateListener(this, sheetLayout, closeButtonView, sheetView, 0)).withEndAction(onDismiss::invoke).setDuration(200L).start();
    }

    // Shrinks and fades the views logarithmically as the sheet is dragged away.
    public final void b(BottomSheet sheet, View closeButtonView, View sheetView, View sheetLayout, Float offset) {
        float translationY;
        if (offset != null) {
            translationY = offset.floatValue();
        } else {
            translationY = sheetView.getTranslationY();
        }
        // The offset is a fraction of the sheet's height. For translationY 300 and height 600 the
        // fraction is 0.5, so f = 0.5, log10 ≈ -0.301, /4 gives -0.075, and the scale is 0.925;
        // alpha becomes 0.5 and the overlay becomes min(0.5, limit).
        float height = translationY / sheetView.getHeight();
        float f = 1.0f - height;
        // The scale falls slowly with the offset: it reaches the 0.1 floor only when log10(f) =
        // -3.6. At f = 0, log10 is -Infinity, which clamps to 0.1.
        float log10 = (((float) Math.log10(f)) / 4) + 1.0f;
        if (log10 < 0.1f) {
            log10 = 0.1f;
        } else if (log10 > 1.0f) {
            log10 = 1.0f;
        }
        // Checked after the clamps because comparisons with NaN are false and let it through. f is
        // NaN for 0/0 (zero height at rest), and log10 is NaN once f < 0, when the sheet is moved
        // past its own height.
        if (Float.isNaN(log10) || Float.isNaN(f)) {
            return;
        }
        if (this.scaleSheet) {
            sheetView.setScaleX(log10);
            sheetView.setScaleY(log10);
            closeButtonView.setScaleX(log10);
            closeButtonView.setScaleY(log10);
            // sheetLayout is scaled only when both flags are set and it is non-null.
            if (this.scaleCloseButton) {
                if (sheetLayout != null) {
                    sheetLayout.setScaleX(log10);
                }
                if (sheetLayout != null) {
                    sheetLayout.setScaleY(log10);
                }
            }
        }
        // Alpha is capped at 1 when the offset is negative, which makes f above 1.
        closeButtonView.setAlpha(f > 1.0f ? 1.0f : f);
        // The overlay uses the smaller of f and the limit.
        float f2 = this.overlayOpacityLimit;
        if (f <= f2) {
            f2 = f;
        }
        sheet.setOverlayOpacity(f2);
    }
}
