/*
 * Touch listener whose mode picks one of three owners. Mode 0 forwards touches from the course
 * header to the fragment's view pager and treats a tap without movement as a request for the unit
 * sheet. Mode 1 reports a drag start on an order-answer row. Any other mode lets a swipe callback
 * keep handling gestures on its swiped row, or drops the swipe when a touch lands elsewhere.
 */
package app.coursedetails;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.kotlin.checks.Intrinsics;


import app.question.order.OrderAnswerViewHolder;

import app.player2.SwipeCallback;

public final class TouchActionListener implements View.OnTouchListener {
    public final int mode;
    public final Object owner;

    public TouchActionListener(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean handled = false;
        ViewHolder viewHolder = null;
        switch (this.mode) {
            case 0: {
                CourseDetailsFragment courseDetailsFragment = (CourseDetailsFragment) this.owner;
                CourseDetailsFragment.Companion companion = CourseDetailsFragment.Companion;
                // Forward the touch to the content view, shifted by the header's position.
                MotionEvent eventClone = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), event.getX(), courseDetailsFragment.getBinding().courseHeader.rootView.getY() + event.getY(), event.getMetaState());
                // The clone is both dispatched and passed to onTouchEvent, then recycled because
                // MotionEvent.obtain takes it from a shared pool.
                courseDetailsFragment.getBinding().viewPager.dispatchTouchEvent(eventClone);
                courseDetailsFragment.getBinding().viewPager.onTouchEvent(eventClone);
                eventClone.recycle();
                // Action 0 is ACTION_DOWN and 1 is ACTION_UP. The down position is stored, and an
                // up within one pixel on both axes counts as a tap.
                if (event.getAction() == 0) {
                    courseDetailsFragment.offsetX = event.getX();
                    courseDetailsFragment.offsetY = event.getY();
                } else if (event.getAction() == 1 && Math.abs(event.getX() - courseDetailsFragment.offsetX) < 1.0f
                        && Math.abs(event.getY() - courseDetailsFragment.offsetY) < 1.0f) {
                    courseDetailsFragment.showUnitSheet(null);
                }
                // The event is always consumed, so nothing after this listener handles it.
                return true;
            }
            case 1: {
                OrderAnswerViewHolder orderAnswerViewHolder = (OrderAnswerViewHolder) this.owner;
                int flags = OrderAnswerViewHolder.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(orderAnswerViewHolder, "this$0");
                // Only ACTION_DOWN emits the holder and is consumed; every other action returns
                // false.
                if (event.getAction() == 0) {
                    orderAnswerViewHolder.viewDragSubject.onNext(orderAnswerViewHolder);
                    handled = true;
                }
                return handled;
            }
            default: {
                SwipeCallback swipeCallback = (SwipeCallback) this.owner;
                Intrinsics.checkNotNullParameter(swipeCallback, "this$0");
                // The listener acts only while a row is swiped, meaning previousPosition is 0 or
                // more; otherwise it returns false.
                if (swipeCallback.previousPosition >= 0) {
                    // Raw coordinates are in screen space, the same space as the global visible
                    // rect below.
                    Point point = new Point((int) event.getRawX(), (int) event.getRawY());
                    RecyclerView recyclerView = (RecyclerView) swipeCallback.recyclerViewRef.get();
                    if (recyclerView != null) {
                        viewHolder = recyclerView.findViewHolderForAdapterPosition(swipeCallback.previousPosition);
                    }
                    if (viewHolder != null) {
                        View itemView = viewHolder.itemView;
                        if (itemView != null) {
                            Rect rect = new Rect();
                            itemView.getGlobalVisibleRect(rect);
                            // Only down, up and move (0, 1, 2) are tested against the row; other
                            // actions return false.
                            if (event.getAction() != 0 && event.getAction() != 1 && event.getAction() != 2) {
                                return handled;
                            }
                            // Only the vertical extent is compared: a touch strictly between top
                            // and bottom goes to the gesture detector and is not consumed.
                            if (rect.top < point.y && rect.bottom > point.y) {
                                swipeCallback.gestureDetector.onTouchEvent(event);
                                return handled;
                            }
                            // A touch outside the swiped row drops the pending swipe.
                            Integer position = swipeCallback.previousPosition;
                            swipeCallback.pendingRemovals.add(position);
                            swipeCallback.previousPosition = -1;
                            swipeCallback.flushPendingRemovals();
                            return handled;
                        }
                    }
                    // If the swiped row's holder cannot be found, the touch is consumed instead of
                    // being checked.
                    handled = true;
                }
                return handled;
            }
        }
    }
}
