/*
 * Scales a target view while a touch is held and restores it when the touch ends. On ACTION_DOWN
 * it starts a press-scale coroutine in the touched view's lifecycle scope and keeps the job. On
 * ACTION_UP or ACTION_CANCEL it resets the scale and cancels that job. Only ACTION_UP turns into a
 * click.
 */
package profile;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public final class LongPressTouchListener implements View.OnTouchListener {
    public final View targetView;
    public final long longPressTimeout = ViewConfiguration.getLongPressTimeout();
    public kotlinx.coroutines.Job longPressJob;
    public LongPressTouchListener(FrameLayout frameLayout) {
        this.targetView = frameLayout;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        kr.c_2.o(v, "v");
        kr.c_2.o(event, "event");
        View view = this.targetView;
        switch (event.getActionMasked()) {
            case 0: {
                androidx.lifecycle.LifecycleOwner lifecycleOwner = androidx.lifecycle.ViewTreeLifecycleOwner.get(v);
                // With no lifecycle owner above the view, no animation runs and the job is null,
                // but release still resets the scale and clicks.
                this.longPressJob = lifecycleOwner != null ? kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PressScaleCoroutineKt.pressScale(this, view, v, continuation)) : null;
                return true;
            }
            case 1:
            case 3: {
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                kotlinx.coroutines.Job job = this.longPressJob;
                if (job != null) {
                    job.cancel(null);
                }
                // A cancelled gesture (ACTION_CANCEL) undoes the scale without firing a click.
                if (event.getActionMasked() == 1) {
                    v.performClick();
                }
                return true;
            }
            // Every other action is consumed too, so the view keeps receiving the rest of the
            // gesture.
            default:
                return true;
        }
    }
}
