/*
 * Image getter for Android Html text in a TextView. getDrawable returns a placeholder
 * LoggingDrawable at once, showing an animated loader. It then starts coroutines in the given
 * lifecycle scope that fetch the url with FetchWithFallbackTask, scale the result with
 * ScaleBitmapTask and apply it with BitmapApplyTask. The apply step runs right away when the view
 * is already laid out and otherwise waits for a layout change. Sizes come from the TextView's
 * current width and line height.
 */
package app.attachment.capture;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.engineeringacademy.android.R;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineStart;

import app.ui.animation.AppUtils;
import lazy.LazyValue;
import app.kotlin.checks.Intrinsics;
import colors.ColorResolver;
import coroutines.CoroutineUtils;
import androidx.core.content.ContextCompat;
import functions.ErrorMapper;
import app.feedback.ImageLoader;
import logging.Logger2;
import app.rx.init.ScormSourceProvider;
import kotlinx.coroutines.Deferred;
import androidx.core.view.ViewCompat;
import viewcompat.ViewStateMap;

public final class TextViewImageGetter implements Html.ImageGetter {
    public final ImageLoader imageLoader;

    public final androidx.lifecycle.LifecycleCoroutineScope coroutineScope;

    public final TextView textView;

    public final Logger2 log;

    public final LazyValue deferredJob;

    public ErrorMapper job;


    public TextViewImageGetter(ImageLoader imageLoader, androidx.lifecycle.LifecycleCoroutineScope coroutineScope, TextView textView, Logger2 log) {
        Intrinsics.checkParameter(imageLoader, "imageLoader");
        Intrinsics.checkParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkParameter(log, "log");

        this.imageLoader = imageLoader;
        this.coroutineScope = coroutineScope;
        this.textView = textView;
        this.log = log;

        // job starts as an EmptyCoroutine, so it is never null.
        this.job = new EmptyCoroutine(null);
        ScormSourceProvider serialCourses = ScormSourceProvider.BACKGROUND_SERIAL_COURSES;

        this.deferredJob = new LazyValue(serialCourses);
    }


    public final int getViewWidth() {
        return textView.getWidth();
    }

    public final int getTextLineHeight() {
        return textView.getLineHeight();
    }

    @Override
    public final Drawable getDrawable(String url) {
        Intrinsics.checkParameter(url, "url");
        View view = this.textView;

        Context context = view.getContext();
        Intrinsics.checkExpression(context, "textView.context");
        LoggingDrawable placeholder = new LoggingDrawable(context, this.log);

        WeakReference<LoggingDrawable> placeholderRef = new WeakReference<>(placeholder);
        WeakReference<TextViewImageGetter> thisRef = new WeakReference<>(this);

        Context context2 = view.getContext();
        Object colorres = ColorResolver.lock;
        // If the loader drawable cannot be loaded, the placeholder keeps its default bounds and no
        // loader is shown.
        Drawable loadingDrawable = ContextCompat.getDrawable(context2, R.drawable.loader_on_background);

        if (loadingDrawable != null) {
            int textLineHeight = this.getTextLineHeight();
            int intrinsicWidth = loadingDrawable.getIntrinsicWidth();
            int intrinsicHeight = loadingDrawable.getIntrinsicHeight();

            // The loader sits one text line below the top. With a 40px line height and a 48x48
            // loader, its bounds are (0, 40, 48, 88), and the placeholder is the view width by 2 ×
            // 40 + 48 = 128, leaving one line of space above and below.
            loadingDrawable.setBounds(0, textLineHeight, intrinsicWidth, intrinsicHeight + this.getTextLineHeight());
            placeholder.drawable = loadingDrawable;

            int viewWidth = this.getViewWidth();
            int intrinsicHeight2 = loadingDrawable.getIntrinsicHeight();

            placeholder.setBounds(0, 0, viewWidth, (this.getTextLineHeight() * 2) + intrinsicHeight2);

            AppUtils.startAnimation(loadingDrawable);
        }

        FetchWithFallbackTask fetchTask = new FetchWithFallbackTask(this, url, null);
        androidx.lifecycle.LifecycleCoroutineScope scope = this.coroutineScope;

        // The load starts at once; scaleJob receives loadJob so scaling follows the fetch.
        Deferred loadJob = CoroutineUtils.async(scope, null, fetchTask, 3);
        // Scaling waits for layout when the view has no width yet.
        Deferred scaleJob = CoroutineUtils.async(scope, this.getViewWidth() == 0 ? CoroutineStart.LAZY : CoroutineStart.DEFAULT, new ScaleBitmapTask(loadJob, this, null), 1);

        WeakHashMap viewStates = ViewStateMap.map;

        // A laid-out view with no pending layout already has a usable width, so the image is
        // applied now; otherwise the listener defers that step to the next layout.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested()) {
            BitmapApplyTask applyTask = new BitmapApplyTask(scaleJob, placeholderRef, thisRef, null);
            CoroutineUtils.launch(scope, null, applyTask, 3);
        } else {
            LayoutChangeListener layoutListener = new LayoutChangeListener(this, scaleJob, placeholderRef, thisRef);

            view.addOnLayoutChangeListener(layoutListener);
        }

        // Returned before any image arrives; the text is laid out with the placeholder's bounds
        // until the apply step changes it.
        return placeholder;
    }
}
