/*
 * Removes a pre-draw listener from a frame layout's view tree observer, then unregisters itself
 * from the owner's lifecycle, once an event's target state is DESTROYED. It ignores every other
 * event.
 */
package com.ixnolor.android.core.application.util.view

import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.player2.PreDrawInsetsListener

class KeyboardVisibilityObserver(
    private val view: FrameLayout,
    private val listener: PreDrawInsetsListener,
    private val owner : LifecycleOwner
) : LifecycleEventObserver {

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (event.targetState) {
            Lifecycle.State.DESTROYED -> {
                // Failures are swallowed, so if removing the listener throws, the observer stays
                // registered.
                kotlin.runCatching {
                    listener.let {
                        view.viewTreeObserver?.removeOnPreDrawListener(it)
                    }
                    owner.lifecycle.removeObserver(this)
                }
            }
            else -> {}
        }
    }
}
