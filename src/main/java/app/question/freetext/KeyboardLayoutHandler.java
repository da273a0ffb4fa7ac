/*
 * Watches layout changes of a view and notifies its FreeTextQuestionFragment when the height of
 * the window's visible display frame changes. onLayoutChange forwards to invoke, which ignores the
 * eight coordinates and compares the frame height with the owner's scrollOffset.
 */
package app.question.freetext;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function9;

import qs.m_2;

public final class KeyboardLayoutHandler extends m_2 implements Function9, View.OnLayoutChangeListener {
    public final FreeTextQuestionFragment owner;

    public KeyboardLayoutHandler(FreeTextQuestionFragment freeTextQuestionFragment) {
        super(9);
        this.owner = freeTextQuestionFragment;
    }

    @Override
    public final Object invoke(Object viewArg, Object left, Object top, Object right, Object bottom, Object oldLeft, Object oldTop, Object oldRight, Object oldBottom) {
        View view = (View) viewArg;
        ((Number) left).intValue();
        ((Number) top).intValue();
        ((Number) right).intValue();
        ((Number) bottom).intValue();
        ((Number) oldLeft).intValue();
        ((Number) oldTop).intValue();
        ((Number) oldRight).intValue();
        ((Number) oldBottom).intValue();
        kr.c_2.o(view, "view");
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        int height = rect.height();
        FreeTextQuestionFragment freeTextQuestionFragment = this.owner;
        // Acts only on a change: a height going from 1800 to 1100 calls postUpdate once and stores
        // 1100, and later layouts that still measure 1100 do nothing. postUpdate runs before the
        // store, so it still sees the old value in scrollOffset.
        if (height != freeTextQuestionFragment.scrollOffset) {
            freeTextQuestionFragment.postUpdate();
            freeTextQuestionFragment.scrollOffset = height;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        invoke(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }
}
