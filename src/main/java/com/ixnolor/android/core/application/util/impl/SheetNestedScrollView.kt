/*
 * A NestedScrollView whose interception can be switched off with interceptAllowed; while that is
 * false it never takes a gesture from its children, and otherwise it behaves like the base class.
 */
package com.ixnolor.android.core.application.util.impl

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

internal class SheetNestedScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs) {

    var interceptAllowed = true
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!interceptAllowed) {
            return false
        }

        return super.onInterceptTouchEvent(ev)
    }
}
