/*
 * One-argument suspend lambda that lays out and redraws a TextView held only weakly, then calls an
 * optional callback. If the view has already been collected, it returns Unit without touching the
 * callback.
 */
package app.attachment.capture;

import android.widget.TextView;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RefreshTextViewTask extends SuspendLambda implements functions.ErrorMapper<Object, Object> {
    public final WeakReference viewRef;
    public final Function0 callback;

    public RefreshTextViewTask(WeakReference weakReference, Function0 function0, Continuation continuation) {
        super(1, continuation);
        this.viewRef = weakReference;
        this.callback = function0;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each invocation runs on a fresh copy bound to the supplied continuation, sharing the
        // same view reference and callback.
        return new RefreshTextViewTask(this.viewRef, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object object) {
        return ((RefreshTextViewTask)this.create((Continuation)object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        gc.a_2.s0(object);
        TextView view = (TextView)this.viewRef.get();
        Unit unit = Unit.INSTANCE;
        if (view == null) {
            return unit;
        }
        // forceLayout clears cached measurements, requestLayout schedules a new layout pass and
        // invalidate requests a redraw, so changed content size is picked up.
        view.forceLayout();
        view.requestLayout();
        view.invalidate();
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
        return unit;
    }
}
