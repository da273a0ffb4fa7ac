/*
 * Waits for a view's next layout pass and then starts a coroutine that applies a bitmap. On the
 * first onLayoutChange it removes itself, so the work runs only once. It then launches a
 * BitmapApplyTask in the image getter's coroutine scope, passing the deferred result and both weak
 * references.
 */
package app.attachment.capture;

import android.view.View;

import coroutines.CoroutineUtils;
import app.kotlin.checks.Intrinsics;
import kotlinx.coroutines.Deferred;

import java.lang.ref.WeakReference;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final Deferred dispatcher;
    public final TextViewImageGetter scope;
    public final WeakReference viewRef;
    public final WeakReference viewRef2;

    public LayoutChangeListener(TextViewImageGetter textViewImageGetter, Deferred job, WeakReference weakReference, WeakReference otherReference) {
        this.scope = textViewImageGetter;
        this.dispatcher = job;
        this.viewRef = weakReference;
        this.viewRef2 = otherReference;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing the listener before launching makes it one-shot, so later layout passes start
        // no further tasks.
        view.removeOnLayoutChangeListener(this);
        CoroutineUtils.launch(this.scope.coroutineScope, null, new BitmapApplyTask(this.dispatcher, this.viewRef, this.viewRef2, null), 3);
    }
}
