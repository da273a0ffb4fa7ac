package com.instabug.bug.invocation.invoker;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.gesture.RecordingFabController;

import com.instabug.bug.view.floatingactionbutton.RecordingFloatingActionButton;

/**
 * The recording button its controller places over the activity: it is dragged by touch and, let
 * go, snaps to the nearest of the controller's edges (left or right, top or bottom).
 */
public class ScreenRecordingFab$DraggableRecordingFloatingActionButton extends RecordingFloatingActionButton {

    /** How far (px) a touch may move and still count as a click. */
    private static final int TOUCH_SLOP = 10;

    public final RecordingFabController controller;

    private float downRawX;
    private float downRawY;
    private int downX;
    private int downY;
    private boolean dragged;

    public ScreenRecordingFab$DraggableRecordingFloatingActionButton(RecordingFabController controller, Activity activity) {
        super(activity);
        this.controller = controller;
    }

    /** Moves the button to (x, y) in the overlay and keeps the position in the controller. */
    public void i(int x, int y) {
        RecordingFabController controller = this.controller;
        controller.fabX = x;
        controller.fabY = y;
        FrameLayout.LayoutParams params = controller.fabLayoutParams;
        if (params == null) {
            return;
        }
        params.leftMargin = x;
        params.rightMargin = controller.windowWidth - x;
        params.topMargin = y;
        params.bottomMargin = controller.windowHeight - y;
        setLayoutParams(params);
    }

    /**
     * Snaps the button to the nearest edges from where it stands. While the controller keeps it above
     * the window's visible bottom (a soft keyboard is up), the bottom edge is that height.
     */
    public void j() {
        RecordingFabController controller = this.controller;
        FrameLayout.LayoutParams params = controller.fabLayoutParams;
        if (params == null) {
            return;
        }
        int bottom = controller.bottomEdgeY;
        Activity activity = controller.activityRef != null ? controller.activityRef.get() : null;
        if (controller.useWindowBottom && activity != null) {
            bottom = controller.getAvailableHeight(activity);
        }
        int x = params.leftMargin < controller.windowWidth / 2 ? 0 : controller.rightEdgeX;
        int y = params.topMargin < controller.windowHeight / 2 ? controller.topInset : bottom;
        i(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = controller.fabX;
                downY = controller.fabY;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!dragged && Math.abs(dx) < TOUCH_SLOP && Math.abs(dy) < TOUCH_SLOP) {
                    return true;
                }
                dragged = true;
                i(downX + Math.round(dx), downY + Math.round(dy));
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    j();
                } else {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
