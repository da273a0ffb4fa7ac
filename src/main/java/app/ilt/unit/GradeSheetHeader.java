/*
 * Builds the header view of a grade bottom sheet from a grade status, an instructor name and an
 * avatar, and hands it to the sheet through the DismissableSheetContent methods. The constructor
 * inflates the layout and checks that every required child view exists. It then sets the
 * instructor text and image, colours and labels the status button, and writes the grade. The sheet
 * callbacks only null-check their arguments, and the header reports itself as dismissable.
 */
package app.ilt.unit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ErrorReporter;
import app.feedback.BottomSheet;
import app.feedback.DismissableSheetContent;
import app.feedback.ImageLoader;
import filters.ExceptionFilter;
import app.inject.KoinInjector;
import app.kotlin.checks.Intrinsics;
import kotlin.Lazy;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import colors.ColorResolver;
import app.support.util.SupportHelpers;
import images.ViewUtils;

import com.engineeringacademy.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.view.morphable.MorphableButton;

import kotlin.LazyThreadSafetyMode;

import z.c_2;

public final class GradeSheetHeader implements DismissableSheetContent, KoinComponent {
    public final ConstraintLayout root;
    /**
     * Set once in the constructor, after every view has been bound.
     */
    public final boolean visible;

    public GradeSheetHeader(GradeStatus status, String instructorName, String instructorAvatar, Context context) {
        Intrinsics.checkNotNullParameter(status, "status");
        // The ImageLoader is resolved lazily through the KoinInjector and requested only after all
        // views are bound. SYNCHRONIZED makes that first resolution happen once, even across
        // threads.
        Lazy lazyCreateLazy = SupportHelpers.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinInjector(this, 23));
        // Inflated without a parent, so no parent layout params are applied; the root is later
        // handed to the sheet through getView.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.layout_ilt_grade_sheet_header, null, false);
        // i2 always holds the ID being checked, so a failed lookup falls through to the throw with
        // that ID. For example, a missing text_view_grade yields "Missing required view with ID: "
        // followed by its resource name.
        int i2 = R.id.barrier_top;
        // The barrier, the dividers, the grade frame and the instructor label are only checked for
        // presence and are not used afterwards.
        if (((Barrier) ErrorReporter.findChildViewById(viewInflate, R.id.barrier_top)) != null) {
            i2 = R.id.button_action;
            MorphableButton morphableButton = (MorphableButton) ErrorReporter.findChildViewById(viewInflate, R.id.button_action);
            if (morphableButton != null) {
                i2 = R.id.divider_bottom;
                if (ErrorReporter.findChildViewById(viewInflate, R.id.divider_bottom) != null) {
                    i2 = R.id.divider_grade_layout;
                    if (ErrorReporter.findChildViewById(viewInflate, R.id.divider_grade_layout) != null) {
                        i2 = R.id.image_view_instructor;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) ErrorReporter.findChildViewById(viewInflate, R.id.image_view_instructor);
                        if (shapeableImageView != null) {
                            i2 = R.id.layout_grade;
                            if (((FrameLayout) ErrorReporter.findChildViewById(viewInflate, R.id.layout_grade)) != null) {
                                i2 = R.id.text_view_grade;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ErrorReporter.findChildViewById(viewInflate, R.id.text_view_grade);
                                if (appCompatTextView != null) {
                                    i2 = R.id.text_view_instructor;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ErrorReporter.findChildViewById(viewInflate, R.id.text_view_instructor);
                                    if (appCompatTextView2 != null) {
                                        i2 = R.id.text_view_instructor_label;
                                        if (((AppCompatTextView) ErrorReporter.findChildViewById(viewInflate, R.id.text_view_instructor_label)) != null) {
                                            // The inflated root must itself be a ConstraintLayout,
                                            // or this cast throws ClassCastException.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                            this.root = constraintLayout;
                                            this.visible = true;
                                            appCompatTextView2.setText(instructorName);
                                            ImageLoader imageLoader = (ImageLoader) lazyCreateLazy.getValue();
                                            Object obj = ColorResolver.lock;
                                            Drawable drawableB = c_2.b(context, R.drawable.ic_ilt_instructor_avatar);
                                            ViewUtils.loadImage(imageLoader, instructorAvatar, shapeableImageView, drawableB);
                                            boolean z = status instanceof PassedStatus;
                                            // PassedStatus gets the passed colour states and
                                            // NotPassedStatus the not-passed states; every other
                                            // status falls back to ilt_button_states.
                                            morphableButton.setBackgroundTintList(ColorResolver.getColorStateList(z ? R.color.ilt_passed_button_states : status instanceof NotPassedStatus ? R.color.ilt_not_passed_button_states : R.color.ilt_button_states, context));
                                            int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.ilt_grade_status_icon_size);
                                            // Only passed and not-passed statuses get an icon. Any
                                            // other status leaves the drawable null, so the button
                                            // shows no left drawable.
                                            Drawable drawableB2 = z ? c_2.b(context, R.drawable.ic_ilt_passed) : status instanceof NotPassedStatus ? c_2.b(context, R.drawable.ic_ilt_not_passed) : null;
                                            Drawable drawable = drawableB2;
                                            if (drawableB2 != null) {
                                                // setCompoundDrawables needs explicit bounds, so the
                                                // icon is sized to a square of
                                                // ilt_grade_status_icon_size pixels, for example 48
                                                // by 48 if that dimension resolves to 48px.
                                                drawableB2.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
                                                drawable = drawableB2;
                                            }
                                            morphableButton.setCompoundDrawables(drawable, null, null, null);
                                            // The label has two cases: any status that is not
                                            // PassedStatus, including ones with no grade, shows
                                            // the not-passed string.
                                            morphableButton.setText(context.getString(z ? R.string.ilt_passed : R.string.ilt_not_passed));
                                            // The grade comes from PassedStatus or NotPassedStatus
                                            // and is 0 for any other status; it is written as a
                                            // decimal string, so grade 85 becomes "85".
                                            appCompatTextView.setText(context.getString(R.string.ilt_grade, String.valueOf(z ? ((PassedStatus) status).grade : status instanceof NotPassedStatus ? ((NotPassedStatus) status).grade : 0)));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing, and i2 then names that child.
        String resourceName = viewInflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.feedback.DismissableSheetContent
    public final void setCallbacks(BottomSheet sheet) {
        // Only validates the argument; the header registers no callbacks with the sheet.
        Intrinsics.checkNotNullParameter(sheet, "sheet");
    }

    @Override // app.feedback.DismissableSheetContent
    public final View getView() {
        return this.root;
    }

    @Override // app.feedback.DismissableSheetContent
    public final boolean isDismissable() {
        return this.visible;
    }

    /**
     * Nothing is released or reported when the sheet is dismissed.
     */
    @Override // app.feedback.DismissableSheetContent
    public final void onDismiss() {
    }

    @Override // app.feedback.DismissableSheetContent
    public final void setSheet(DefaultSheetView sheet) {
        // Only validates the argument; the sheet view is not kept.
        Intrinsics.checkNotNullParameter(sheet, "sheet");
    }

    @Override // app.koin.KoinComponent
    public final Koin getKoin() {
        // Koin lookup is delegated to ExceptionFilter.resolveKoin.
        return ExceptionFilter.resolveKoin(this);
    }
}
