package app.question.freetext;

import android.view.View;

import ps.f_2;

import kotlin.reflect.KProperty;

/**
 * Passes each layout change, with the view and all eight coordinates, to handler.m. Both kind
 * cases make the same call, so kind does not change behaviour.
 */
public final class FunctionLayoutListener implements View.OnLayoutChangeListener {
    public final f_2 handler;
    public final int kind;

    public FunctionLayoutListener(f_2 handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int currentKind = this.kind;
        f_2 handler = this.handler;
        switch (currentKind) {
            case 0:
                kr.c_2.o(handler, "$tmp0");
                handler.m(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            default:
                kr.c_2.o(handler, "$tmp0");
                handler.m(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
