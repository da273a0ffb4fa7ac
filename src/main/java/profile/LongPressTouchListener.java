package profile;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Starts PressScaleCoroutine when a press begins and resets targetView's scale when the press ends
 * or is cancelled.
 */
public final class LongPressTouchListener implements View.OnTouchListener {
    public final View targetView;
    public final long longPressTimeout = ViewConfiguration.getLongPressTimeout();
    public uu.i1_2 longPressJob;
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
                androidx.lifecycle.u_2 lifecycleOwner = lb.b_2.L(v);
                // Without a lifecycle owner for v no job starts, so up and cancel find nothing to
                // cancel.
                this.longPressJob = lifecycleOwner != null ? gc.a_2.P(n9.c_2.I(lifecycleOwner), null, new PressScaleCoroutine(this, view, v, null), 3) : null;
                return true;
            }
            case 1:
            case 3: {
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                uu.i1_2 job = this.longPressJob;
                if (job != null) {
                    ha.c_2.n(job);
                }
                // Action 1 is up and 3 is cancel; only an up counts as a click.
                if (event.getActionMasked() == 1) {
                    v.performClick();
                }
                return true;
            }
            default:
                // Every event is consumed, so the click is fired by hand on up.
                return true;
        }
    }
}
