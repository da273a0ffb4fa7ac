package com.ixnolor.android.core.application.util.view

import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.player2.PreDrawInsetsListener
import functions.ErrorMapper

/** Tells [onChange] whether the keyboard shows each time that changes, until the view's lifecycle ends. */
fun FrameLayout.doWhenKeyboardVisibilityChanges(onChange: (Boolean) -> Unit) {
    val listener = PreDrawInsetsListener(this, object : ErrorMapper<Any?, Any?> {
        override fun invoke(p1: Any?): Any? = onChange(p1 as Boolean)
    })
    viewTreeObserver.addOnPreDrawListener(listener)
    findViewTreeLifecycleOwner()?.let { owner -> owner.lifecycle.addObserver(KeyboardVisibilityObserver(this, listener, owner)) }
}
