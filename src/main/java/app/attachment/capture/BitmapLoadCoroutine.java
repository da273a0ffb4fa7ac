/*
 * Suspend lambda with two arguments, a scope and a continuation, that builds an image request for
 * its stored url through the Picasso package. It returns that request's result directly and never
 * suspends. It throws IllegalStateException when run on the main thread, and returns null when the
 * request data holds neither of the two checked values. invoke makes a fresh copy bound to the
 * given continuation and runs the body at once.
 */
package app.attachment.capture;

import android.graphics.Bitmap;
import android.os.Looper;

import com.squareup.picasso.c0_2;
import com.squareup.picasso.d0_2;
import com.squareup.picasso.e0_2;
import com.squareup.picasso.e_2;
import com.squareup.picasso.k0_2;
import com.squareup.picasso.k_2;
import com.squareup.picasso.y_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.ButtonListener;
import tasks.TaskScope;

public final class BitmapLoadCoroutine extends SuspendLambda implements ButtonListener<Object, Object, Object> {
    public final String url;

    /**
     * Arity 2 matches invoke, which takes the scope and the continuation.
     */
    public BitmapLoadCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.url = str;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BitmapLoadCoroutine) create((TaskScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BitmapLoadCoroutine(this.url, continuation);
    }

    // Loads the image synchronously, so it must not run on the main thread.
    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(value);
        y_2 picasso = y_2.d();
        String str = this.url;
        e0_2 creator = picasso.e(str);
        // Taken before the thread check and passed to the request built below.
        long nanoTime = System.nanoTime();
        StringBuilder builder = k0_2.a;
        Thread mainThread = Looper.getMainLooper().getThread();
        Thread currentThread = Thread.currentThread();
        boolean onMainThread = true;
        if (mainThread != currentThread) {
            onMainThread = false;
        }
        if (!onMainThread) {
            c0_2 data = creator.b;
            // A request with neither value set returns null without loading anything.
            if (data.a == null && data.b == 0) {
                return null;
            }
            d0_2 request = creator.a(nanoTime);
            return e_2.d(creator.a, creator.a.d, creator.a.e, creator.a.f, new k_2(creator.a, request, k0_2.a(request, new StringBuilder()))).e();
        } else {
            throw new IllegalStateException("Method call should not happen from the main thread.".toString());
        }
    }
}
