/*
 * Reveals a sheet once it has been laid out. It restores the scroll position and posts a flag
 * change for the rating presenter to the main dispatcher. It then either runs the entry transition
 * or marks the sheet as shown and reports completion at once.
 */
package app.attachment.capture;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.async.scope.MainDispatcher;
import app.feedback.RatingContract;
import app.feedback.ToggleState;
import app.login2.SheetStateHandler;
import app.question.likert.QuestionFunction;
import app.sheet.SheetController;
import app.ui.binding.SheetViewBinding;

import com.ixnolor.android.core.application.util.impl.DefaultSheetView;
import com.ixnolor.android.core.application.util.impl.ScrollableSheetLayout;
import com.ixnolor.android.core.application.util.impl.SheetNestedScrollView;

import kotlin.jvm.functions.Function1;

public final class SheetShowTask implements Runnable {
    public final SheetController transition;
    public final DefaultSheetView sheetView;
    /**
     * Receives Boolean.FALSE directly on the non-animated path; on the animated path it is wrapped
     * in a QuestionFunction and handed to the transition.
     */
    public final Function1 onComplete;
    public final KoinHolder koinHolder;
    public final ToggleState scrollState;
    public final boolean animated;

    public SheetShowTask(DefaultSheetView defaultSheetView, DefaultSheetView defaultSheetView2, ToggleState toggleState, KoinHolder koinHolder, boolean bl, SheetController sheetController, SheetStateHandler sheetStateHandler) {
        this.sheetView = defaultSheetView2;
        this.scrollState = toggleState;
        this.koinHolder = koinHolder;
        this.animated = bl;
        this.transition = sheetController;
        this.onComplete = sheetStateHandler;
    }

    @Override
    public final void run() {
        DefaultSheetView sheetView = this.sheetView;
        View scrollView = (SheetNestedScrollView)sheetView.binding.scrollView;
        ToggleState scrollState = this.scrollState;
        // A null scroll state starts the content at the top, with a scroll offset of 0.
        scrollView.setScrollY(scrollState != null ? scrollState.getCount() : 0);
        // The Koin binding for RatingContract must be a RatingPresenter, or this cast throws
        // ClassCastException.
        RatingPresenter presenter = (RatingPresenter)(RatingContract)this.koinHolder.koin.getValue();
        presenter.getClass();
        MainDispatcher.post(new FlagSetterLambda(presenter, true, 1));
        boolean animated = this.animated;
        Function1 onComplete = this.onComplete;
        if (animated) {
            SheetViewBinding sheetBinding = sheetView.binding;
            ((ScrollableSheetLayout)sheetBinding.scrollableSheetLayout).setFreezeLayout(true);
            // Removing the root's LayoutTransition means layout changes are not animated
            // automatically alongside the controller's transition.
            sheetBinding.getRoot().setLayoutTransition(null);
            AppCompatImageView appCompatImageView = (AppCompatImageView)sheetBinding.buttonCloseSheet;
            ScrollableSheetLayout scrollableSheetLayout = (ScrollableSheetLayout)sheetBinding.scrollableSheetLayout;
            QuestionFunction onDone = new QuestionFunction(12, onComplete);
            SheetController sheetController1 = this.transition;
            sheetController1.getClass();
            // Starts from a hidden button and overlay, with the sheet below its final position.
            appCompatImageView.setAlpha(0.0F);
            sheetView.setOverlayOpacity(0.0F);
            // Translating the sheet by its own height needs its measured size, which is why this
            // runs from a pre-draw listener; a 600 px sheet starts 600 px down.
            scrollableSheetLayout.setTranslationY(scrollableSheetLayout.getHeight());
            // The sheet is marked as showing before the transition starts, just as in the
            // non-animated branch.
            sheetView.setShowing(true);
            sheetController1.a(sheetView, appCompatImageView, scrollableSheetLayout, onDone);
        } else {
            sheetView.setShowing(true);
            onComplete.invoke(Boolean.FALSE);
        }
    }
}
