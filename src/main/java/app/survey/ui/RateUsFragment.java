/*
 * Rate-us survey screen that adds a partial close button and dismiss-by-touch handling on top of
 * RateUsFragmentBase.
 */
package app.survey.ui;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import config.ConfigConstants;

import kotlin.collections.c0_2;

import app.player.ActionClickListener;

import ui.Survey;

public class RateUsFragment extends RateUsFragmentBase {
    public static final int DEFAULT_VALUE = 0;

    /**
     * When androidhelpers.ViewHelpers.w() is true, the partial close button is shown (0 = VISIBLE) with a click handler.
     * Otherwise it is hidden (8 = GONE) and its handler is cleared.
     */
    @Override
    public final void onViewReady(View view, Bundle bundle) {
        int i;
        super.onViewReady(view, bundle);
        ImageView imageView = this.partialCloseButton;
        // Everything below, including the container's touch handling, is skipped when the layout
        // has no partial close button.
        if (imageView != null) {
            if (!androidhelpers.ViewHelpers.w()) {
                imageView.setOnClickListener(null);
                i = 8;
            } else {
                // This is the ActionClickListener from app.player, built with kind 7 and this
                // fragment, not the discussion listener of the same name.
                imageView.setOnClickListener(new ActionClickListener(7, this));
                i = 0;
            }
            imageView.setVisibility(i);
            View view2 = this.dialogContainer;
            if (view2 != null) {
                Survey survey = this.survey;
                if (survey != null && survey.dismissible) {
                    // For a dismissible survey, touches on the container are routed to onTouch and
                    // its click listener is cleared.
                    view2.setOnTouchListener(this);
                    view2.setOnClickListener(null);
                }
            }
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.survey == null) {
            return true;
        }
        // Touches reach the parent's onTouch only when gestures are enabled and the survey is
        // dismissible. In every other case, returning true consumes them.
        if (ConfigConstants.isGestureEnabled() && this.survey.dismissible) {
            return super.onTouch(view, motionEvent);
        }
        return true;
    }
}
