package com.ixnolor.android.core.application.util.impl;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.feedback.BottomSheet;
import app.feedback.DismissableSheetContent;
import app.feedback.RatingContract;
import app.feedback.SheetContent;
import app.feedback.StatusCode;
import app.feedback.ToggleState;
import app.sheet.SheetController;
import app.ui.binding.SheetViewBinding;
import functions.ErrorMapper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.java.KoinJavaComponent;

/** The container that a screen's layout holds for its bottom sheets; its background is the dimming overlay. */
public class DefaultSheetView extends FrameLayout implements BottomSheet {
    public final SheetViewBinding binding;
    /** Scales and fades the sheet as it slides; also what a drag on the sheet moves. */
    public SheetController animationListener;
    public ErrorMapper<DefaultSheetView, Unit> onShowListener;
    public ErrorMapper<DefaultSheetView, Unit> onDismissListener;
    public Function1<? super DefaultSheetView, Unit> onCloseButtonClickListener;
    /** Told while a sheet shows, so that no rating prompt comes over it. */
    private final Lazy<RatingContract> moodManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> KoinJavaComponent.get(RatingContract.class));
    private SheetContent content;
    private DismissableSheetContent header;
    private boolean showing;

    public DefaultSheetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = SheetViewBinding.inflate(LayoutInflater.from(context), this);
        setVisibility(View.GONE);
    }

    public DefaultSheetView(Context context) {
        this(context, null);
    }

    public static RatingContract moodManagerOf(DefaultSheetView view) {
        return view.moodManager.getValue();
    }

    @Override
    public void setOverlayOpacity(float opacity) {
        setBackgroundColor(Color.argb(Math.round(Math.max(0f, Math.min(1f, opacity)) * 0x99), 0, 0, 0));
    }

    public SheetContent getContent() {
        return content;
    }

    public void setContent(SheetContent content) {
        this.content = content;
        place(binding.contentContainer, content != null ? content.getView() : null);
        if (content != null) content.setCallbacks(this); // the content fills itself in (HTML, fragment) once placed
    }

    public DismissableSheetContent getHeader() {
        return header;
    }

    public void setHeader(DismissableSheetContent header) {
        this.header = header;
        place(binding.headerContainer, header != null ? header.getView() : null);
        if (header != null) header.setCallbacks(this); // the header loads its image and takes in its video player
    }

    private static void place(ViewGroup container, View view) {
        container.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
        binding.getRoot().setVisibility(showing ? View.VISIBLE : View.GONE);
    }

    public boolean isSheetVisible() {
        return showing;
    }

    /** What a screen keeps to show the sheet again as it was: its scroll offset, and whether it was open. */
    public ToggleState getCurrentState() {
        return new ToggleState(binding.scrollView.getScrollY(), showing);
    }

    public void setOnShowListener(Function1<? super DefaultSheetView, Unit> listener) {
        onShowListener = listener == null ? null : listener::invoke;
    }

    public void setOnDismissListener(Function1<? super DefaultSheetView, Unit> listener) {
        onDismissListener = listener == null ? null : listener::invoke;
    }

    public void setOnCloseButtonClickListener(Function1<? super DefaultSheetView, Unit> listener) {
        onCloseButtonClickListener = listener;
    }

    public void setSheetBackground(Drawable background) {
        binding.sheetLayout.setBackground(background);
    }

    public void setSheetBackgroundTint(Integer color) {
        binding.sheetLayout.setBackgroundTintList(color == null ? null : ColorStateList.valueOf(color));
    }

    /** The space left and right of the sheet. */
    public void setMargin(float margin) {
        MarginLayoutParams params = (MarginLayoutParams) binding.sheetLayout.getLayoutParams();
        params.leftMargin = params.rightMargin = Math.round(margin);
        binding.sheetLayout.setLayoutParams(params);
    }

    /** The close button's icon; with none, the sheet has no close button. */
    public void setCloseButton(StatusCode icon) {
        boolean shown = icon != null;
        if (shown) {
            binding.buttonCloseSheet.setImageResource(icon.code);
        }
        binding.buttonCloseSheet.setVisibility(shown ? View.VISIBLE : View.GONE);
        binding.sheetLayout.setCloseButtonEnabled(shown);
    }

    /** Undoes what showing, dragging and dismissing did to the sheet and its close button. */
    public void resetTransforms() {
        View sheet = binding.sheetLayout;
        View button = binding.buttonCloseSheet;
        sheet.setTranslationY(0f);
        sheet.setScaleX(1f);
        sheet.setScaleY(1f);
        button.setAlpha(1f);
        button.setScaleX(1f);
        button.setScaleY(1f);
    }
}
