package app.question.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * This touch listener consumes move events and lets every
 * other touch event pass through.
 */
public final class HtmlMoveTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        // Returning true consumes only ACTION_MOVE, so down, up and cancel still reach the view.
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
