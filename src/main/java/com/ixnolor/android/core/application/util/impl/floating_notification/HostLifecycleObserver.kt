package com.ixnolor.android.core.application.util.impl.floating_notification

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import android.app.Activity
import app.notification.FloatingNotificationPresenter
import java.lang.ref.WeakReference

internal class HostLifecycleObserver(
    private val presenter: FloatingNotificationPresenter,
    private val hostRef: WeakReference<Activity>,
    private val host: LifecycleOwner
) : LifecycleEventObserver {

    /**
     * On each event that leads to RESUMED, the presenter's notification is shown again, but only
     * if it was showing when its state was last saved. The host passed in may be null once collected.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event.targetState) {
            Lifecycle.State.RESUMED -> with(presenter) {
                if (!exchange.canceled) return
                showNotification(
                    exchange.eventListener as CharSequence,
                    exchange.connection as Int?,
                    exchange.failed,
                    exchange.timeout as Long?,
                    exchange.call as String,
                    hostRef.get() as Activity?,
                    false
                )
            }
            // Unregisters from the registry's lifecycle, so it is not called after destruction.
            Lifecycle.State.DESTROYED -> host.lifecycle.removeObserver(this)
            else -> return
        }
    }
}
