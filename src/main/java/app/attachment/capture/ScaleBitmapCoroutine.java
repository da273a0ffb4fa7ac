/*
 * A coroutine body that scales a bitmap to the width reported by a TextViewImageGetter while
 * keeping its aspect ratio. invoke builds a fresh instance through create and runs it.
 * invokeSuspend never suspends, so it returns the scaled bitmap directly.
 */
package app.attachment.capture;

import android.graphics.Bitmap;

import kotlin.Unit;
import coroutines.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.kotlin.checks.Intrinsics;
import filters.ExceptionFilter;
import functions.ButtonListener;
import kotlinx.coroutines.CoroutineScope;

public final class ScaleBitmapCoroutine extends SuspendLambda implements ButtonListener<Object, Object, Object> {
    public final Bitmap bitmap;
    public final TextViewImageGetter scaleParams;

    public ScaleBitmapCoroutine(Bitmap bitmap, TextViewImageGetter scaleParams, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.scaleParams = scaleParams;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScaleBitmapCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScaleBitmapCoroutine(this.bitmap, this.scaleParams, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with is a failure.
        CoroutineUtils.throwOnFailure(result);
        Bitmap source = this.bitmap;
        // Despite its name, this holds the aspect ratio, width divided by height. For example, a
        // 400x200 source gives 2.0.
        float width = ((float) source.getWidth()) / ((float) source.getHeight());
        TextViewImageGetter textViewImageGetter = this.scaleParams;
        // The new height is the view width divided by the ratio; for the 2.0 example and a view
        // width of 300, that is 150. Math.max keeps it at least 1, because createScaledBitmap
        // rejects a height of 0; for example, a 1000x1 strip at width 300 rounds to 0 and becomes
        // 1.
        int scaledHeight = Math.max(1, ExceptionFilter.roundToInt(((float) textViewImageGetter.getViewWidth()) / width));
        // The view width must be positive, or createScaledBitmap throws IllegalArgumentException.
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(source, textViewImageGetter.getViewWidth(), scaledHeight, true);
        Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "Bitmap.createScaledBitma\u2026s, width, height, filter)");
        return createScaledBitmap;
    }
}
