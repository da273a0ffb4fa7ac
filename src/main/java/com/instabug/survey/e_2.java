package com.instabug.survey;

import app.common.callbacks.ClosableView;
import app.common.callbacks.UiEventListener;

/** A survey page's swipes and taps: up or a tap opens the whole survey (hide, the sheet's expand), down closes it. */
public final class e_2 implements UiEventListener {
    public final ClosableView page;

    public e_2(ClosableView page) {
        this.page = page;
    }

    @Override
    public void onSwipeUp() {
        page.hide();
    }

    @Override
    public void onSwipeDown() {
        page.close();
    }

    @Override
    public void onSwipeLeft() {
    }

    @Override
    public void onSwipeRight() {
    }

    @Override
    public void onSingleTap() {
        page.hide();
    }

    @Override
    public void onDismiss() {
        page.close();
    }
}
