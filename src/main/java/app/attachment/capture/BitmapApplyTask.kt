/*
 * Waits for a decoded bitmap, puts it inside a placeholder drawable, and resizes both so the
 * TextView lays out around the image. Weak references let the task end quietly if the drawable or
 * getter has been collected meanwhile. After the text is re-set, the getter's job is called as a
 * suspend function.
 */
package app.attachment.capture

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.ui.animation.AppUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import java.lang.ref.WeakReference

class BitmapApplyTask(
    private val source: Deferred<Bitmap>,
    private val drawableRef: WeakReference<LoggingDrawable>,
    private val targetRef: WeakReference<TextViewImageGetter>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /** Run as a coroutine block (launched once the view is laid out); completion is the unused continuation slot. */
    override suspend fun invoke(scope: CoroutineScope) = apply()

    /** Applies the decoded bitmap to the drawable and repaints the target TextView. */
    suspend fun apply() {
        // Suspends until decoding ends; if the deferred failed, its exception is thrown here
        // before any view is touched.
        val bitmap = source.await()
        // If either weak reference has been cleared, the bitmap is dropped and nothing is drawn.
        val drawable = drawableRef.get() ?: return
        val getter = targetRef.get() ?: return
        drawable.drawable?.let { AppUtils.stopAnimation(it) }
        val view = getter.textView
        val resources = view.context.getResources()
        val finalDrawable = BitmapDrawable(resources, bitmap)
        val top = getter.getTextLineHeight()
        // The image sits one text line below the top: a line height of 40 and a 300x200 bitmap
        // give bounds (0, 40, 300, 240).
        finalDrawable.setBounds(0, top, finalDrawable.getIntrinsicWidth(), finalDrawable.getIntrinsicHeight() + getter.getTextLineHeight())
        drawable.drawable = finalDrawable
        val left = getter.getViewWidth()
        val right = finalDrawable.getIntrinsicHeight()
        // The outer bounds span the view width and the image height plus two line heights, so a
        // 200px image with line height 40 reserves 280px.
        drawable.setBounds(0, 0, left, right + getter.getTextLineHeight() * 2)
        val text = view.getText()
        // Assigning the same text again makes the TextView lay out again with the new drawable
        // bounds.
        view.setText(text)
        (getter.job as suspend () -> Unit)()
    }
}
