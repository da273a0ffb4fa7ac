package app.question.freetext;

import android.view.View;

import kotlin.jvm.functions.Function9;

import kotlin.reflect.KProperty;

/**
 * Passes each layout change, with the view and all eight coordinates, to handler.invoke. Both kind
 * cases make the same call, so kind does not change behaviour.
 */
public final class FunctionLayoutListener implements View.OnLayoutChangeListener {
    public final Function9 handler;
    public final int kind;

    public FunctionLayoutListener(Function9 handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int currentKind = this.kind;
        Function9 handler = this.handler;
        switch (currentKind) {
            case 0:
                kr.c_2.o(handler, "$tmp0");
                handler.invoke(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
            default:
                kr.c_2.o(handler, "$tmp0");
                handler.invoke(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                return;
        }
    }
}
