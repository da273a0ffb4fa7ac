/*
 * Configures a DefaultSheetView from captured options and leaves the reveal to SheetShowTask.
 * invoke hides the root and applies the transition listener, overlay, background, tint, margin,
 * content, header and close button. It then registers a one-shot pre-draw listener so the show
 * step runs after the next layout, when sizes are known. A light theme replaces the given
 * background and close button with fixed light resources.
 */
package app.attachment.capture;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.view.OneShotPreDrawListener;

import app.feedback.DismissableSheetContent;
import app.feedback.SheetContent;
import app.feedback.StatusCode;
import app.feedback.ToggleState;
import app.login2.SheetStateHandler;
import app.sheet.SheetController;

import com.engineeringacademy.android.R;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SheetSetupAction extends Lambda implements Function0 {
    public final StatusCode closeButton;
    public final KoinHolder koinHolder;
    /**
     * When true, background and closeButton are ignored in favour of fixed light-theme drawables;
     * backgroundTint is still applied.
     */
    public final boolean lightTheme;
    public final float margin;
    /**
     * Passed to the SheetStateHandler that SheetShowTask invokes once the sheet is showing.
     */
    public final boolean cancelable;
    public final float overlayOpacity;
    public final DismissableSheetContent header;
    public final SheetController transition;
    public final ToggleState scrollState;
    public final SheetContent content;
    public final DefaultSheetView sheetView;
    public final Integer backgroundTint;
    public final boolean animated;
    public final Drawable background;

    public SheetSetupAction(DefaultSheetView defaultSheetView, SheetController sheetController, float f2, boolean bl, SheetContent sheetContent, Drawable drawable, Integer n2, float f3, DismissableSheetContent dismissableSheetContent, StatusCode statusCode, boolean bl2, ToggleState toggleState, KoinHolder koinHolder, boolean bl3) {
        super(0);
        this.sheetView = defaultSheetView;
        this.transition = sheetController;
        this.overlayOpacity = f2;
        this.lightTheme = bl;
        this.content = sheetContent;
        this.background = drawable;
        this.backgroundTint = n2;
        this.margin = f3;
        this.header = dismissableSheetContent;
        this.closeButton = statusCode;
        this.cancelable = bl2;
        this.scrollState = toggleState;
        this.koinHolder = koinHolder;
        this.animated = bl3;
    }

    @Override
    public final Object invoke() {
        Drawable drawable;
        DefaultSheetView sheetView = this.sheetView;
        // 4 is View.INVISIBLE: the root still takes part in layout, so its size is measured before
        // SheetShowTask reads it, but nothing is drawn yet.
        sheetView.binding.getRoot().setVisibility(4);
        sheetView.animationListener = this.transition;
        sheetView.setOverlayOpacity(this.overlayOpacity);
        SheetContent content = this.content;
        boolean lightTheme = this.lightTheme;
        if (lightTheme) {
            Context context = content.getView().getContext();
            // The context comes from the content view; getDrawable may return null, which is then
            // passed on as the background.
            drawable = ContextCompat.getDrawable(context, R.drawable.light_bg_sheet);
        } else {
            drawable = this.background;
        }
        sheetView.setSheetBackground(drawable);
        sheetView.setSheetBackgroundTint(this.backgroundTint);
        sheetView.setMargin(this.margin);
        sheetView.setContent(content);
        sheetView.setHeader(this.header);
        sheetView.setCloseButton(lightTheme ? new StatusCode(R.drawable.light_ic_clear) : this.closeButton);
        DefaultSheetView defaultSheetView2 = this.sheetView;
        // Wraps the same sheet view and cancelable flag; SheetShowTask invokes it with false
        // directly when not animated, or hands it to the transition when animated.
        SheetStateHandler sheetStateHandler = new SheetStateHandler(1, defaultSheetView2, this.cancelable);
        ToggleState toggleState = this.scrollState;
        KoinHolder koinHolder = this.koinHolder;
        boolean bl = this.animated;
        SheetController sheetController = this.transition;
        // OneShotPreDrawListener removes itself after the first pre-draw, so the show step runs
        // once per invoke.
        OneShotPreDrawListener.add(defaultSheetView2, new SheetShowTask(defaultSheetView2, defaultSheetView2, toggleState, koinHolder, bl, sheetController, sheetStateHandler));
        return Unit.INSTANCE;
    }
}
